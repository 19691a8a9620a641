/*
 * Builds an Encoding from its params, using the params' own pattern when one is set and otherwise
 * compiling the fixed piece pattern.
 */
package unnamed;

import java.util.regex.Pattern;

/** The cl100k_base encoding, which brings its own piece pattern. */
public final class Cl100kEncoding extends Encoding {
    public static final String PATTERN =
            "'(?i:[sdmt]|ll|ve|re)|[^\\r\\n\\p{L}\\p{N}]?+\\p{L}+|\\p{N}{1,3}| ?[^\\s\\p{L}\\p{N}]++[\\r\\n]*|\\s*[\\r\\n]|\\s+(?!\\S)|\\s+";

    public Cl100kEncoding(GptEncodingParams params) {
        super(params, params.pattern != null ? params.pattern : compile());
    }

    /**
     * Compiles again without UNICODE_CHARACTER_CLASS when the flagged compile throws
     * IllegalArgumentException.
     */
    private static Pattern compile() {
        try {
            return Pattern.compile(PATTERN, Pattern.UNICODE_CHARACTER_CLASS);
        } catch (IllegalArgumentException e) {
            return Pattern.compile(PATTERN);
        }
    }
}
