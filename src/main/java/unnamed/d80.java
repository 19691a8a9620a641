package unnamed;

import java.nio.charset.Charset;

/** The charsets the code names by field: a is UTF-8 (kotlin.text.Charsets.UTF_8). */
public final class d80 {
    /**
     * Text read or written through a is always UTF-8, whatever the device default is.
     */
    public static final Charset a = kotlin.text.Charsets.UTF_8;

    private d80() {
    }
}
