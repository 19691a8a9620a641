package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The two updater steps that follow a node's locals: the composite key hash is set, then the node's
 * update block runs (the real Updater.set-compositeKeyHash and Updater.reconcile order).
 */
public final class NodeHashUpdater {
    private NodeHashUpdater() {
    }

    /**
     * The composite key hash is applied before the update block, so the block sees the node with
     * its new hash already set.
     */
    public static void update(int keyHash, Composer composer, Function2 setKeyHash, Composer updaterComposer, Function1 onUpdate) {
        // When the hash is unchanged this step writes nothing; the update block below still runs.
        TextUtilsKt.setKeyHash(composer, keyHash, setKeyHash);
        TextUtilsKt.invokeUpdate(updaterComposer, onUpdate);
    }
}
