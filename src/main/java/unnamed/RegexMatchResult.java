/*
 * Wraps a regex Matcher positioned on one match in an input. It gives that match's text, its
 * inclusive range and a lazily built list view. The following match is found by a fresh matcher on
 * the same pattern that starts where this match ended.
 */
package unnamed;

import java.util.List;
import java.util.regex.Matcher;

public final class RegexMatchResult {
    public final Matcher matcher;
    public final CharSequence input;
    public final GroupIterator groupIterator;
    public MatchList cachedList;

    public RegexMatchResult(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
        this.groupIterator = new GroupIterator(0, this);
    }

    /**
     * The list is created on the first call and reused afterward, so repeated calls return the
     * same object.
     */
    public final List getMatchList() {
        if (this.cachedList == null) {
            this.cachedList = new MatchList(this);
        }

        return this.cachedList;
    }

    public final NumberRange getRange() {
        // End is made inclusive: a match with start 3 and end 6 gives the range 3..5, step 1.
        return new NumberRange(this.matcher.start(), this.matcher.end() - 1, 1);
    }

    public final String getMatchedText() {
        String result = this.matcher.group();
        return result;
    }

    public final RegexMatchResult next() {
        // An empty match advances by one so the search cannot stall
        int nextIndex = this.matcher.end() + (matcher.end() == matcher.start() ? 1 : 0);
        // A start past the input's end leaves nothing to search, so null means no further match;
        // an empty match at the end of a 5-character input gives nextIndex 6 > 5.
        if (nextIndex <= this.input.length()) {
            Matcher m = this.matcher.pattern().matcher(this.input);
            return SharedUtils.findMatch(m, nextIndex, this.input);
        } else {
            return null;
        }
    }
}
