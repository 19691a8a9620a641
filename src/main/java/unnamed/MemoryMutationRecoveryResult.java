/*
 * Immutable result of one memory-mutation recovery pass: counts of committed, conflicting, failed
 * and recovered semantic items, the retry generations, whether more work remains, and how many
 * source jobs are active. Two results are equal when all seven fields match, and hashCode and
 * toString cover the same seven fields.
 */
package unnamed;

import java.util.Set;

public final class MemoryMutationRecoveryResult {
    public final int committedCount;
    public final int conflictCount;
    public final int failedCount;
    public final boolean hasMore;
    public final int recoveredSemanticCount;
    public final Set retryGenerations;
    public final int activeSourceJobCount;

    /**
     * Parameter order differs from field order: the set comes fifth and hasMore sixth, before
     * activeSourceJobCount, so callers must follow this signature. A null set throws at the
     * getClass() check before any field is assigned.
     */
    public MemoryMutationRecoveryResult(int i, int i2, int i3, int i4, Set set, boolean z, int i5) {
        set.getClass();
        this.committedCount = i;
        this.conflictCount = i2;
        this.failedCount = i3;
        this.recoveredSemanticCount = i4;
        this.retryGenerations = set;
        this.hasMore = z;
        this.activeSourceJobCount = i5;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MemoryMutationRecoveryResult)) {
            return false;
        }
        MemoryMutationRecoveryResult memoryMutationRecoveryResult = (MemoryMutationRecoveryResult) obj;
        // Fields are compared one by one and the set is compared by its own equals, so two
        // different sets with the same content count as equal.
        if (this.committedCount != memoryMutationRecoveryResult.committedCount || this.conflictCount != memoryMutationRecoveryResult.conflictCount || this.failedCount != memoryMutationRecoveryResult.failedCount || this.recoveredSemanticCount != memoryMutationRecoveryResult.recoveredSemanticCount || !Objects2.areEqual(this.retryGenerations, memoryMutationRecoveryResult.retryGenerations) || this.hasMore != memoryMutationRecoveryResult.hasMore || this.activeSourceJobCount != memoryMutationRecoveryResult.activeSourceJobCount) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the fields in constructor order, multiplying by 31 at each step, which keeps the
        // hash consistent with equals.
        return Integer.hashCode(this.activeSourceJobCount) + HashBuilder.mixBoolean((this.retryGenerations.hashCode() + HashRotate.mixInt(this.recoveredSemanticCount, HashRotate.mixInt(this.failedCount, HashRotate.mixInt(this.conflictCount, Integer.hashCode(this.committedCount) * 31, 31), 31), 31)) * 31, 31, this.hasMore);
    }

    public final String toString() {
        StringBuilder sbBuildIntStrings = GeneralUtil.buildIntStrings(this.committedCount, this.conflictCount, "MemoryMutationRecoveryResult(committedCount=", ", conflictCount=", ", failedCount=");
        HashRotate.appendIntPair(sbBuildIntStrings, this.failedCount, ", recoveredSemanticCount=", this.recoveredSemanticCount, ", retryGenerations=");
        sbBuildIntStrings.append(this.retryGenerations);
        sbBuildIntStrings.append(", hasMore=");
        sbBuildIntStrings.append(this.hasMore);
        sbBuildIntStrings.append(", activeSourceJobCount=");
        return HashRotate.appendIntAndClose(sbBuildIntStrings, this.activeSourceJobCount, ")");
    }
}
