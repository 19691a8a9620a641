/*
 * Orders TargetMatch values so that the stronger match compares greater. compareWith checks, in
 * order, exactness, matched segment count, presence of arguments, argument count and whether the
 * action matched. It returns 1 or -1 at the first difference and 0 when all of them tie.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;

public final class TargetMatch implements Comparable {
    public final NavTarget target;
    public final Bundle args;
    public final boolean exact;
    public final int matchedSegments;
    public final boolean actionMatched;

    public TargetMatch(NavTarget target, Bundle args, boolean exact, int matchedSegments, boolean actionMatched) {
        this.target = target;
        this.args = args;
        this.exact = exact;
        this.matchedSegments = matchedSegments;
        this.actionMatched = actionMatched;
    }

    public final int compareWith(TargetMatch other) {
        other.getClass();
        boolean otherActionMatched = other.actionMatched;
        boolean otherExact = other.exact;
        BaseBundle otherArgs = other.args;
        boolean exact = this.exact;
        // If this match is exact and the other is not, the result is 1; the reverse case falls
        // through to -1 below.
        if (!exact || otherExact) {
            if (exact || !otherExact) {
                int segmentDiff = matchedSegments - other.matchedSegments;
                // More matched segments wins at once; for example, 3 against 2 gives 1, and fewer
                // gives -1.
                if (segmentDiff > 0) {
                    return 1;
                }
                if (segmentDiff >= 0) {
                    BaseBundle args = this.args;
                    // Having arguments beats having none; when both have them, 2 entries against 1
                    // gives 1.
                    if (args != null && otherArgs == null) {
                        return 1;
                    }
                    if (args != null || otherArgs == null) {
                        if (args != null) {
                            int size = args.size();
                            // otherArgs cannot be null here, since the null case already returned
                            // above.
                            otherArgs.getClass();
                            int sizeDiff = size - otherArgs.size();
                            if (sizeDiff > 0) {
                                return 1;
                            }
                            if (sizeDiff < 0) {
                                return -1;
                            }
                        }
                        boolean actionMatched = this.actionMatched;
                        if (actionMatched && !otherActionMatched) {
                            return 1;
                        }
                        // Returns 0 when both or neither matched the action; only the other
                        // matching alone gives -1.
                        if (actionMatched || !otherActionMatched) {
                            return 0;
                        }
                    }
                }
            }
            return -1;
        }
        return 1;
    }

    @Override
    public final int compareTo(Object o) {
        return compareWith((TargetMatch) o);
    }
}
