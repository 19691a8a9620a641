/*
 * Shared helper steps for the data classes' hashCode, toString and constructor code, all static. A
 * hash chain starts from a seed, and each step folds in one property as (acc + hash) * factor,
 * with the result passed to the next step. A toString is built in three stages: a start method
 * seeds a StringBuilder with the class prefix and the first labelled fields, an append method adds
 * more label and value pairs, and a finish method appends the last value and the closing suffix
 * before calling toString. The null checks and the no-branch exceptions serve constructors and
 * composables.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * Helpers that the data classes' generated hashCode, toString and constructors share (the outlined
 * steps of Kotlin data-class code). A hash step adds one value's hash to the running hash and
 * multiplies by the factor: {@code (acc + hash(value)) * factor}; a null value hashes to 0. The long
 * forms take the value first, as the callers pass it. The toString steps append their parts in
 * order.
 */
public final class HashBuilder {
    /**
     * Private so nobody creates instances; every member is static and keeps no state between
     * calls.
     */
    private HashBuilder() {
    }

    /**
     * Every hash step with an Object value ends up here. Tracing acc 0, factor 31 and the string
     * "a" (hashCode 97) gives (0 + 97) * 31 = 3007, and that becomes acc for the next property.
     */
    private static int step(int acc, int factor, Object value) {
        // A null value adds 0, so null and a value whose hashCode is 0 fold the same way. The int
        // arithmetic wraps silently on overflow and never throws.
        return (acc + (value == null ? 0 : value.hashCode())) * factor;
    }

    /**
     * The varargs array keeps the callers' order. StringBuilder.append(Object) goes through
     * String.valueOf, so a null part appears as the text "null" and is not skipped.
     */
    private static StringBuilder appendParts(StringBuilder sb, Object... parts) {
        for (Object part : parts) {
            sb.append(part);
        }
        // Returns the same builder it was given, so a start step can hand it straight to an append
        // or finish step.
        return sb;
    }

    /**
     * A boxed Boolean folds in its Java hashCode, 1231 for true and 1237 for false. With acc 0 and
     * factor 31, true gives 1231 * 31 = 38161.
     */
    public static int addBoolean(int acc, int factor, Object value) {
        return step(acc, factor, value);
    }

    /**
     * Long.hashCode XORs the upper and lower 32 bits, so 5L hashes to 5 and 1L << 32 hashes to 1.
     * With acc 3 and factor 31, the value 5L gives (3 + 5) * 31 = 248. A call with three int
     * arguments binds to this overload by widening before any boxing overload is tried, so its
     * first argument is read as the value.
     */
    public static int addBoolean(long value, int acc, int factor) {
        return (acc + Long.hashCode(value)) * factor;
    }

    /**
     * The same arithmetic as the int-first form. Only the argument order differs, so a caller can
     * pass the value first as it was computed.
     */
    public static int addBoolean(Object value, int acc, int factor) {
        return step(acc, factor, value);
    }

    /**
     * Same result as addBoolean's int-first form. The name does not choose any type-specific
     * hashing, because every Object form delegates to step.
     */
    public static int addHash(int acc, int factor, Object value) {
        return step(acc, factor, value);
    }

    /**
     * Same long folding as addBoolean(long, int, int), so the value's upper 32 bits change the
     * hash as well as its lower 32 bits.
     */
    public static int addHash(long value, int acc, int factor) {
        return (acc + Long.hashCode(value)) * factor;
    }

    public static int addHash(Object value, int acc, int factor) {
        return step(acc, factor, value);
    }

    /**
     * A boxed Long passed here uses Long.hashCode through its own hashCode, so for the same number
     * it matches the long overload below.
     */
    public static int addLong(int acc, int factor, Object value) {
        return step(acc, factor, value);
    }

    public static int addLong(long value, int acc, int factor) {
        return (acc + Long.hashCode(value)) * factor;
    }

    public static int addLong(Object value, int acc, int factor) {
        return step(acc, factor, value);
    }

