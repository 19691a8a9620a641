package unnamed;

/**
 * Callback of a codepoint-table scan: matchRange is told of each matched range [start, end) and
 * returns whether the scan goes on; getResult gives what was collected.
 */
public interface Matcher {
    Object getResult();

    /**
     * end is exclusive, so end - start is the matched length.
     */
    boolean matchRange(CharSequence charSequence, int start, int end, CodepointTable codepointTable);
}
