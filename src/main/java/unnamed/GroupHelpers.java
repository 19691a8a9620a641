package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Composer steps the status labels and layout nodes repeat. */
public final class GroupHelpers {
    private GroupHelpers() {
    }

    /**
     * Reads a string resource inside its own replace group (key), so branches that read different
     * strings keep distinct slots. The second composer and the flag are the inlined call's leftovers.
     */
    public static String stringInGroup(Composer composer, int key, int resId, Composer resComposer, boolean unused) {
        composer.startReplaceGroup(key);
        String value = StringResources_androidKt.stringResource(resId, resComposer, 0);
        // Every startReplaceGroup needs this matching end, or the groups after it nest wrongly.
        composer.endReplaceGroup();
        return value;
    }

    /** Sets the node's composite key hash when new or changed, then runs the reconcile block. */
    public static void updateKeyHash(int keyHash, Composer composer, Function2 setKeyHash, Composer nodeComposer, Function1 reconcile) {
        // Order: the key hash is set first, then the reconcile block runs, each on the composer
        // passed for it.
        NodeUpdater.setKeyHash(composer, keyHash, setKeyHash);
        NodeUpdater.update(nodeComposer, reconcile);
    }
}