    public static int addLongHash(int acc, int factor, Object value) {
        return step(acc, factor, value);
    }

    public static int addLongHash(long value, int acc, int factor) {
        return (acc + Long.hashCode(value)) * factor;
    }

    public static int addLongHash(Object value, int acc, int factor) {
        return step(acc, factor, value);
    }

    public static int addObject(int acc, int factor, Object value) {
        return step(acc, factor, value);
    }

    public static int addObject(long value, int acc, int factor) {
        return (acc + Long.hashCode(value)) * factor;
    }

    public static int addObject(Object value, int acc, int factor) {
        return step(acc, factor, value);
    }

    /**
     * Same three shapes and the same arithmetic as every other hash family in this class.
     */
    public static int b(int acc, int factor, Object value) {
        return step(acc, factor, value);
    }

    public static int b(long value, int acc, int factor) {
        return (acc + Long.hashCode(value)) * factor;
    }

    public static int b(Object value, int acc, int factor) {
        return step(acc, factor, value);
    }

    public static int booleanHashStep(int acc, int factor, Object value) {
        return step(acc, factor, value);
    }

    public static int booleanHashStep(long value, int acc, int factor) {
        return (acc + Long.hashCode(value)) * factor;
    }

    public static int booleanHashStep(Object value, int acc, int factor) {
        return step(acc, factor, value);
    }

    /**
     * Folding is order-sensitive. Hashing "a" then "b" with factor 31 from 0 gives ((97 * 31) +
     * 98) * 31 = 96255, while "b" then "a" gives ((98 * 31) + 97) * 31 = 97185.
     */
    public static int combine(int acc, int factor, Object value) {
        return step(acc, factor, value);
    }

    public static int combine(long value, int acc, int factor) {
        return (acc + Long.hashCode(value)) * factor;
    }

    public static int combine(Object value, int acc, int factor) {
        return step(acc, factor, value);
    }

    public static int combineBoolean(int acc, int factor, Object value) {
        return step(acc, factor, value);
    }

    public static int combineBoolean(long value, int acc, int factor) {
        return (acc + Long.hashCode(value)) * factor;
    }

    public static int combineBoolean(Object value, int acc, int factor) {
        return step(acc, factor, value);
    }

    public static int combineHash(int acc, int factor, Object value) {
        return step(acc, factor, value);
    }

    public static int combineHash(long value, int acc, int factor) {
        return (acc + Long.hashCode(value)) * factor;
    }

    public static int combineHash(Object value, int acc, int factor) {
        return step(acc, factor, value);
    }

    public static int combineList(int acc, int factor, Object value) {
        return step(acc, factor, value);
    }

    public static int combineList(long value, int acc, int factor) {
        return (acc + Long.hashCode(value)) * factor;
    }

    public static int combineList(Object value, int acc, int factor) {
        return step(acc, factor, value);
    }

    /**
     * A null Object value adds 0 here, like every Object form. The long overload cannot receive
     * null.
     */
    public static int combineLong(int acc, int factor, Object value) {
        return step(acc, factor, value);
    }

    public static int combineLong(long value, int acc, int factor) {
        return (acc + Long.hashCode(value)) * factor;
    }

    public static int combineLong(Object value, int acc, int factor) {
        return step(acc, factor, value);
    }

    public static int combineMap(int acc, int factor, Object value) {
        return step(acc, factor, value);
    }

    public static int combineMap(long value, int acc, int factor) {
        return (acc + Long.hashCode(value)) * factor;
    }

    public static int combineMap(Object value, int acc, int factor) {
        return step(acc, factor, value);
    }

    public static int combineRef(int acc, int factor, Object value) {
        return step(acc, factor, value);
    }

    public static int combineRef(long value, int acc, int factor) {
        return (acc + Long.hashCode(value)) * factor;
    }

    public static int combineRef(Object value, int acc, int factor) {
        return step(acc, factor, value);
    }

    public static int combineString(int acc, int factor, Object value) {
        return step(acc, factor, value);
    }

