package unnamed;

import java.util.Set;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;

/**
 * Lazy values and snapshot states, handed to the Kotlin stdlib and the Compose runtime.
 */
public final class Lazies {
    private Lazies() {
    }

    /** A LazyValue over the real {@code LazyKt.lazy(mode, initializer)}. */
    static final class Delegate implements LazyValue {
        final Lazy lazy;

        Delegate(Lazy lazy) {
            this.lazy = lazy;
        }

        @Override
        public Object getValue() {
            // The first read runs the initializer and later reads return the stored value. If the
            // initializer throws, the next read tries it again.
            return this.lazy.getValue();
        }

        @Override
        public boolean isInitialized() {
            return this.lazy.isInitialized();
        }

        @Override
        public String toString() {
            // Before the first read, this prints Kotlin's "not initialized yet" text rather than
            // the value.
            return this.lazy.toString();
        }
    }

    public static LazyValue lazy(LazyMode mode, Function0 initializer) {
        // How often the initializer may run follows the wrapped mode: at most once under
        // SYNCHRONIZED, possibly more under PUBLICATION.
        return new Delegate(LazyKt.lazy(mode.mode, initializer));
    }

    /** The same lazy for callers that name the real thread-safety mode. */
    public static LazyValue lazy(kotlin.LazyThreadSafetyMode mode, Function0 initializer) {
        return new Delegate(LazyKt.lazy(mode, initializer));
    }

    public static LazyValue of(LazyMode mode, Function0 initializer) {
        return lazy(mode, initializer);
    }

    public static LazyValue lazyOf(LazyMode mode, Function0 initializer) {
        return lazy(mode, initializer);
    }

    public static LazyValue X(LazyMode mode, Function0 initializer) {
        return lazy(mode, initializer);
    }

    public static LazyValue create(LazyMode mode, Function0 initializer) {
        return lazy(mode, initializer);
    }

    // --- snapshot states (structural equality, as mutableStateOf(value) in Kotlin)
    public static MutableState mutableStateOf(Object value) {
        // With structural equality, writing a value equal to the current one is not a change, so
        // its readers are not recomposed.
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    public static MutableState createState(Object value) {
        return mutableStateOf(value);
    }

    public static MutableState stateOf(Object value) {
        return mutableStateOf(value);
    }

    public static MutableState f0(Object value) {
        return mutableStateOf(value);
    }

    public static MutableState mutableOf(Object value) {
        return mutableStateOf(value);
    }

    public static State derivedState(Function0 calculation) {
        // Recomputes only after a state read inside calculation has changed.
        return SnapshotStateKt.derivedStateOf(calculation);
    }

    public static State derivedOf(Function0 calculation) {
        return SnapshotStateKt.derivedStateOf(calculation);
    }

    public static Set setOf(Object element) {
        // An immutable set with the one element.
        return SetsKt.setOf(element);
    }

    /** Preconditions.checkNotNull: the value, or a NullPointerException with the message. */
    public static Object requireNonNull(String message, Object value) {
        // The message comes first, unlike Objects.requireNonNull.
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    /**
     * Same check as requireNonNull, with the message first and then the value.
     */
    public static Object checkNotNull(String message, Object value) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    /** Writes value as 4 little-endian bytes at offset. */
    public static void writeIntLE(byte[] out, int value, int offset) {
        // Lowest byte first: 0x01020304 is written as 04 03 02 01. Bytes offset to offset + 3 must
        // lie within out, or ArrayIndexOutOfBoundsException is thrown.
        out[offset] = (byte) value;
        out[offset + 1] = (byte) (value >>> 8);
        out[offset + 2] = (byte) (value >>> 16);
        out[offset + 3] = (byte) (value >>> 24);
    }

    /** Reads 4 little-endian bytes at offset. */
    public static int readIntLE(int offset, byte[] input) {
        // Masking with 0xff stops sign extension. Without it, a byte of 0x80 or above would set
        // all the higher bits. Bytes 04 03 02 01 read back as 0x01020304.
        return (input[offset] & 0xff) | (input[offset + 1] & 0xff) << 8 | (input[offset + 2] & 0xff) << 16
                | (input[offset + 3] & 0xff) << 24;
    }

    /** A fixed-size list of the given items. */
    public static java.util.List asList(Object... items) {
        // The list is backed by items: set writes through to the array, while add and remove throw
        // UnsupportedOperationException.
        return java.util.Arrays.asList(items);
    }

    /** A new navigation controller for the Compose host (rememberNavController's createNavController). */
    public static NavigationController findNavController(android.content.Context context) {
        // Each call builds a new controller, and nothing here keeps it.
        return new NavigationController(context);
    }
}
