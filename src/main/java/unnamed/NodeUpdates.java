package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The node updater steps (see {@link NodeUpdater}) in this code's names. */
public final class NodeUpdates {
    private NodeUpdates() {
    }

    /**
     * set and n are the same call.
     */
    public static void set(Composer composer, Function2 setter, Object value) {
        NodeUpdater.set(composer, setter, value);
    }

    public static void n(Composer composer, Function2 setter, Object value) {
        NodeUpdater.set(composer, setter, value);
    }

    /**
     * The int hash is boxed so unchanged values are skipped.
     */
    public static void setHash(Composer composer, int hash, Function2 setter) {
        NodeUpdater.setKeyHash(composer, hash, setter);
    }

    public static void apply(Composer composer, Function1 block) {
        NodeUpdater.runBlock(composer, block);
    }

    /** Writes the compound key hash when it changed (see ComposeHelpers.setKeyHash). */
    public static void applyKeyHash(int hash, Composer composer, int hash2, Function2 setter) {
        // Both hash arguments go through as given; ComposeHelpers.setKeyHash decides how they are
        // used.
        ComposeHelpers.setKeyHash(hash, composer, hash2, setter);
    }
}