    public static int combineString(long value, int acc, int factor) {
        return (acc + Long.hashCode(value)) * factor;
    }

    public static int combineString(Object value, int acc, int factor) {
        return step(acc, factor, value);
    }

    public static int hashBoolean(int acc, int factor, Object value) {
        return step(acc, factor, value);
    }

    public static int hashBoolean(long value, int acc, int factor) {
        return (acc + Long.hashCode(value)) * factor;
    }

    public static int hashBoolean(Object value, int acc, int factor) {
        return step(acc, factor, value);
    }

    public static int hashCombine(int acc, int factor, Object value) {
        return step(acc, factor, value);
    }

    public static int hashCombine(long value, int acc, int factor) {
        return (acc + Long.hashCode(value)) * factor;
    }

    public static int hashCombine(Object value, int acc, int factor) {
        return step(acc, factor, value);
    }

    /**
     * A list's hashCode depends on its elements, so a mutable list changes the hash if it is
     * edited after hashing.
     */
    public static int hashList(int acc, int factor, Object value) {
        return step(acc, factor, value);
    }

    public static int hashList(long value, int acc, int factor) {
        return (acc + Long.hashCode(value)) * factor;
    }

    public static int hashList(Object value, int acc, int factor) {
        return step(acc, factor, value);
    }

    public static int hashLong(int acc, int factor, Object value) {
        return step(acc, factor, value);
    }

    public static int hashLong(long value, int acc, int factor) {
        return (acc + Long.hashCode(value)) * factor;
    }

    public static int hashLong(Object value, int acc, int factor) {
        return step(acc, factor, value);
    }

    public static int hashMap(int acc, int factor, Object value) {
        return step(acc, factor, value);
    }

    public static int hashMap(long value, int acc, int factor) {
        return (acc + Long.hashCode(value)) * factor;
    }

    public static int hashMap(Object value, int acc, int factor) {
        return step(acc, factor, value);
    }

    public static int hashObject(int acc, int factor, Object value) {
        return step(acc, factor, value);
    }

    public static int hashObject(long value, int acc, int factor) {
        return (acc + Long.hashCode(value)) * factor;
    }

    public static int hashObject(Object value, int acc, int factor) {
        return step(acc, factor, value);
    }

    /**
     * A string folds in String.hashCode, which is the same in every run.
     */
    public static int hashString(int acc, int factor, Object value) {
        return step(acc, factor, value);
    }

    public static int hashString(long value, int acc, int factor) {
        return (acc + Long.hashCode(value)) * factor;
    }

    public static int hashString(Object value, int acc, int factor) {
        return step(acc, factor, value);
    }

    public static int hashWith(int acc, int factor, Object value) {
        return step(acc, factor, value);
    }

    public static int hashWith(long value, int acc, int factor) {
        return (acc + Long.hashCode(value)) * factor;
    }

    public static int hashWith(Object value, int acc, int factor) {
        return step(acc, factor, value);
    }

    public static int hashWithObject(int acc, int factor, Object value) {
        return step(acc, factor, value);
    }

    public static int hashWithObject(long value, int acc, int factor) {
        return (acc + Long.hashCode(value)) * factor;
    }

    public static int hashWithObject(Object value, int acc, int factor) {
        return step(acc, factor, value);
    }

    public static int hashWithString(int acc, int factor, Object value) {
        return step(acc, factor, value);
    }

    public static int hashWithString(long value, int acc, int factor) {
        return (acc + Long.hashCode(value)) * factor;
    }

    public static int hashWithString(Object value, int acc, int factor) {
        return step(acc, factor, value);
    }

    /**
     * Same arithmetic as combine. Mixing names inside one hashCode chain does not change the
     * result.
     */
    public static int mix(int acc, int factor, Object value) {
        return step(acc, factor, value);
    }

    public static int mix(long value, int acc, int factor) {
        return (acc + Long.hashCode(value)) * factor;
    }

    public static int mix(Object value, int acc, int factor) {
        return step(acc, factor, value);
    }

