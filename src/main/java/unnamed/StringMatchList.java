package unnamed;

import java.util.List;

/**
 * The groups of a regex match as strings: index 0 is the whole match, then each group ("" for a
 * group that did not take part), as Kotlin's MatchResult.groupValues.
 */
public interface StringMatchList extends List {
}
