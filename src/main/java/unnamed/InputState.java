/*
 * Holds one immutable row of a memory mutation group with value equality: two instances are equal
 * only when all twelve columns match, including rowVersion and the nullable completedAt. The
 * constructor takes the columns in order and checks none of them for null. equals, hashCode and
 * toString each visit all twelve fields in the constructor's order, so a new column has to be
 * added to all three to keep them consistent.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

/**
 * One row of memory_mutation_group: a batch of memory file mutations applied together.
 */
public final class InputState {
    public final String groupId;
    public final long generation;
    public final String semanticJobId;
    public final String semanticBatchId;
    public final String state;
    public final String idempotencyKey;
    public final String lastError;
    public final long createdAt;
    public final long updatedAt;
    /**
     * Boxed so that a group with no completion time can hold null; equals and hashCode handle it
     * through Objects.
     */
    public final Long completedAt;
    public final int expectedReceiptCount;
    public final long rowVersion;

    /**
     * Each argument is stored as given, so any String column, and completedAt, may be null.
     */
    public InputState(String groupId, long generation, String semanticJobId, String semanticBatchId, String state, String idempotencyKey, String lastError, long createdAt, long updatedAt, Long completedAt, int expectedReceiptCount, long rowVersion) {
        this.groupId = groupId;
        this.generation = generation;
        this.semanticJobId = semanticJobId;
        this.semanticBatchId = semanticBatchId;
        this.state = state;
        this.idempotencyKey = idempotencyKey;
        this.lastError = lastError;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.completedAt = completedAt;
        this.expectedReceiptCount = expectedReceiptCount;
        this.rowVersion = rowVersion;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InputState)) {
            return false;
        }
        InputState o = (InputState) other;
        // String columns and completedAt go through Objects.equals, so two nulls count as equal;
        // primitive columns use ==.
        return Objects.equals(this.groupId, o.groupId)
            && this.generation == o.generation
            && Objects.equals(this.semanticJobId, o.semanticJobId)
            && Objects.equals(this.semanticBatchId, o.semanticBatchId)
            && Objects.equals(this.state, o.state)
            && Objects.equals(this.idempotencyKey, o.idempotencyKey)
            && Objects.equals(this.lastError, o.lastError)
            && this.createdAt == o.createdAt
            && this.updatedAt == o.updatedAt
            && Objects.equals(this.completedAt, o.completedAt)
            && this.expectedReceiptCount == o.expectedReceiptCount
            && this.rowVersion == o.rowVersion;
    }

    @Override
    public int hashCode() {
        // Starts at 0 and folds in each field as result * 31 + hash, in the same order as equals.
        // Objects.hashCode boxes the primitives and gives 0 for a null. For example, a row whose
        // fields are all null or zero hashes to 0.
        int result = 0;
        result = result * 31 + Objects.hashCode(groupId);
        result = result * 31 + Objects.hashCode(generation);
        result = result * 31 + Objects.hashCode(semanticJobId);
        result = result * 31 + Objects.hashCode(semanticBatchId);
        result = result * 31 + Objects.hashCode(state);
        result = result * 31 + Objects.hashCode(idempotencyKey);
        result = result * 31 + Objects.hashCode(lastError);
        result = result * 31 + Objects.hashCode(createdAt);
        result = result * 31 + Objects.hashCode(updatedAt);
        result = result * 31 + Objects.hashCode(completedAt);
        result = result * 31 + Objects.hashCode(expectedReceiptCount);
        result = result * 31 + Objects.hashCode(rowVersion);
        return result;
    }

    @Override
    public String toString() {
        // Prints every column as name=value, and a null column prints as null.
        return "InputState(" + "groupId=" + groupId + ", " + "generation=" + generation + ", " + "semanticJobId=" + semanticJobId + ", " + "semanticBatchId=" + semanticBatchId + ", " + "state=" + state + ", " + "idempotencyKey=" + idempotencyKey + ", " + "lastError=" + lastError + ", " + "createdAt=" + createdAt + ", " + "updatedAt=" + updatedAt + ", " + "completedAt=" + completedAt + ", " + "expectedReceiptCount=" + expectedReceiptCount + ", " + "rowVersion=" + rowVersion + ")";
    }
}
