/*
 * Records the result of a search decision: the decision kind, an optional usage attachment,
 * whether the search was explicitly requested and an optional request prompt. equals, hashCode and
 * toString treat it as a value.
 */
package unnamed;

public final class SearchDecisionOutcome {
    public final SearchDecisionKind decision;
    public final Attachment usage;
    public final boolean wasRequested;
    public final String requestPrompt;

    /**
     * Only kind is null-checked, so usage and requestPrompt may be null, and hashCode counts a
     * null one as 0.
     */
    public SearchDecisionOutcome(SearchDecisionKind kind, Attachment usage, boolean wasExplicitlyRequested, String requestPrompt) {
        kind.getClass();
        this.decision = kind;
        this.usage = usage;
        this.wasRequested = wasExplicitlyRequested;
        this.requestPrompt = requestPrompt;
    }

    /**
     * The same instance is equal at once; any other object must be a SearchDecisionOutcome with
     * every field matching, and usage and requestPrompt are compared null-aware.
     */
    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof SearchDecisionOutcome) {
                SearchDecisionOutcome other = (SearchDecisionOutcome) object;
                return Objects2.equal(this.decision, other.decision)
                        && Objects2.equal(this.usage, other.usage)
                        && this.wasRequested == other.wasRequested
                        && Objects2.equal(this.requestPrompt, other.requestPrompt);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int combined = HashBuilder.combine(((this.decision.hashCode() * 31) + (this.usage == null ? 0 : this.usage.hashCode())) * 31, 31, this.wasRequested);
        return combined + (this.requestPrompt != null ? this.requestPrompt.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "SearchDecisionOutcome(decision=" + this.decision + ", usage=" + this.usage + ", wasRequested=" + this.wasRequested + ", requestPrompt=" + this.requestPrompt + ")";
    }
}
