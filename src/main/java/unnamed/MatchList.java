package unnamed;

import java.util.AbstractList;

/**
 * The group values of one regex match (Kotlin's MatchResult.groupValues): index 0 is the whole
 * match, then each group, with "" for a group that did not take part in the match.
 */
public final class MatchList extends AbstractList implements StringMatchList {
    public final RegexMatchResult result;

    public MatchList(RegexMatchResult result) {
        this.result = result;
    }

    @Override
    public int size() {
        // groupCount excludes group 0, the whole match. For example "(a)(b)?" has 2 groups, so the
        // size is 3.
        return this.result.matcher.groupCount() + 1;
    }

    @Override
    public Object get(int index) {
        // Matcher.group gives null for a group that did not take part.
        String value = this.result.matcher.group(index);
        return value != null ? value : "";
    }
}
