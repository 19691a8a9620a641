package unnamed;

/** Outlined first steps of the generated data-class toString. */
public final class ToStringHelpers {
    private ToStringHelpers() {
    }

    /** Starts "prefix first label second nextLabel", e.g. "Result(a=1, b=2, c=". */
    public static StringBuilder startWithPair(int first, int second, String prefix, String label, String nextLabel) {
        // Labels carry their own separators. For example, prefix "Result(a=", label ", b=" and
        // nextLabel ", c=" with 1 and 2 give "Result(a=1, b=2, c=".
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(first);
        sb.append(label);
        sb.append(second);
        sb.append(nextLabel);
        return sb;
    }

    /** Starts "prefix text label value nextLabel", e.g. "Compacted(body=x, estimatedTokens=3, usage=". */
    public static StringBuilder startBuilder(int value, String prefix, Object text, String label, String nextLabel) {
        StringBuilder sb = new StringBuilder(prefix);
        // Text comes before the int here, which is the reverse of startWithPair. A null text
        // appends as "null".
        sb.append(text);
        sb.append(label);
        sb.append(value);
        sb.append(nextLabel);
        return sb;
    }

    /** One step of the generated data-class hashCode: (result + hash(value)) * multiplier. */
    public static int hashInt(int value, int result, int multiplier) {
        // Addition comes before multiplication. For example, value 7, result 3 and multiplier 31
        // give (3 + 7) * 31 = 310. Integer.hashCode of an int is the int itself, and overflow
        // wraps.
        return (result + Integer.hashCode(value)) * multiplier;
    }

    /** Same step as {@link #hashInt}, under the name other classes call. */
    public static int combineHash(int value, int result, int multiplier) {
        // This is one body under two names, so both give identical hashes for identical inputs.
        return hashInt(value, result, multiplier);
    }

    /** Appends "value label value2 label2". */
    public static StringBuilder appendInts(StringBuilder sb, int value, String label, int value2, String label2) {
        sb.append(value);
        sb.append(label);
        sb.append(value2);
        sb.append(label2);
        return sb;
    }

    /** Same as {@link #appendInts}. */
    public static StringBuilder appendPair(StringBuilder sb, int value, String label, int value2, String label2) {
        return appendInts(sb, value, label, value2, label2);
    }

    /** Appends text, then label, then the long: "hash, generation=5". */
    public static StringBuilder appendThenLong(long value, String text, String label, StringBuilder sb) {
        // The long goes last here, unlike the int builders, where the value precedes its label.
        sb.append(text);
        sb.append(label);
        sb.append(value);
        return sb;
    }

    /** Appends the last value and the end, and returns the text. */
    public static String appendLast(StringBuilder sb, int value, String end) {
        // The returned string is fixed; later appends to the builder do not change it.
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
