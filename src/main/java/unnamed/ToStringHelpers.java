package unnamed;

/** Outlined first steps of the generated data-class toString. */
public final class ToStringHelpers {
    private ToStringHelpers() {
    }

    /** Starts "prefix first label second nextLabel", e.g. "Result(a=1, b=2, c=". */
    public static StringBuilder startWithPair(int first, int second, String prefix, String label, String nextLabel) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(first);
        sb.append(label);
        sb.append(second);
        sb.append(nextLabel);
        return sb;
    }
}
