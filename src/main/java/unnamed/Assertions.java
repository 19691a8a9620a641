package unnamed;

import java.util.NoSuchElementException;

import kotlin.NoWhenBranchMatchedException;
import kotlinx.serialization.UnknownFieldException;

/**
 * Throw helpers of the generated code: each method throws and never returns normally.
 */
public final class Assertions {
    private Assertions() {
    }

    // --- an element index a serializer does not know (kotlinx.serialization's UnknownFieldException)
    public static void throwUnknownIndex(int index) { throw new UnknownFieldException(index); }
    /**
     * These all throw UnknownFieldException(index) and differ only in name. The void return lets
     * calls stand as statements, but control never comes back.
     */
    public static void unknownIndex(int index) { throw new UnknownFieldException(index); }
    public static void failUnknownIndex(int index) { throw new UnknownFieldException(index); }
    public static void unknownField(int index) { throw new UnknownFieldException(index); }
    public static void throwUnknownField(int index) { throw new UnknownFieldException(index); }
    public static void failUnknownField(int index) { throw new UnknownFieldException(index); }
    public static void unknownElement(int index) { throw new UnknownFieldException(index); }
    public static void unexpectedIndex(int index) { throw new UnknownFieldException(index); }
    public static void reportUnknownIndex(int index) { throw new UnknownFieldException(index); }
    public static void e(int index) { throw new UnknownFieldException(index); }

    // --- a state the code cannot reach
    public static void unreachable() { throw new IllegalStateException("Unreachable"); }
    public static void throwUnreachable() { throw new IllegalStateException("Unreachable"); }
    public static void unreachableState() { throw new IllegalStateException("Unreachable"); }
    /**
     * Unlike its neighbours, this one throws with no message.
     */
    public static void reportIllegalState() { throw new IllegalStateException(); }
    public static void unexpectedType() { throw new IllegalStateException("Unexpected type"); }

    // --- a `when` without a matching branch
    public static void noWhenBranch() { throw new NoWhenBranchMatchedException(); }
    public static void throwNoWhenBranch() { throw new NoWhenBranchMatchedException(); }
    public static void noBranchMatched() { throw new NoWhenBranchMatchedException(); }

    // --- an empty collection or iterator
    public static void throwNoSuchElement() { throw new NoSuchElementException(); }
    /**
     * This is for a first() or next() that finds nothing to return.
     */
    public static void noSuchElement() { throw new NoSuchElementException(); }
    public static void failNoSuchElement() { throw new NoSuchElementException(); }

    // --- messages
    public static void fail(String message) { throw new IllegalStateException(message); }
    /** A when without else that matched no branch (part 06's JsonSchemaConverter). */
    public static void fail() { throw new NoWhenBranchMatchedException(); }

    /**
     * String.valueOf turns a null message into "null" instead of failing.
     */
    public static void failWith(Object message) { throw new IllegalStateException(String.valueOf(message)); }

    /** check(...) failure: prefix + value + suffix. */
    public static void reportMissing(Object value, String prefix, String suffix) {
        // For example, prefix "Missing ", value 7 and suffix "!" give "Missing 7!". A null value
        // prints as "null".
        throw new IllegalStateException(prefix + value + suffix);
    }

    public static void failWithValue(Object value, String prefix, String suffix) {
        throw new IllegalStateException(prefix + value + suffix);
    }

    /** require(...) failure: prefix + value + suffix. */
    public static void throwFormatted(Object value, String prefix, String suffix) {
        // This throws IllegalArgumentException, as require does, where failWithValue throws
        // IllegalStateException.
        throw new IllegalArgumentException(prefix + value + suffix);
    }
}
