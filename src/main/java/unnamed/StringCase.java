/*
 * Turns an arbitrary string into a lower-case, hyphen-separated slug.
 */
package unnamed;

import kotlin.text.Regex;

import java.util.ArrayList;
import java.util.Locale;

public abstract class StringCase {
    public static final Regex separatorRegex = new Regex("[_-]{2,}");

    public static String toKebabCase(String str) {
        String lowerCase = str.toLowerCase(Locale.ROOT);
        lowerCase.getClass();
        ArrayList arrayList = new ArrayList(lowerCase.length());
        for (int i = 0; i < lowerCase.length(); i++) {
            char charAt = lowerCase.charAt(i);
            // Any character other than a-z, 0-9 or '-' becomes '_'.
            if ((!((97 <= charAt && charAt < 123) || ('0' <= charAt && charAt < ':')) && charAt != '-')) {
                charAt = '_';
            }
            arrayList.add(Character.valueOf(charAt));
        }
        // Runs of two or more '_' or '-' collapse to one '_', then every '_' becomes '-'. E.g.
        // "Foo Bar__Baz" becomes "foo_bar__baz", then "foo_bar_baz", then "foo-bar-baz"; leading
        // and trailing separators stay.
        return StringUtils.replaceChar(separatorRegex.replace(CollectionsKt.joinToString(arrayList, "", null, null, null, 62), "_"), '_', '-');
    }
}
