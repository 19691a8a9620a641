package unnamed;

import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;

/** Fade and scale transitions of the real animation library (through Transitions) in the forms the Java calls. */
public final class TransitionHelper {
    private TransitionHelper() {
    }

    public static EnterTransition fadeIn(Object animationSpec, int mask) {
        return Transitions.fadeIn(animationSpec, mask);
    }

    public static ExitTransition fadeOut(Object animationSpec, int mask) {
        return Transitions.fadeOut(animationSpec, mask);
    }

    public static EnterTransition scaleIn(float initialScale, Object transformOrigin, Object animationSpec) {
        return Transitions.scaleIn(initialScale, transformOrigin, animationSpec);
    }

    public static ExitTransition scaleOut(float targetScale, Object transformOrigin, Object animationSpec) {
        return Transitions.scaleOut(targetScale, transformOrigin, animationSpec);
    }
}
