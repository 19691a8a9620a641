package unnamed;

import android.os.Bundle;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Shared helpers: arithmetic on polynomials over GF(2) packed in an int (bit i = coefficient of
 * x^i), int-array equality and reading a saved parcelable list. Callers of other parts add their
 * own members here.
 */
public final class ContextRepository {
    private ContextRepository() {
    }

    /** Degree of the polynomial: index of the highest set bit, -1 for the zero polynomial. */
    public static int degree(int p) {
        // degree(0b1011) = 31 - 28 = 3. For zero, numberOfLeadingZeros is 32, which gives -1.
        return 31 - Integer.numberOfLeadingZeros(p);
    }

    /** Remainder of p divided by q over GF(2). */
    public static int reduce(int p, int q) {
        if (q == 0) {
            throw new ArithmeticException("Division by the zero polynomial.");
        }
        int result = p;
        int qDegree = degree(q);
        // Each step cancels the top bit of result, so the degree strictly drops. A zero result has
        // degree -1 and ends the loop. Example: reduce(0b1101, 0b11) gives 0b1101 ^ 0b1100 = 1.
        while (degree(result) >= qDegree) {
            result ^= q << (degree(result) - qDegree);
        }
        return result;
    }

    /** Product of a and b modulo the polynomial r over GF(2). */
    public static int multiplyMod(int a, int b, int r) {
        int result = 0;
        // Both operands are reduced first, so q starts below limit.
        int p = reduce(a, r);
        int q = reduce(b, r);
        if (q != 0) {
            // limit is x^deg(r). When the doubled q reaches it, XOR with r clears that bit and
            // keeps q reduced.
            int limit = 1 << degree(r);
            while (p != 0) {
                if ((p & 1) == 1) {
                    result ^= q;
                }
                // The unsigned shift shifts in zeros, so p reaches zero and the loop ends.
                p >>>= 1;
                q <<= 1;
                if (q >= limit) {
                    q ^= r;
                }
            }
        }
        return result;
    }

    /** Product of two field elements of the field GF(2)[x]/(polynomial). */
    public static int multiplyElements(int a, int b, int polynomial) {
        return multiplyMod(a, b, polynomial);
    }

    public static boolean arraysEqual(int[] a, int[] b) {
        return Arrays.equals(a, b);
    }

    /** The parcelable list saved under key; a missing key or a non-list value throws. */
    /** Throws for a saved-state key whose value is missing or null (the navigation controller's restore). */
    public static void throwMissingSavedState(String key) {
        // getClass() throws a NullPointerException for a null key before the message is built.
        key.getClass();
        throw new IllegalArgumentException("No valid saved state was found for the key '" + key
                + "'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly.");
    }

    public static ArrayList getParcelableList(String key, Bundle bundle) {
        // Bundle returns null both for a missing key and for a value of another type, so both
        // cases end in the same exception.
        ArrayList list = bundle.getParcelableArrayList(key);
        if (list == null) {
            throw new IllegalArgumentException("No valid saved state was found for the key '" + key
                    + "'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly.");
        }
        return list;
    }
    /**
     * Replaces the text between start and end (either order) of an editing buffer with value; the
     * composition ends and the cursor stands after the inserted text.
     */
    public static void replaceRange(TextFieldState state, int start, int end, String value) {
        int from = Math.min(start, end);
        int to = Math.max(start, end);
        state.text.replace(from, to, value);
        // Example: replacing 2..5 with "ab" puts the cursor at 4.
        int cursor = from + value.length();
        state.composition = null;
        state.selection = TextRange.create(cursor, cursor);
    }

    /**
     * Deletes the text between start and end (either order) of an editing buffer. The selection
     * and the composition move as the editing buffer moves them: a range after the deleted text
     * shifts left by its length, a range inside it collapses to its start, an overlapping range
     * loses the deleted part; a composition that collapses ends.
     */
    public static void deleteRange(TextFieldState state, int start, int end) {
        int from = Math.min(start, end);
        int to = Math.max(start, end);
        state.text.delete(from, to);
        state.selection = rangeAfterDelete(state.selection, from, to);
        if (state.composition != null) {
            long composition = rangeAfterDelete(state.composition.packedValue, from, to);
            // A composition that collapses to an empty range is dropped.
            state.composition = OffsetUtils.start(composition) == OffsetUtils.end(composition) ? null : new SelectionRange(composition);
        }
    }

    private static long rangeAfterDelete(long range, int deletedMin, int deletedMax) {
        int min = Math.min(OffsetUtils.start(range), OffsetUtils.end(range));
        int max = Math.max(OffsetUtils.start(range), OffsetUtils.end(range));
        int length = deletedMax - deletedMin;
        // The two ranges intersect when each one starts before the other ends.
        if (deletedMin < max && min < deletedMax) {
            if (deletedMin <= min && max <= deletedMax) {
                min = deletedMin;
                max = deletedMin;
            } else if (min <= deletedMin && deletedMax <= max) {
                max -= length;
            } else if (deletedMin <= min) {
                min = deletedMin;
                max -= length;
            } else {
                // The range ends inside the deletion, so it is cut at deletedMin.
                max = deletedMin;
            }
        } else if (max > deletedMin) {
            min -= length;
            max -= length;
        }
        return TextRange.create(min, max);
    }
}
