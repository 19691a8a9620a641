package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Inlined Compose steps of the status list: grouped string reads and node key hashes. */
public final class ComposeInlines {
    private ComposeInlines() {
    }

    public static String groupedString(Composer composer, int key, int resId, Composer resComposer, boolean unused) {
        // The arguments pass through in the same order, unused included.
        return GroupHelpers.stringInGroup(composer, key, resId, resComposer, unused);
    }

    public static void setKeyHashAndApply(int keyHash, Composer composer, Function2 setKeyHash, Composer nodeComposer, Function1 attach) {
        // Both composers and both functions go to GroupHelpers.updateKeyHash in the order given.
        GroupHelpers.updateKeyHash(keyHash, composer, setKeyHash, nodeComposer, attach);
    }
}
