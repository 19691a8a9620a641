package unnamed;

import java.nio.charset.Charset;
import kotlin.text.Charsets;

/**
 * The charsets the file helpers use; DEFAULT is UTF-8, Kotlin's default for text files.
 */
public final class TextCharsets {
    public static final Charset UTF_8 = Charsets.UTF_8;
    /**
     * This is the same object as UTF_8, so the two compare equal even by identity.
     */
    public static final Charset DEFAULT = Charsets.UTF_8;

    private TextCharsets() {
    }
}
