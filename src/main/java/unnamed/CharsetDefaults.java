package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The default charsets of the document reader and writer. */
public final class CharsetDefaults {
    /**
     * StandardCharsets needs no name lookup and cannot throw UnsupportedCharsetException.
     */
    public static final Charset UTF_8 = StandardCharsets.UTF_8;

    private CharsetDefaults() {
    }
}
