package unnamed;

import kotlin.text.Regex;

/**
 * Display names of attachment files: a prepared copy's file name carries the generated id the
 * preparation put in front of it (a UUID or a millisecond timestamp, then '_' or '-'); the name
 * shown is the file name without that prefix.
 */
public final class DisplayNames {
    /**
     * The lookahead needs a character after the separator, so a name that is only a prefix does
     * not match. Example: "1234567890_a.txt" becomes "a.txt".
     */
    public static final Regex nameFilter = new Regex(
            "^(?:[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}|\\d{10,})[_-](?=.)");

    private DisplayNames() {
    }

    /** The file name without its generated prefix; a name that is only a prefix stays as it is. */
    public static String displayName(String fileName) {
        String stripped = nameFilter.replaceFirst(fileName, "");
        // A blank remainder, such as a single space after the prefix, falls back to the full name.
        return stripped.trim().isEmpty() ? fileName : stripped;
    }
}
