/*
 * An immutable request that carries a query, the current chat id and an optional recent context,
 * with value equality over those three fields.
 */
package unnamed;

public final class HistoryRetrievalRequest {

    public final String query;

    public final int currentChatId;

    public final String recentContext;

    public HistoryRetrievalRequest(String query, int currentChatId, String recentContext) {
        this.query=query;
        this.currentChatId=currentChatId;
        this.recentContext=recentContext;
    }

    @Override
    public boolean equals(Object other) {

        if (this == other) {
            return true;
        } else if (!(other instanceof HistoryRetrievalRequest)) {
            return false;
        } else {
            HistoryRetrievalRequest that = (HistoryRetrievalRequest)other;
            // The fields are checked in order (query, then chat id, then context), and the first
            // mismatch ends the comparison.
            if (!Objects2.q(this.query, that.query)) {
                return false;
            } else if (this.currentChatId != that.currentChatId) {
                return false;
            } else {
                return Objects2.q(this.recentContext, that.recentContext);
            }
        }
    }

    /**
     * The constants 4 and 400 are folded in as if they were fields, so equal requests still get
     * equal hashes. A null query throws NullPointerException here, while a null recentContext
     * contributes 0.
     */
    @Override
    public int hashCode() {

        // limit is always 4 and tokenBudget always 400
        int result = ((((this.query.hashCode() * 31 + Integer.hashCode(this.currentChatId)) * 31 + (this.recentContext == null ? 0 : this.recentContext.hashCode())) * 31 + Integer.hashCode(4)) * 31 + Integer.hashCode(400));
        return result;
    }

    @Override
    public String toString() {
        String query = this.query;
        int chatId = this.currentChatId;
        String context = this.recentContext;
        // limit and tokenBudget appear here as fixed values that match the constants hashed above.
        return "HistoryRetrievalRequest(query=" + query + ", currentChatId=" + chatId + ", recentContext=" + context + ", limit=4, tokenBudget=400)";
    }

}
