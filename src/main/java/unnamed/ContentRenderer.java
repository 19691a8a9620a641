package unnamed;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.FiniteAnimationSpec;

/** Values of the navigation drawer the screens render (the drawer's open/close animation spec). */
public final class ContentRenderer {
    /** The drawer's open/close animation: 256 ms with the standard fast-out-slow-in easing. */
    public static final FiniteAnimationSpec ANIMATION_SPEC = AnimationSpecKt.tween(256, 0, EasingKt.getFastOutSlowInEasing());

    private ContentRenderer() {
    }

    /** rememberDrawerState(DrawerValue.Closed): the drawer's state, kept across recompositions. */
    public static androidx.compose.material3.DrawerState rememberDrawerState(androidx.compose.runtime.Composer composer) {
        // The drawer starts closed. The state is remembered in composition, so this must be called
        // from a composable.
        return androidx.compose.material3.NavigationDrawerKt.rememberDrawerState(androidx.compose.material3.DrawerValue.Closed, null, composer, 6, 2);
    }
}
