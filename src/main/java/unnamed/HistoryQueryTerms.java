/*
 * Immutable value for a search query: its normalized text, its token list and the string used for
 * matching, compared, hashed and printed over all three fields.
 */
package unnamed;

import java.util.List;

/**
 * Holds the normalized form of a raw search query.
 */
public final class HistoryQueryTerms {
    public final String normalizedText;
    public final List tokens;
    public final String matchQuery;

    /**
     * The match query comes second and the tokens last, unlike the field order.
     */
    public HistoryQueryTerms(String normalizedText, String matchQuery, List tokens) {
        this.normalizedText = normalizedText;
        this.tokens = tokens;
        this.matchQuery = matchQuery;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof HistoryQueryTerms) {
                HistoryQueryTerms other = (HistoryQueryTerms) o;
                // Fields are dereferenced directly, so all three must be non-null for equals and
                // hashCode.
                if (normalizedText.equals(other.normalizedText) && tokens.equals(other.tokens)
                        && matchQuery.equals(other.matchQuery)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the text hash times 31, folds in the tokens through hashWith, then adds the
        // match query hash.
        int hash = DataClassSupport.hashWith(normalizedText.hashCode() * 31, 31, tokens);
        return matchQuery.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return DataClassSupport.closeWith(new StringBuilder("HistoryQueryTerms(normalizedText=").append(normalizedText)
                .append(", tokens=").append(tokens).append(", matchQuery="), matchQuery, ")");
    }
}
