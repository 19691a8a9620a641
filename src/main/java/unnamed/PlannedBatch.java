/*
 * Immutable value pairing a BatchInput with an optional distillation checkpoint and the number of
 * batches already completed, compared and hashed by value.
 */
package unnamed;

public final class PlannedBatch {
    /**
     * Must be non-null: equals and hashCode call methods on it directly.
     */
    public final BatchInput input;
    /**
     * May be null; equals and hashCode handle that case explicitly.
     */
    public final MemoryDistillationCheckpoint checkpoint;
    public final int completedBatchCount;

    public PlannedBatch(BatchInput batchInput, MemoryDistillationCheckpoint memoryDistillationCheckpoint, int completedBatchCount) {
        this.input = batchInput;
        this.checkpoint = memoryDistillationCheckpoint;
        this.completedBatchCount = completedBatchCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PlannedBatch) {
                PlannedBatch plannedBatch = (PlannedBatch) obj;
                // Equal only when the inputs match, the checkpoints match through
                // Objects2.equalsNullable, and the completed counts are the same.
                if (this.input.equals(plannedBatch.input) && Objects2.equalsNullable(this.checkpoint, plannedBatch.checkpoint) && this.completedBatchCount == plannedBatch.completedBatchCount) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.input.hashCode() * 31;
        MemoryDistillationCheckpoint memoryDistillationCheckpoint = this.checkpoint;
        // Computes (input hash * 31 + checkpoint hash) * 31 + completedBatchCount, with 0 for a
        // null checkpoint; for example, input hash 1, null checkpoint and count 2 give (31 + 0) *
        // 31 + 2 = 963.
        return Integer.hashCode(this.completedBatchCount) + ((hashCode + (memoryDistillationCheckpoint == null ? 0 : memoryDistillationCheckpoint.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        // Renders PlannedBatch(input=..., checkpoint=..., completedBatchCount=...), with a null
        // checkpoint printed as null.
        StringBuilder sb = new StringBuilder("PlannedBatch(input=");
        sb.append(this.input);
        sb.append(", checkpoint=");
        sb.append(this.checkpoint);
        sb.append(", completedBatchCount=");
        return HashRotate.appendIntAndSuffix(sb, this.completedBatchCount, ")");
    }
}
