/*
 * Immutable record of five repair counts with value equality, a matching hash and a labelled text
 * form; the constructor can zero any count through a bit mask.
 */
package unnamed;

public final class MemoryTurnBatchRepairResult {
    public final int repairedClaimCount;
    public final int thresholdBatchCount;
    public final int idleBatchCount;
    public final int dismissedJobCount;
    public final int discardedTurnCount;

    // each set bit in defaultsMask replaces the matching argument with 0
    public MemoryTurnBatchRepairResult(int repairedClaimCount, int thresholdBatchCount, int idleBatchCount, int dismissedJobCount, int discardedTurnCount, int defaultsMask) {
        // Bits 1, 2, 4, 8 and 16 map to the five counts in parameter order; for example,
        // defaultsMask 5 zeroes repairedClaimCount and idleBatchCount and keeps the other three as
        // passed.
        repairedClaimCount = (defaultsMask & 1) != 0 ? 0 : repairedClaimCount;
        thresholdBatchCount = (defaultsMask & 2) != 0 ? 0 : thresholdBatchCount;
        idleBatchCount = (defaultsMask & 4) != 0 ? 0 : idleBatchCount;
        dismissedJobCount = (defaultsMask & 8) != 0 ? 0 : dismissedJobCount;
        discardedTurnCount = (defaultsMask & 16) != 0 ? 0 : discardedTurnCount;
        this.repairedClaimCount = repairedClaimCount;
        this.thresholdBatchCount = thresholdBatchCount;
        this.idleBatchCount = idleBatchCount;
        this.dismissedJobCount = dismissedJobCount;
        this.discardedTurnCount = discardedTurnCount;
    }

    @Override
    public final boolean equals(Object obj) {
        // Fields are compared one by one in declaration order, the first mismatch returns false,
        // and an object of any other type is never equal.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MemoryTurnBatchRepairResult)) {
            return false;
        }
        MemoryTurnBatchRepairResult that = (MemoryTurnBatchRepairResult) obj;
        if (this.repairedClaimCount != that.repairedClaimCount) {
            return false;
        }
        if (this.thresholdBatchCount != that.thresholdBatchCount) {
            return false;
        }
        if (this.idleBatchCount != that.idleBatchCount) {
            return false;
        }
        if (this.dismissedJobCount != that.dismissedJobCount) {
            return false;
        }
        if (this.discardedTurnCount != that.discardedTurnCount) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the counts through combineHash with factor 31, starting from repairedClaimCount
        // times 31 and adding discardedTurnCount last, so it reads the same five fields as equals.
        return Integer.hashCode(this.discardedTurnCount) + ToStringHelpers.combineHash(this.dismissedJobCount, ToStringHelpers.combineHash(this.idleBatchCount, ToStringHelpers.combineHash(this.thresholdBatchCount, Integer.hashCode(this.repairedClaimCount) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Labels and values are handed to the helpers in field order, each label naming the value
        // after it, ending with the closing parenthesis.
        StringBuilder sb = ToStringHelpers.startWithPair(this.repairedClaimCount, this.thresholdBatchCount, "MemoryTurnBatchRepairResult(repairedClaimCount=", ", thresholdBatchCount=", ", idleBatchCount=");
        ToStringHelpers.appendPair(sb, this.idleBatchCount, ", dismissedJobCount=", this.dismissedJobCount, ", discardedTurnCount=");
        return ToStringHelpers.appendLast(sb, this.discardedTurnCount, ")");
    }
}
