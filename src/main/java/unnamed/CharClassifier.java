package unnamed;

/**
 * Character classes the token estimator's fallback count uses: whitespace as Kotlin's
 * Char.isWhitespace defines it (Java whitespace or a Unicode space separator).
 */
public final class CharClassifier {
    private CharClassifier() {
    }

    public static boolean isWhitespace(char c) {
        // isSpaceChar also counts the no-break spaces, which Character.isWhitespace alone leaves
        // out.
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }
}