    public static int mixBoolean(int acc, int factor, Object value) {
        return step(acc, factor, value);
    }

    public static int mixBoolean(long value, int acc, int factor) {
        return (acc + Long.hashCode(value)) * factor;
    }

    public static int mixBoolean(Object value, int acc, int factor) {
        return step(acc, factor, value);
    }

    public static int mixHash(int acc, int factor, Object value) {
        return step(acc, factor, value);
    }

    public static int mixHash(long value, int acc, int factor) {
        return (acc + Long.hashCode(value)) * factor;
    }

    public static int mixHash(Object value, int acc, int factor) {
        return step(acc, factor, value);
    }

    public static int mixLong(int acc, int factor, Object value) {
        return step(acc, factor, value);
    }

    public static int mixLong(long value, int acc, int factor) {
        return (acc + Long.hashCode(value)) * factor;
    }

    public static int mixLong(Object value, int acc, int factor) {
        return step(acc, factor, value);
    }

    public static int mixObject(int acc, int factor, Object value) {
        return step(acc, factor, value);
    }

    public static int mixObject(long value, int acc, int factor) {
        return (acc + Long.hashCode(value)) * factor;
    }

    public static int mixObject(Object value, int acc, int factor) {
        return step(acc, factor, value);
    }

    public static int mixString(int acc, int factor, Object value) {
        return step(acc, factor, value);
    }

    public static int mixString(long value, int acc, int factor) {
        return (acc + Long.hashCode(value)) * factor;
    }

    public static int mixString(Object value, int acc, int factor) {
        return step(acc, factor, value);
    }

    /**
     * Identical to the other int-first Object forms.
     */
    public static int stringHashStep(int acc, int factor, Object value) {
        return step(acc, factor, value);
    }

    public static int stringHashStep(long value, int acc, int factor) {
        return (acc + Long.hashCode(value)) * factor;
    }

    /**
     * Last of the hash families. From here on the methods build toString text instead of hashes.
     */
    public static int stringHashStep(Object value, int acc, int factor) {
        return step(acc, factor, value);
    }

    /**
     * Seeds a new builder with prefix and then four parts. For example, "Point(x=", 1, ", y=", 2
     * and ", z=" leave "Point(x=1, y=2, z=" ready for an append or finish step.
     */
    public static StringBuilder startBuilder(String prefix, Object first, String label, Object second, String nextLabel) {
        return appendParts(new StringBuilder(prefix), first, label, second, nextLabel);
    }

    public static StringBuilder builderOf(String prefix, Object first, String label, Object second, String nextLabel) {
        return appendParts(new StringBuilder(prefix), first, label, second, nextLabel);
    }

    public static StringBuilder beginToString(String prefix, Object first, String label, Object second, String nextLabel) {
        return appendParts(new StringBuilder(prefix), first, label, second, nextLabel);
    }

    public static StringBuilder startStringBuilder(String prefix, Object first, String label, Object second, String nextLabel) {
        return appendParts(new StringBuilder(prefix), first, label, second, nextLabel);
    }

    public static StringBuilder buildFields(String prefix, Object first, String label, Object second, String nextLabel) {
        return appendParts(new StringBuilder(prefix), first, label, second, nextLabel);
    }

    /**
     * Same result as startBuilder. The parts are appended in the listed order.
     */
    public static StringBuilder r(String prefix, Object first, String label, Object second, String nextLabel) {
        return appendParts(new StringBuilder(prefix), first, label, second, nextLabel);
    }

    public static StringBuilder begin(String prefix, Object first, String label, Object second, String nextLabel) {
        return appendParts(new StringBuilder(prefix), first, label, second, nextLabel);
    }

    public static StringBuilder beginString(String prefix, Object first, String label, Object second, String nextLabel) {
        return appendParts(new StringBuilder(prefix), first, label, second, nextLabel);
    }

    public static StringBuilder describeFields(String prefix, Object first, String label, Object second, String nextLabel) {
        return appendParts(new StringBuilder(prefix), first, label, second, nextLabel);
    }

