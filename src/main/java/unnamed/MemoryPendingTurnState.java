/*
 * Immutable snapshot of one chat's pending turns: how many are waiting, an optional idle deadline
 * and a threshold eligibility flag, with value equality over all four fields.
 */
package unnamed;

public final class MemoryPendingTurnState {
    public final int chatId;
    public final int pendingCount;
    public final Long idleDueAt;
    public final boolean thresholdEligible;

    public MemoryPendingTurnState(int chatId, int pendingCount, Long idleDueAt, boolean thresholdEligible) {
        this.chatId = chatId;
        this.pendingCount = pendingCount;
        this.idleDueAt = idleDueAt;
        this.thresholdEligible = thresholdEligible;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MemoryPendingTurnState)) return false;
        MemoryPendingTurnState that = (MemoryPendingTurnState) other;

        if (this.chatId != that.chatId) return false;
        if (this.pendingCount != that.pendingCount) return false;
        // idleDueAt is a boxed, nullable Long, so it goes through FlowUtils.q instead of !=,
        // because != on two boxed Longs compares references.
        if (!FlowUtils.q(this.idleDueAt, that.idleDueAt)) return false;
        if (this.thresholdEligible != that.thresholdEligible) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.chatId) * 31;
        result = HashRotate.c(this.pendingCount, result, 31);
        // A null idleDueAt adds 0 before the multiply by 31, so null and non-null deadlines both
        // hash without error.
        result = (result + (this.idleDueAt == null ? 0 : this.idleDueAt.hashCode())) * 31;
        return Boolean.hashCode(this.thresholdEligible) + result;
    }

    @Override
    public final String toString() {
        return GeneralUtil.buildIntStrings(this.chatId, this.pendingCount, "MemoryPendingTurnState(chatId=", ", pendingCount=", ", idleDueAt=").append(this.idleDueAt).append(", thresholdEligible=").append(this.thresholdEligible).append(")").toString();
    }
}
