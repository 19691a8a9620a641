/*
 * An immutable value object for one entry of token usage details, with field-by-field equality, a
 * 31-based hash and a toString listing every field. modality and tokenAvailability are required,
 * while the three cache counts are boxed and may be null.
 */
package unnamed;

/**
 * One entry of a token usage record's details: the counts of one request (labelled by modality,
 * e.g. the model or the task), whether they are estimated, whether their status is settled, and
 * the prompt-cache split (hit, miss, write) with its availability. The field names are those the
 * record's readers use: tokens = input, rawTokens = output, weighedTokens = total,
 * defaultWeights = estimated, documentCount / characterCount / pageCount = cache hit / miss /
 * write tokens.
 */
public final class TokenCountInput {
    public final String modality;
    public final int tokens;
    public final int rawTokens;
    public final int weighedTokens;
    public final boolean defaultWeights;
    public final boolean knownStatus;
    /**
     * These three boxed counts may be null; the hash then adds 0 and toString prints null.
     */
    public final Integer documentCount;
    public final Integer characterCount;
    public final Integer pageCount;
    public final Availability tokenAvailability;

    public TokenCountInput(String modality, int tokens, int rawTokens, int weighedTokens, boolean defaultWeights,
            boolean knownStatus, Integer documentCount, Integer characterCount, Integer pageCount,
            Availability tokenAvailability) {
        // getClass on a null argument throws NullPointerException, so modality and
        // tokenAvailability are never null afterwards and hashCode calls their hashCode without
        // checks.
        modality.getClass();
        tokenAvailability.getClass();
        this.modality = modality;
        this.tokens = tokens;
        this.rawTokens = rawTokens;
        this.weighedTokens = weighedTokens;
        this.defaultWeights = defaultWeights;
        this.knownStatus = knownStatus;
        this.documentCount = documentCount;
        this.characterCount = characterCount;
        this.pageCount = pageCount;
        this.tokenAvailability = tokenAvailability;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TokenCountInput)) {
            return false;
        }
        TokenCountInput that = (TokenCountInput) other;
        // tokenAvailability is compared with ==, by reference, while modality and the counts go
        // through Objects2.areEqual.
        return Objects2.areEqual(this.modality, that.modality) && this.tokens == that.tokens
                && this.rawTokens == that.rawTokens && this.weighedTokens == that.weighedTokens
                && this.defaultWeights == that.defaultWeights && this.knownStatus == that.knownStatus
                && Objects2.areEqual(this.documentCount, that.documentCount)
                && Objects2.areEqual(this.characterCount, that.characterCount)
                && Objects2.areEqual(this.pageCount, that.pageCount)
                && this.tokenAvailability == that.tokenAvailability;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 and adds the next field, wrapping on int overflow; for
        // example, tokens 3 and rawTokens 4 turn a start of h into (h * 31 + 3) * 31 + 4.
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        int hash = this.modality.hashCode();
        hash = hash * 31 + this.tokens;
        hash = hash * 31 + this.rawTokens;
        hash = hash * 31 + this.weighedTokens;
        hash = hash * 31 + Boolean.hashCode(this.defaultWeights);
        hash = hash * 31 + Boolean.hashCode(this.knownStatus);
        // A null count and a count of 0 both add 0, so they hash alike though equals tells them
        // apart.
        hash = hash * 31 + (this.documentCount == null ? 0 : this.documentCount.hashCode());
        hash = hash * 31 + (this.characterCount == null ? 0 : this.characterCount.hashCode());
        hash = hash * 31 + (this.pageCount == null ? 0 : this.pageCount.hashCode());
        return hash * 31 + this.tokenAvailability.hashCode();
    }

    @Override
    public String toString() {
        return "TokenCountInput(modality=" + this.modality + ", tokens=" + this.tokens + ", rawTokens=" + this.rawTokens
                + ", weighedTokens=" + this.weighedTokens + ", defaultWeights=" + this.defaultWeights
                + ", knownStatus=" + this.knownStatus + ", documentCount=" + this.documentCount
                + ", characterCount=" + this.characterCount + ", pageCount=" + this.pageCount
                + ", tokenAvailability=" + this.tokenAvailability + ")";
    }
}
