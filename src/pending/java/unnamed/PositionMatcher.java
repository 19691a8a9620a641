/*
 * Matcher that records a range containing position and returns itself as the result, so matchStart
 * and matchEnd stay -1 if no range ever held it.
 */
package unnamed;

public final class PositionMatcher implements Matcher {
    public final int position;
    public int matchStart = -1;
    public int matchEnd = -1;

    public PositionMatcher(int position) {
        this.position = position;
    }

    @Override
    public final Object getResult() {
        return this;
    }

    @Override
    public final boolean matchRange(CharSequence charSequence, int start, int end, CodepointTable codepointTable) {
        // For example, with position 5, [3,7) is recorded and returns false, [0,4) returns true,
        // and [6,9) returns false.
        if (start <= this.position && this.position < end) {
            matchStart = start;
            matchEnd = end;
            return false;
        }
        return end <= this.position;
    }
}
