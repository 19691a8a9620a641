package unnamed

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost

/**
 * The app's navigation host: the graph NavRouteLambda(1) registers (chat list, migration, the
 * setup and settings graphs, chat room, attachment preview), started at startRoute, with the
 * screen transitions of RouteTransitionSpecs 3 to 6 (enter, exit, pop enter, pop exit).
 */
object AppNavHost {
    @Composable
    @JvmStatic
    fun show(navController: NavController, startRoute: String) {
        // Keyed on controller and start route, so the graph is built once and rebuilt only when
        // either changes, not on every recomposition.
        val graph = remember(navController, startRoute) {
            val builder = RouteGraphBuilder(RootDestination(navController.navigatorProvider), startRoute, null)
            // Every destination must be added to the builder before build(); later additions would
            // not be in the graph.
            NavRouteLambda(navController, 1).invoke(builder)
            builder.build()
        }
        // The caller must pass a NavHostController; any other NavController throws
        // ClassCastException here.
        NavHost(
            navController as NavHostController,
            graph,
            Modifier,
            Alignment.TopStart,
            enterTransition = { transition(3) as EnterTransition },
            exitTransition = { transition(4) as ExitTransition },
            popEnterTransition = { transition(5) as EnterTransition },
            popExitTransition = { transition(6) as ExitTransition },
        )
    }

    private fun AnimatedContentTransitionScope<NavBackStackEntry>.transition(index: Int): Any? =
        RouteTransitionSpecs(index).invoke(this)
}
