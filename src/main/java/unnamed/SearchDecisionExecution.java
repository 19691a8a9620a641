/*
 * Immutable result of a search decision: the prompt for the final answer and a usage attachment,
 * with value equality.
 */
package unnamed;

public final class SearchDecisionExecution {
    public final String finalAnswerPrompt;
    public final Attachment usage;

    /**
     * Nothing here checks for null. Either argument may be null, and equals, hashCode and toString
     * all handle that.
     */
    public SearchDecisionExecution(String finalAnswerPrompt, Attachment usage) {
        this.finalAnswerPrompt = finalAnswerPrompt;
        this.usage = usage;
    }

    public final String getFinalAnswerPrompt() {
        return this.finalAnswerPrompt;
    }

    public final Attachment getUsage() {
        return this.usage;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchDecisionExecution)) {
            return false;
        }
        SearchDecisionExecution searchDecisionExecution = (SearchDecisionExecution) obj;
        if (!FlowUtils.q(this.finalAnswerPrompt, searchDecisionExecution.finalAnswerPrompt)) {
            return false;
        }
        return FlowUtils.q(this.usage, searchDecisionExecution.usage);
    }

    @Override
    public final int hashCode() {
        String str = this.finalAnswerPrompt;
        // A null field hashes to 0, so with both fields null the result is 0 * 31 + 0 = 0.
        int promptHash = str == null ? 0 : str.hashCode();
        Attachment u = this.usage;
        return (promptHash * 31) + (u != null ? u.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "SearchDecisionExecution(finalAnswerPrompt=" + this.finalAnswerPrompt + ", usage=" + this.usage + ")";
    }
}
