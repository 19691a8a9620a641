package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Node-update steps of the Java composables (handed to {@link NodeUpdater}, the real Compose
 * Updater forms) and the packed text-range helper.
 */
public final class TextUtilsKt {
    private TextUtilsKt() {
    }

    /**
     * update, set, setValue and n are one operation under four names; each calls NodeUpdater.set
     * with the same arguments.
     */
    public static void update(Composer composer, Function2 setter, Object value) {
        NodeUpdater.set(composer, setter, value);
    }

    public static void set(Composer composer, Function2 setter, Object value) {
        NodeUpdater.set(composer, setter, value);
    }

    public static void setValue(Composer composer, Function2 setter, Object value) {
        NodeUpdater.set(composer, setter, value);
    }

    public static void n(Composer composer, Function2 setter, Object value) {
        NodeUpdater.set(composer, setter, value);
    }

    /**
     * updateHash, setKeyHash, setProperty and j all forward to NodeUpdater.setKeyHash; the hash
     * comes before the setter.
     */
    public static void updateHash(Composer composer, int hash, Function2 setter) {
        NodeUpdater.setKeyHash(composer, hash, setter);
    }

    public static void setKeyHash(Composer composer, int hash, Function2 setter) {
        NodeUpdater.setKeyHash(composer, hash, setter);
    }

    public static void setProperty(Composer composer, int hash, Function2 setter) {
        NodeUpdater.setKeyHash(composer, hash, setter);
    }

    public static void j(Composer composer, int hash, Function2 setter) {
        NodeUpdater.setKeyHash(composer, hash, setter);
    }

    /**
     * apply, invokeUpdate and l all forward to NodeUpdater.runBlock.
     */
    public static void apply(Composer composer, Function1 block) {
        NodeUpdater.runBlock(composer, block);
    }

    public static void invokeUpdate(Composer composer, Function1 block) {
        NodeUpdater.runBlock(composer, block);
    }

    public static void l(Composer composer, Function1 block) {
        NodeUpdater.runBlock(composer, block);
    }

    /** Runs block once, when the node is created. */
    public static void setListener(Composer composer, Function1 block) {
        NodeUpdater.init(composer, block);
    }

    /** Runs block once, when the node is created. */
    public static void init(Composer composer, Function1 block) {
        NodeUpdater.init(composer, block);
    }

    /** A text range packed as start in the high and end in the low 32 bits; both must be non-negative. */
    public static long d(int start, int end) {
        // Example: d(2, 5) gives (2L << 32) | 5 = 8589934597, so start 2 sits in the high half and
        // end 5 in the low.
        if (start < 0 || end < 0) {
            throw new IllegalArgumentException("start and end cannot be negative. [start: " + start + ", end: " + end + ']');
        }
        // The mask keeps end's bits out of the high half that holds start.
        return ((long) start << 32) | (end & 4294967295L);
    }
}