    public static StringBuilder describe(String prefix, Object first, String label, Object second, String nextLabel) {
        return appendParts(new StringBuilder(prefix), first, label, second, nextLabel);
    }

    public static StringBuilder concat(String prefix, Object first, String label, Object second, String nextLabel) {
        return appendParts(new StringBuilder(prefix), first, label, second, nextLabel);
    }

    public static StringBuilder startToString(String prefix, Object first, String label, Object second, String nextLabel) {
        return appendParts(new StringBuilder(prefix), first, label, second, nextLabel);
    }

    /**
     * The long overload appends first right after the prefix as decimal digits, with no boxing.
     * The order of the parameter types, not the name, chooses between the two startToString forms.
     */
    public static StringBuilder startToString(long first, String prefix, String label, Object second, String nextLabel) {
        return new StringBuilder(prefix).append(first).append(label).append(second).append(nextLabel);
    }

    /**
     * Forwards to formatWithInt with the same arguments, which returns a finished String rather
     * than a builder.
     */
    public static String describe(int last, String prefix, Object first, String label, String suffix) {
        return formatWithInt(last, prefix, first, label, suffix);
    }

    public static String formatWithInt(int last, String prefix, Object first, String label, String suffix) {
        // For last 3, prefix "Point(x=", first 1, label ", y=" and suffix ")", this gives
        // "Point(x=1, y=3)".
        return prefix + first + label + last + suffix;
    }

    public static String finishWithLong(long last, String label, String suffix, StringBuilder sb) {
        // Completes a chain. A builder that holds "Size(w=2" with label ", h=", last 7L and suffix
        // ")" yields "Size(w=2, h=7)".
        return sb.append(label).append(last).append(suffix).toString();
    }

    /**
     * Forwards to finishWithLong. The three-argument finishToString overload below takes the
     * builder first.
     */
    public static String finishToString(long last, String label, String suffix, StringBuilder sb) {
        return finishWithLong(last, label, suffix, sb);
    }

    public static String concat(Object first, Object second) {
        // String.valueOf keeps a null first part from failing, so concat(null, "x") gives "nullx".
        return String.valueOf(first) + second;
    }

    public static String concat(Object first, Object second, Object third) {
        // Three parts are joined left to right. buildMessage below forwards here.
        return String.valueOf(first) + second + third;
    }

    public static String buildMessage(Object first, Object second, Object third) {
        return concat(first, second, third);
    }

    /** Encloses the value: {@code open + value + close}. */
    public static String wrap(char close, String open, Object value) {
        // The char close is appended as a character, not as its number, because the expression is
        // already a String. For example, ')', "Id(" and 42 give "Id(42)".
        return open + value + close;
    }

    /**
     * The middle step of a chain: it appends a label, value, label and value to an existing
     * builder. For example, "Point(x=1" plus ", y=", 2, ", z=", 3 gives "Point(x=1, y=2, z=3".
     */
    public static StringBuilder appendFields(StringBuilder sb, Object a, Object b, Object c, Object d) {
        return appendParts(sb, a, b, c, d);
    }

    public static StringBuilder appendPair(StringBuilder sb, Object a, Object b, Object c, Object d) {
        return appendParts(sb, a, b, c, d);
    }

    public static StringBuilder appendPairs(StringBuilder sb, Object a, Object b, Object c, Object d) {
        return appendParts(sb, a, b, c, d);
    }

    public static StringBuilder appendStrings(StringBuilder sb, Object a, Object b, Object c, Object d) {
        return appendParts(sb, a, b, c, d);
    }

    public static StringBuilder appendLabeledFields(StringBuilder sb, Object a, Object b, Object c, Object d) {
        return appendParts(sb, a, b, c, d);
    }

    /**
     * The same four-part append as appendFields, returning the builder for the finish step.
     */
    public static StringBuilder y(StringBuilder sb, Object a, Object b, Object c, Object d) {
        return appendParts(sb, a, b, c, d);
    }

