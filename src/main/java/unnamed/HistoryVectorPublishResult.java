/*
 * Immutable result of one publish of history vectors: the generation, the projection hash, and
 * counts of entries embedded anew and entries reused. equals, hashCode and toString cover all four
 * fields in the order generation, projectionHash, embeddedCount, reusedCount.
 */
package unnamed;

public final class HistoryVectorPublishResult {
    public final long generation;
    public final String projectionHash;
    public final int embeddedCount;
    public final int reusedCount;

    /**
     * The parameter order (embeddedCount, reusedCount, generation, projectionHash) differs from
     * the field order, and swapping the two int arguments still compiles.
     */
    public HistoryVectorPublishResult(int embeddedCount, int reusedCount, long generation, String projectionHash) {
        // Throws NullPointerException on a null hash, so projectionHash is never null after
        // construction.
        projectionHash.getClass();
        this.generation = generation;
        this.projectionHash = projectionHash;
        this.embeddedCount = embeddedCount;
        this.reusedCount = reusedCount;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HistoryVectorPublishResult)) {
            return false;
        }
        HistoryVectorPublishResult that = (HistoryVectorPublishResult) other;
        return this.generation == that.generation && Objects2.safeEquals(this.projectionHash, that.projectionHash) && this.embeddedCount == that.embeddedCount && this.reusedCount == that.reusedCount;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order equals compares them; reusedCount is added last
        // without being passed the 31 multiplier.
        return Integer.hashCode(this.reusedCount) + (DataClassSupport.intHashStep(this.embeddedCount, HashBuilder.stringHashStep(Long.hashCode(this.generation) * 31, 31, this.projectionHash), 31));
    }

    @Override
    public final String toString() {
        long generation = this.generation;
        String projectionHash = this.projectionHash;
        int embeddedCount = this.embeddedCount;
        int reusedCount = this.reusedCount;
        StringBuilder sb = new StringBuilder();
        sb.append("HistoryVectorPublishResult(generation=");
        sb.append(generation);
        sb.append(", projectionHash=");
        sb.append(projectionHash);
        sb.append(", embeddedCount=");
        sb.append(embeddedCount);
        sb.append(", reusedCount=");
        sb.append(reusedCount);
        sb.append(")");
        return sb.toString();
    }
}
