/*
 * Stores header values in an insertion-ordered map under keys lowercased with the root locale, so
 * keys that differ only in case share one entry and the later put replaces the earlier value.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Locale;

public final  class CaseInsensitiveHeaders {
    public final LinkedHashMap headers = new LinkedHashMap();
    public final void putLowercase(String key, String value) {
        // Throws NullPointerException on a null key before any lowercasing happens.
        key.getClass();
        String lowerKey= key.toLowerCase(Locale.ROOT);
        lowerKey.getClass();
        this.headers.put(lowerKey,  value);

    }

}
