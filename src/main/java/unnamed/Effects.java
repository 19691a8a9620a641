package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Side effects of the Java composables, handed to the real Compose effects: a LaunchedEffect runs the
 * suspend block in the composition's coroutine scope and restarts it when a key changes; a
 * DisposableEffect runs its setup on entering and its disposal on leaving or on a key change.
 */
public final class Effects {
    private Effects() {
    }

    public static void launchedEffect(Composer composer, Function2 block, Object key) {
        // Changed flags 0: Compose compares the key itself to decide on a restart.
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    public static void launchedEffect(Object key1, Object key2, Object key3, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, key3, block, composer, 0);
    }

    /**
     * Same as launchedEffect with one key.
     */
    public static void launch(Composer composer, Function2 block, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    public static void disposableEffect(Object key, Function1 effect, Composer composer) {
        // An array goes to the varargs overload, so each element is its own key; any other value
        // is one key.
        if (key instanceof Object[]) {
            EffectsKt.DisposableEffect((Object[]) key, effect, composer, 0);
        } else {
            EffectsKt.DisposableEffect(key, effect, composer, 0);
        }
    }
}
