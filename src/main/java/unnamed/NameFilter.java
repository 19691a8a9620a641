package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A compiled regular expression (as Kotlin's Regex): whole-text match, search and replace, and the
 * match sequences the text scanners walk.
 */
public final class NameFilter {
    public final Pattern pattern;

    public NameFilter(String pattern) {
        // Flags 0 gives default matching, which is case-sensitive.
        this(pattern, 0);
    }

    /** flags are java.util.regex.Pattern flags. */
    public NameFilter(String pattern, int flags) {
        this.pattern = Pattern.compile(pattern, flags);
    }

    public NameFilter(Pattern pattern) {
        this.pattern = pattern;
    }

    /** Whether the whole input matches. */
    public final boolean matches(CharSequence input) {
        return this.pattern.matcher(input).matches();
    }

    /**
     * Any substring match counts here; matches needs the whole input.
     */
    public final boolean containsMatchIn(CharSequence input) {
        return this.pattern.matcher(input).find();
    }

    /** Every match replaced; the replacement may refer to groups as $1. */
    public final String replace(CharSequence input, String replacement) {
        // $ and backslash are special in the replacement; literal text needs
        // Matcher.quoteReplacement.
        return this.pattern.matcher(input).replaceAll(replacement);
    }

    public final String replaceFirst(CharSequence input, String replacement) {
        return this.pattern.matcher(input).replaceFirst(replacement);
    }

    /** The first match at or after startIndex, or null. */
    public final RegexMatchResult find(CharSequence input, int startIndex) {
        Matcher matcher = this.pattern.matcher(input);
        // The matcher is reset and searches from startIndex; an index below 0 or past the input
        // length throws IndexOutOfBoundsException.
        return matcher.find(startIndex) ? new RegexMatchResult(matcher, input) : null;
    }

    public static RegexMatchResult findFirst(NameFilter filter, CharSequence input) {
        return filter.find(input, 0);
    }

    /** All matches in the input, in order. */
    public static MatchSequence findAll(NameFilter filter, CharSequence input) {
        // The first match, or null when there is none, starts the sequence.
        return new MatchSequence(filter.find(input, 0));
    }

    /**
     * Same as findAll.
     */
    public static MatchSequence matchAll(NameFilter filter, CharSequence input) {
        return findAll(filter, input);
    }

    @Override
    public final String toString() {
        return this.pattern.toString();
    }
}
