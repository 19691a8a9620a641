package unnamed;

import java.util.NoSuchElementException;

import kotlin.NoWhenBranchMatchedException;
import kotlinx.serialization.UnknownFieldException;

/**
 * Throw helpers of the generated code (unknown serial indexes, unmatched `when`, empty collections,
 * require/check failures); each method throws and never returns normally.
 */
public final class ComposeFallback {
    private ComposeFallback() {
    }

    /**
     * The return type is void, so the compiler does not know these never return. Callers still
     * need a return or throw after the call where flow must end.
     */
    public static void unknownField(int index) { throw new UnknownFieldException(index); }
    public static void throwUnknownIndex(int index) { throw new UnknownFieldException(index); }
    public static void throwUnknownField(int index) { throw new UnknownFieldException(index); }
    public static void unknownIndex(int index) { throw new UnknownFieldException(index); }

    public static void noWhenBranchMatched() { throw new NoWhenBranchMatchedException(); }
    public static void noWhenBranch() { throw new NoWhenBranchMatchedException(); }
    public static void noBranchMatched() { throw new NoWhenBranchMatchedException(); }
    public static void throwNoWhenBranchMatched() { throw new NoWhenBranchMatchedException(); }

    public static void noSuchElement() { throw new NoSuchElementException(); }

    /**
     * Both unreachable forms throw IllegalStateException with the same message.
     */
    public static void unreachable() { throw new IllegalStateException("Unreachable"); }
    public static void throwUnreachable() { throw new IllegalStateException("Unreachable"); }
    public static void unexpectedValue() { throw new IllegalStateException("Unexpected value"); }

    /** require failure: prefix + value. */
    public static void throwWithValue(String prefix, Object value) {
        // For example, prefix "size: " with value -1 gives the message "size: -1".
        throw new IllegalArgumentException(prefix + value);
    }

    /** require failure: prefix + value + suffix. */
    public static void t(Object value, String prefix, String suffix) {
        // The value is the first parameter but sits between prefix and suffix in the message.
        throw new IllegalArgumentException(prefix + value + suffix);
    }

    /** An Android view holder already stands at the semantics id being dispatched. */
    public static void onHolderFound() { throw new IllegalStateException("A view holder is already registered for this semantics id"); }
}
