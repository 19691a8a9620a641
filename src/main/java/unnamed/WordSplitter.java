/*
 * Turns identifier-like text into words. It splits on '_', '-' and ' ', drops blank pieces, joins
 * the rest with single spaces through ToStringTransform(5), and returns the input unchanged when
 * no non-blank piece remains.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.text.Regex;

public abstract class WordSplitter {
    public static final Regex WHITESPACE = new Regex("\\s+");

    public static final String toWords(String str) {
        Iterable parts = StringUtils.split(str, new char[]{'_', '-', ' '}, 0, 6);
        ArrayList words = new ArrayList<>();
        for (Object part : parts) {
            if (!StringUtils.isBlank((String) part)) {
                words.add(part);
            }
        }
        String joined = CollectionUtils.joinToString(words, " ", null, null, new ToStringTransform(5), 30);
        // Example: "a__b-c" yields pieces a, "", b, c, which join as three words. "__" leaves
        // nothing, so "__" itself is returned.
        return StringUtils.isBlank(joined) ? str : joined;
    }
}
