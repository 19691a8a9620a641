package unnamed;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import kotlin.jvm.functions.Function2;

/**
 * The runtime's CompositionLocalProvider in the forms the Java files call it (content is a composable
 * lambda: Function2 of composer and changed flags), and the tween spec with its defaults mask.
 * Other members called on this name elsewhere belong to their own parts.
 */
public final class CompositionLocalProvider {
    private CompositionLocalProvider() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void provide(ProvidedValue[] values, Object content, Composer composer, int changed) {
        // content must be a Function2 of composer and changed flags. Any other object fails this
        // cast with ClassCastException before the provider runs.
        CompositionLocalKt.CompositionLocalProvider(values, (Function2) content, composer, changed);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void provide(ProvidedValue value, Object content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value, (Function2) content, composer, changed);
    }

    /**
     * Same as the array form of provide, under a shorter name.
     */
    public static void c(ProvidedValue[] values, Object content, Composer composer, int changed) {
        provide(values, content, composer, changed);
    }

    /** tween(durationMillis, delayMillis, easing); mask bit 2 defaults the delay to 0, bit 4 the easing to FastOutSlowIn. */
    public static TweenSpec tween(int durationMillis, int delayMillis, Easing easing, int mask) {
        // Example: tween(300, 150, null, 2) ignores the 150 and starts with no delay. The duration
        // is never defaulted.
        if ((mask & 2) != 0) {
            delayMillis = 0;
        }
        // A null easing also falls back to FastOutSlowIn when bit 4 is clear, so the spec is never
        // built with a null easing.
        if ((mask & 4) != 0 || easing == null) {
            easing = EasingKt.getFastOutSlowInEasing();
        }
        return AnimationSpecKt.tween(durationMillis, delayMillis, easing);
    }
}
