/*
 * Static throwers called where Kotlin code fails a check or a kotlinx.serialization decode. Being
 * void, each still needs a return or throw after it at the call site, as with
 * ErrorResponseChunkSerializer's unreachable return null.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlinx.serialization.UnknownFieldException;

/**
 * Failure helpers of the compiled Kotlin code (require / check / error / unmatched when / unknown
 * serial index); they throw and never return normally.
 */
public final class Failures {
    private Failures() {
    }

    /** require(...) failure. */
    public static void requireFailed(String message) { throw new IllegalArgumentException(message); }
    public static void illegalArgument(String message) { throw new IllegalArgumentException(message); }

    /** check(...) / error(...) failure. */
    public static void illegalState(String message) { throw new IllegalStateException(message); }
    /**
     * checkFailed, illegalState and fail throw the same IllegalStateException, carrying the
     * message unchanged.
     */
    public static void checkFailed(String message) { throw new IllegalStateException(message); }

    /** error(prefix + value) / error(value + suffix). */
    public static void raise(Object first, Object second) { throw new IllegalStateException(String.valueOf(first) + second); }

    /** error(prefix + value + suffix). */
    public static void raiseAround(Object value, String prefix, String suffix) { throw new IllegalStateException(prefix + value + suffix); }

    public static void noWhenBranchMatched() { throw new NoWhenBranchMatchedException(); }

    public static void noSuchElement() { throw new java.util.NoSuchElementException(); }

    public static void noSuchElement(String message) { throw new java.util.NoSuchElementException(message); }

    public static void fail(String message) { throw new IllegalStateException(message); }

    /**
     * goldenMask has a bit for each required element and seen a bit for each element decoded. The
     * library reports the elements whose bits are in goldenMask but not in seen: golden 0b11 with
     * seen 0b01 names element 1 as missing.
     */
    public static void missingFields(int seen, int goldenMask, kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }

    /**
     * Thrown for a decoded element index the descriptor does not know; the exception message
     * carries the index.
     */
    public static void unknownField(int index) { throw new UnknownFieldException(index); }
}
