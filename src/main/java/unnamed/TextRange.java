package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Updater steps of a layout node as the composables call them (set a value, set the key hash,
 * run a step once at creation or on every recomposition), and text ranges packed in one long
 * (start in the high, end in the low 32 bits).
 */
public final class TextRange {
    /** The empty range at offset 0. */
    public static final long Zero = 0L;

    private TextRange() {
    }

    /**
     * set and update make the same call, NodeUpdater.set.
     */
    public static void set(Composer composer, Function2 setter, Object value) {
        NodeUpdater.set(composer, setter, value);
    }

    public static void update(Composer composer, Function2 setter, Object value) {
        NodeUpdater.set(composer, setter, value);
    }

    /**
     * setKeyHash, updateHash, setHash, setInt and setBoxed all forward to NodeUpdater.setKeyHash
     * with the given int.
     */
    public static void setKeyHash(Composer composer, int hash, Function2 setter) {
        NodeUpdater.setKeyHash(composer, hash, setter);
    }

    public static void updateHash(Composer composer, int hash, Function2 setter) {
        NodeUpdater.setKeyHash(composer, hash, setter);
    }

    public static void setHash(Composer composer, int hash, Function2 setter) {
        NodeUpdater.setKeyHash(composer, hash, setter);
    }

    public static void setInt(Composer composer, int value, Function2 setter) {
        NodeUpdater.setKeyHash(composer, value, setter);
    }

    public static void setBoxed(Composer composer, Integer value, Function2 setter) {
        NodeUpdater.setKeyHash(composer, value, setter);
    }

    /** Runs block once, when the node is created. */
    public static void init(Composer composer, Function1 block) {
        NodeUpdater.init(composer, block);
    }

    /** Runs block on the node on every recomposition (reconcile). */
    public static void runCheck(Composer composer, Function1 block) {
        NodeUpdater.runBlock(composer, block);
    }

    /**
     * apply, applyUpdate, setAction, runAction, setUnit and invoke all make the same call as
     * runCheck, so their block runs on every recomposition.
     */
    public static void apply(Composer composer, Function1 block) {
        NodeUpdater.runBlock(composer, block);
    }

    public static void applyUpdate(Composer composer, Function1 block) {
        NodeUpdater.runBlock(composer, block);
    }

    public static void setAction(Composer composer, Function1 block) {
        NodeUpdater.runBlock(composer, block);
    }

    public static void runAction(Composer composer, Function1 block) {
        NodeUpdater.runBlock(composer, block);
    }

    public static void setUnit(Composer composer, Function1 block) {
        NodeUpdater.runBlock(composer, block);
    }

    public static void invoke(Composer composer, Function1 block) {
        NodeUpdater.runBlock(composer, block);
    }

    /** The range [start, end) packed in one long; both must be non-negative. */
    public static long pack(int start, int end) {
        // For example, pack(2, 5) puts 2 in the high and 5 in the low 32 bits, giving
        // 0x0000000200000005.
        return TextUtilsKt.d(start, end);
    }

    public static long create(int start, int end) {
        // Packs the same way as pack, so create(0, 0) equals Zero.
        return TextUtilsKt.d(start, end);
    }
}
