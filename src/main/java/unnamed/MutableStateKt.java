package unnamed;

import java.util.Set;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;

/**
 * Snapshot states and lazies under the names the Java files call (see Lazies).
 */
public final class MutableStateKt {
    private MutableStateKt() {
    }

    public static MutableState mutableStateOf(Object value) { return Lazies.mutableStateOf(value); }

    public static LazyValue lazy(LazyMode mode, Function0 initializer) { return Lazies.lazy(mode, initializer); }
    /**
     * lazyOf and X are the same lazy under other names.
     */
    public static LazyValue lazyOf(LazyMode mode, Function0 initializer) { return Lazies.lazy(mode, initializer); }
    public static LazyValue X(LazyMode mode, Function0 initializer) { return Lazies.lazy(mode, initializer); }

    /**
     * Returns a new set and leaves the given set unchanged.
     */
    public static Set plus(Set set, Object element) { return SetsKt.plus(set, element); }

    /** Reads 8 little-endian bytes at offset. */
    public static long readLongLE(int offset, byte[] bytes) {
        long value = 0L;
        for (int i = 7; i >= 0; i--) {
            // The byte at offset+7 goes in first and ends up highest. Bytes 01 00 00 00 00 00 00
            // 00 give 1. Needs offset+7 within the array, or it throws.
            value = value << 8 | (bytes[offset + i] & 0xffL);
        }
        return value;
    }

    /** A state computed from other snapshot states on first read and cached until they change (derivedStateOf). */
    public static State lazy(Function0 calculation) { return SnapshotStateKt.derivedStateOf(calculation); }
}
