/*
 * Value type for the locales hinted to the keyboard; equality, hash and text all come from the
 * list alone.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The locales hinted to the keyboard; EMPTY hints none.
 */
public final class HintLocales {
    /**
     * One shared instance backed by Collections.emptyList, which rejects changes.
     */
    public static final HintLocales EMPTY = new HintLocales(Collections.emptyList());

    public final List<Locale> localeList;

    public HintLocales(List<Locale> localeList) {
        this.localeList = localeList;
    }

    @Override
    public boolean equals(Object other) {
        // List.equals is order-sensitive: the same locales in another order are not equal.
        return other instanceof HintLocales && this.localeList.equals(((HintLocales) other).localeList);
    }

    @Override
    public int hashCode() {
        // Same list gives the same hash, matching equals.
        return this.localeList.hashCode();
    }

    @Override
    public String toString() {
        // One US English locale prints LocaleList(localeList=[en_US]).
        return "LocaleList(localeList=" + this.localeList + ')';
    }
}