    public static StringBuilder appendAll(StringBuilder sb, Object a, Object b, Object c, Object d) {
        // The five-argument appendAll continues a chain. The three-argument overload below ends
        // one, and the overload is chosen by the number of arguments.
        return appendParts(sb, a, b, c, d);
    }

    public static String finishString(StringBuilder sb, Object value, String suffix) {
        // Appends the last value and the suffix, then returns the text. The builder keeps what it
        // holds, so appending to it again extends the same text.
        return sb.append(value).append(suffix).toString();
    }

    public static String finish(StringBuilder sb, Object value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String finishToString(StringBuilder sb, Object value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String end(StringBuilder sb, Object value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String appendSuffix(StringBuilder sb, Object value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String appendClose(StringBuilder sb, Object value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String appendClosing(StringBuilder sb, Object value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String appendLast(StringBuilder sb, Object value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String appendTail(StringBuilder sb, Object value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String appendAndFinish(StringBuilder sb, Object value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String appendAndBuild(StringBuilder sb, Object value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String appendAll(StringBuilder sb, Object value, String suffix) {
        // The finishing overload of appendAll, with the same behavior as finishString.
        return sb.append(value).append(suffix).toString();
    }

    /** Rejects a null argument before the constructor assigns anything. */
    public static void checkNotNull(Object a, Object b, Object c) {
        // Fails if any one of the three is null. The message is the same whichever argument it
        // was, so only the stack trace shows the constructor that called it.
        if (a == null || b == null || c == null) {
            throw new NullPointerException("Parameter specified as non-null is null");
        }
    }

    /** Rejects a null argument before the constructor assigns anything. */
    public static void checkNotNulls(Object a, Object b, Object c) {
        if (a == null || b == null || c == null) {
            throw new NullPointerException("Parameter specified as non-null is null");
        }
    }

    /** Rejects a null argument before the constructor assigns anything. */
    public static void validate(Object a, Object b, Object c) {
        if (a == null || b == null || c == null) {
            throw new NullPointerException("Parameter specified as non-null is null");
        }
    }

    /** Rejects a null argument before the constructor assigns anything. */
    public static void requireNonNulls(Object a, Object b, Object c) {
        if (a == null || b == null || c == null) {
            throw new NullPointerException("Parameter specified as non-null is null");
        }
    }

    /** Rejects a null argument before the constructor assigns anything. */
    public static void requireNonNullParts(Object a, Object b, Object c) {
        if (a == null || b == null || c == null) {
            throw new NullPointerException("Parameter specified as non-null is null");
        }
    }

    /** Rejects a null argument before the constructor assigns anything. */
    public static void x(Object a, Object b, Object c) {
        // Same check and message as checkNotNull.
        if (a == null || b == null || c == null) {
            throw new NullPointerException("Parameter specified as non-null is null");
        }
    }

    /** The exception a composable's exhaustive when throws when no branch matched (group {@code key}). */
    public static RuntimeException invalidBranch(int key, Object composer, boolean changed) {
        // Returned, not thrown, so the caller's throw statement raises it. key, composer and
        // changed have no effect on the exception.
        return new NoWhenBranchMatchedException();
    }

    /** The exception a composable's exhaustive when throws when no branch matched (group {@code key}). */
    public static RuntimeException unknownModeError(int key, Object composer, boolean changed) {
        return new NoWhenBranchMatchedException();
    }

    /** The exception a composable's exhaustive when throws when no branch matched (group {@code key}). */
    public static RuntimeException noBranchMatched(int key, Object composer, boolean changed) {
        return new NoWhenBranchMatchedException();
    }

    /** The exception a composable's exhaustive when throws when no branch matched (group {@code key}). */
    public static RuntimeException unknownStateError(int key, Object composer, boolean changed) {
        // Builds the same exception as the other three no-branch helpers. Which of them a caller
        // uses makes no difference to the result.
        return new NoWhenBranchMatchedException();
    }
}
