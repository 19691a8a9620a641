/*
 * Each instance acts as one of two Compose lambdas, chosen by the constructor used: a content body
 * that draws the navigation host, or a restart lambda that re-renders the whole banner with the
 * caller's saved flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The root content under the status banner's providers: the navigation host started at the
 * launch state's route. The three-argument form re-runs RootNavHost.renderStatusBanner when
 * its restart scope is invalidated.
 */
public final class BannerContent implements Function2<Composer, Integer, Unit> {
    public final BannerState state;
    public final NavController navController;
    public final int changed;
    /**
     * True only for the three-argument constructor; changed is read only in that mode.
     */
    public final boolean restart;

    public BannerContent(BannerState state, NavController navController) {
        this.state = state;
        this.navController = navController;
        this.changed = 0;
        this.restart = false;
    }

    public BannerContent(NavController navController, BannerState state, int changed) {
        this.state = state;
        this.navController = navController;
        this.changed = changed;
        this.restart = true;
    }

    @Override
    public Unit invoke(Composer composer, Integer flags) {
        if (restart) {
            // ORing in bit 1 sets the force bit, so the restarted call recomposes instead of
            // skipping.
            RootNavHost.renderStatusBanner(navController, state, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        }
        // The body runs when the low two bits are not 2 (inputs may have changed) or bit 1 forces
        // it; otherwise skipToGroupEnd keeps the last output.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            AppNavHost.show(navController, state.route, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
