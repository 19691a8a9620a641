package unnamed;

import java.util.AbstractList;
import java.util.regex.Matcher;
import kotlin.ranges.IntRange;
import kotlin.text.MatchGroup;

/**
 * The groups of one regex match (Kotlin's MatchResult.groups): index 0 is the whole match, then
 * each group as a MatchGroup with its value and range, or null for a group that did not take part.
 * Named groups are looked up with get(String).
 */
public final class GroupIterator extends AbstractList {
    /** Which view of the match this is; 0 is the group collection of a match result. */
    public final int kind;
    public final RegexMatchResult result;

    public GroupIterator(int kind, RegexMatchResult result) {
        this.kind = kind;
        this.result = result;
    }

    @Override
    public int size() {
        // groupCount leaves out group 0, the whole match, hence +1: the pattern "(a)(b)" gives
        // size 3.
        return this.result.matcher.groupCount() + 1;
    }

    @Override
    public MatchGroup get(int index) {
        Matcher matcher = this.result.matcher;
        int start = matcher.start(index);
        // Matcher.start gives -1 for a group that did not take part in the match.
        if (start < 0) {
            return null;
        }
        // Matcher.end is exclusive and IntRange inclusive: start 2 and end 5 become 2..4.
        return new MatchGroup(matcher.group(index), new IntRange(start, matcher.end(index) - 1));
    }

    /** The named group, or null when it did not take part; an unknown name throws. */
    public MatchGroup get(String name) {
        Matcher matcher = this.result.matcher;
        // Matcher.start(String) throws IllegalArgumentException for a name the pattern lacks.
        int start = matcher.start(name);
        if (start < 0) {
            return null;
        }
        return new MatchGroup(matcher.group(name), new IntRange(start, matcher.end(name) - 1));
    }
}
