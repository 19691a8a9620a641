/*
 * Builds the body of a screen's Scaffold content slot. ParamHolder serves as the three-argument
 * composable function; for kind 2 it calls MigrationBody through ShapeProvider.invokeComposable,
 * passing its stored values cast to the view model, the done handler and the streaming state.
 * MigrationBody reads the state, remembers two click handlers that start the provider and chat
 * migrations, and lays out two status cards and a continue button in a scrolling column.
 */
package unnamed

import kotlin.Unit
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import cn.bellaza.chatwithchat.R

/**
 * Content slot of a screen's Scaffold (PaddingValues, Composer, changed). Kind 2 is the v1-to-v2
 * migration screen's body: the providers card (moves the v1 providers, StreamingViewModel.migratePlatform),
 * the chats card (moves the v1 chats, migrateChats) and the button that leaves the screen (the route's
 * click handler) once no step is running.
 */
class ParamHolder(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int,
) : Function3<PaddingValues, Composer, Int, Unit> {

    /**
     * The casts are unchecked because first, second and third are stored as Any?; a kind-2 holder
     * built with other objects fails with a ClassCastException only when the slot is invoked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        // The changed flags are not passed on, and any kind other than 2 throws, so a holder with
        // an unknown kind fails on its first composition.
        when (kind) {
            2 -> ShapeProvider.invokeComposable(composer) {
                MigrationBody(padding, first as StreamingViewModel, second as ClickHandler, third as State<StreamingState>)
            }
            else -> throw IllegalStateException("ParamHolder: no kind $kind")
        }
    }
}

@Composable
private fun MigrationBody(padding: PaddingValues, viewModel: StreamingViewModel, onDone: ClickHandler, state: State<StreamingState>) {
    // Reading state.value here ties the body to the state, so each new StreamingState recomposes
    // it with fresh statuses and counts.
    val current = state.value
    // remember keyed on viewModel keeps one handler object across recompositions; a different view
    // model gets a new handler that calls it.
    val migratePlatforms = remember(viewModel) {
        object : ClickHandler {
            override fun invoke(): Any? {
                viewModel.migratePlatform()
                return Unit
            }
        }
    }
    val migrateChats = remember(viewModel) {
        object : ClickHandler {
            override fun invoke(): Any? {
                viewModel.migrateChats()
                return Unit
            }
        }
    }
    Column(
        modifier = Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
    ) {
        MigrationScreen.countStatusCard(current.platformStatus, current.platformCount, migratePlatforms, currentComposer, 0)
        MigrationScreen.totalStatusCard(current.chatStatus, current.chatCount, migrateChats, currentComposer, 0)
        // For example, platformStatus MIGRATING with any chatStatus gives running true and a
        // disabled button; both steps idle or finished enable it.
        val running = current.platformStatus == MigrationState.MIGRATING || current.chatStatus == MigrationState.MIGRATING
        Button(
            onClick = { onDone.invoke() },
            enabled = !running,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 16.dp),
        ) {
            Text(stringResource(R.string.migration_continue))
        }
    }
}
