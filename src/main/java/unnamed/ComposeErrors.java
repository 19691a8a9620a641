package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * Shared outlined steps of data-class hashCode/toString/equals and of composable error exits.
 * A hash step adds one value's hash to the running hash and multiplies by the factor:
 * {@code (acc + hash(value)) * factor}, a null value hashing to 0; the value-first forms take the
 * value before the running hash, as the callers pass it. The toString steps append their parts in order.
 */
public final class ComposeErrors {
    private ComposeErrors() {
    }

    /**
     * This is int arithmetic, so overflow wraps silently. For example, acc 1, factor 31 and value
     * "a" (hashCode 97) give (1 + 97) * 31 = 3038.
     */
    private static int step(int acc, int factor, Object value) {
        return (acc + (value == null ? 0 : value.hashCode())) * factor;
    }

    /**
     * Each part goes through StringBuilder.append(Object), so a null part appears as "null".
     */
    private static StringBuilder appendParts(StringBuilder sb, Object... parts) {
        for (Object part : parts) {
            sb.append(part);
        }
        return sb;
    }

    /** A string builder that starts with [parts] (the generated toString/concat prologue). */
    public static StringBuilder builderOf(Object... parts) {
        return appendParts(new StringBuilder(), parts);
    }

    /**
     * All the Object-typed hash helpers share step, and only their names differ. A boxed Boolean
     * hashes to 1231 for true and 1237 for false.
     */
    public static int addBooleanHash(int acc, int factor, Object value) {
        return step(acc, factor, value);
    }

    public static int addObjectHash(int acc, int factor, Object value) {
        return step(acc, factor, value);
    }

    public static int addStringHash(int acc, int factor, Object value) {
        return step(acc, factor, value);
    }

    public static int b(int acc, int factor, Object value) {
        return step(acc, factor, value);
    }

    public static int combineHash(int acc, int factor, Object value) {
        return step(acc, factor, value);
    }

    public static int d(int acc, int factor, Object value) {
        return step(acc, factor, value);
    }

    public static int hashBoolean(int acc, int factor, Object value) {
        return step(acc, factor, value);
    }

    public static int hashList(int acc, int factor, Object value) {
        return step(acc, factor, value);
    }

    public static int hashString(int acc, int factor, Object value) {
        return step(acc, factor, value);
    }

    public static int hashWith(int acc, int factor, Object value) {
        return step(acc, factor, value);
    }

    public static int hashWithString(int acc, int factor, Object value) {
        return step(acc, factor, value);
    }

    public static int mixHash(int acc, int factor, Object value) {
        return step(acc, factor, value);
    }

    /**
     * Long.hashCode is value ^ (value >>> 32), the same as for a boxed Long. For example, value 1,
     * acc 0 and factor 31 give 31.
     */
    public static int addLongHash(long value, int acc, int factor) {
        return (acc + Long.hashCode(value)) * factor;
    }

    /**
     * The static type at the call site picks the overload. A boxed Long gives the same result as
     * the long form.
     */
    public static int addLongHash(Object value, int acc, int factor) {
        return step(acc, factor, value);
    }

    public static int hashLong(long value, int acc, int factor) {
        return (acc + Long.hashCode(value)) * factor;
    }

    public static int hashLong(Object value, int acc, int factor) {
        return step(acc, factor, value);
    }

    public static int hashLongWith(long value, int acc, int factor) {
        return (acc + Long.hashCode(value)) * factor;
    }

    public static int hashLongWith(Object value, int acc, int factor) {
        return step(acc, factor, value);
    }

    public static int hashObject(long value, int acc, int factor) {
        return (acc + Long.hashCode(value)) * factor;
    }

    public static int hashObject(Object value, int acc, int factor) {
        return step(acc, factor, value);
    }

    public static int hashObject(int acc, int factor, Object value) {
        return step(acc, factor, value);
    }

    public static int hashStep(long value, int acc, int factor) {
        return (acc + Long.hashCode(value)) * factor;
    }

    public static int hashStep(Object value, int acc, int factor) {
        return step(acc, factor, value);
    }

    /**
     * The prefix comes first, then first, label, second and nextLabel in that order. For example,
     * ("P(a=", 1, ", b=", 2, ", c=") gives "P(a=1, b=2, c=".
     */
    public static StringBuilder builderOf(String prefix, Object first, String label, Object second, String nextLabel) {
        return appendParts(new StringBuilder(prefix), first, label, second, nextLabel);
    }

