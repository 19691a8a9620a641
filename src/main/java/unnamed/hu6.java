package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The node updater steps (see {@link NodeUpdater}) under their short names. */
public final class hu6 {
    /**
     * No instances are made; the steps are called statically.
     */
    private hu6() {
    }

    /**
     * Applies the setter to the node with the value, as NodeUpdater.set does.
     */
    public static void n(Composer composer, Function2 setter, Object value) {
        NodeUpdater.set(composer, setter, value);
    }

    /**
     * The int and boxed Integer overloads both go to setKeyHash, so callers may pass either form.
     */
    public static void j(Composer composer, int hash, Function2 setter) {
        NodeUpdater.setKeyHash(composer, hash, setter);
    }

    public static void j(Composer composer, Integer hash, Function2 setter) {
        NodeUpdater.setKeyHash(composer, hash, setter);
    }

    /**
     * Runs the block against the node, as NodeUpdater.runBlock does.
     */
    public static void l(Composer composer, Function1 block) {
        NodeUpdater.runBlock(composer, block);
    }
}
