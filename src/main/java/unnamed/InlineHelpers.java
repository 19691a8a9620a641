package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Inlined composer steps of the memory screen's sheets: a node's key hash and attach step, a grouped string read, a concatenation. */
public final class InlineHelpers {
    private InlineHelpers() {
    }

    /** Sets the node's composite key hash and runs its attach step (the Updater steps after the node is made). */
    public static void applyKeyHash(int keyHash, Composer composer, Function2 setKeyHash, Composer updater, Function1 onAttach) {
        // The key hash is set before the attach step runs, matching the order of the Updater steps
        // once the node exists.
        NodeUpdater.setKeyHash(composer, keyHash, setKeyHash);
        NodeUpdater.attach(updater, onAttach);
    }

    /** A string resource read inside its own replace group (one branch of a when over the selection). */
    public static String groupedStringResource(Composer composer, int groupKey, int resId, Composer reader, boolean unused) {
        // Start and end must pair on the same composer; the read between them is keyed by
        // groupKey, so a changed branch is replaced on its own.
        composer.startReplaceGroup(groupKey);
        String text = StringResources.getStringResource(resId, reader);
        composer.endReplaceGroup();
        return text;
    }

    /**
     * A null part appears as "null" in the result.
     */
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