    public static StringBuilder r(String prefix, Object first, String label, Object second, String nextLabel) {
        return appendParts(new StringBuilder(prefix), first, label, second, nextLabel);
    }

    public static StringBuilder startBuilder(String prefix, Object first, String label, Object second, String nextLabel) {
        return appendParts(new StringBuilder(prefix), first, label, second, nextLabel);
    }

    public static StringBuilder startToString(String prefix, Object first, String label, Object second, String nextLabel) {
        return appendParts(new StringBuilder(prefix), first, label, second, nextLabel);
    }

    /**
     * The long is appended as decimal digits without boxing. The argument order (first before
     * prefix) differs from the Object forms.
     */
    public static StringBuilder startFields(long first, String prefix, String label, Object second, String nextLabel) {
        return new StringBuilder(prefix).append(first).append(label).append(second).append(nextLabel);
    }

    public static StringBuilder format(long first, String prefix, String label, Object second, String nextLabel) {
        return new StringBuilder(prefix).append(first).append(label).append(second).append(nextLabel);
    }

    /**
     * This appends to the caller's builder and returns that same builder for chaining.
     */
    public static StringBuilder appendAll(StringBuilder sb, Object a, Object b, Object c, Object d) {
        return appendParts(sb, a, b, c, d);
    }

    public static StringBuilder appendFields(StringBuilder sb, Object a, Object b, Object c, Object d) {
        return appendParts(sb, a, b, c, d);
    }

    public static StringBuilder appendPairs(StringBuilder sb, Object a, Object b, Object c, Object d) {
        return appendParts(sb, a, b, c, d);
    }

    public static StringBuilder appendStrings(StringBuilder sb, Object a, Object b, Object c, Object d) {
        return appendParts(sb, a, b, c, d);
    }

    public static StringBuilder y(StringBuilder sb, Object a, Object b, Object c, Object d) {
        return appendParts(sb, a, b, c, d);
    }

    /**
     * This ends the chain: value, then suffix, then the finished string.
     */
    public static String appendAndFinish(StringBuilder sb, Object value, Object suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String appendLast(StringBuilder sb, Object value, Object suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String finishToString(StringBuilder sb, Object value, Object suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String o(StringBuilder sb, Object value, Object suffix) {
        return sb.append(value).append(suffix).toString();
    }

    /** Rejects a null argument before the constructor assigns anything. */
    public static void requireNonNull(Object a, Object b, Object c) {
        // Any one null throws. The message does not say which argument was null.
        if (a == null || b == null || c == null) {
            throw new NullPointerException("Parameter specified as non-null is null");
        }
    }

    /** The exception a composable's exhaustive when throws when no branch matched (group {@code key}). */
    public static RuntimeException groupMismatch(int key, Object composer, boolean changed) {
        // The exception is only returned; the caller must throw it. The key, composer and changed
        // arguments are not used.
        return new NoWhenBranchMatchedException();
    }

    /** The exception a composable's exhaustive when throws when no branch matched (group {@code key}). */
    public static RuntimeException invalidBranch(int key, Object composer, boolean changed) {
        return new NoWhenBranchMatchedException();
    }

    /** The exception a composable's exhaustive when throws when no branch matched (group {@code key}). */
    public static RuntimeException invalidGroup(int key, Object composer, boolean changed) {
        return new NoWhenBranchMatchedException();
    }

    /** The exception a composable's exhaustive when throws when no branch matched (group {@code key}). */
    public static RuntimeException noWhenBranch(int key, Object composer, boolean changed) {
        return new NoWhenBranchMatchedException();
    }

    /** The exception a composable's exhaustive when throws when no branch matched (group {@code key}). */
    public static RuntimeException unexpectedOrdinal(int key, Object composer, boolean changed) {
        return new NoWhenBranchMatchedException();
    }

    public static boolean areEqual(Object a, Object b) {
        // Two nulls are equal. Otherwise a.equals decides, so the result follows a's equals.
        return a == null ? b == null : a.equals(b);
    }

    /**
     * For example, ("n=", 3, ")") gives "n=3)".
     */
    public static String concatWithInt(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    /**
     * Unlike the other finishers, this appends label, then last, then suffix.
     */
    public static String finishFields(long last, String label, String suffix, StringBuilder sb) {
        return sb.append(label).append(last).append(suffix).toString();
    }

    /** Reports a broken runtime invariant of the composition. */
    public static void runtimeError(String message) {
        // This always throws and never returns normally.
        throw new IllegalStateException(message);
    }
}
