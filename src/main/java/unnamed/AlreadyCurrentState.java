/*
 * An immutable value reporting that an index sync result was already current. It holds a
 * generation number plus a projection hash, an index fingerprint and an index status string.
 * Equality, hashing and the text form all cover these four fields in the same order.
 */
package unnamed;

public final class AlreadyCurrentState implements IndexSyncResult {

    public final long generation;

    public final String recallProjectionHash;

    public final String indexFingerprint;

    public final String indexStatus;

    public AlreadyCurrentState(long generation, String recallProjectionHash, String indexFingerprint, String indexStatus) {
        // All three strings go to HashBuilder.checkNotNull before any field is set. hashCode later
        // calls indexStatus.hashCode() directly, so it relies on that field being non-null.
        HashBuilder.checkNotNull(recallProjectionHash, indexFingerprint, indexStatus);
        this.generation = generation;
        this.recallProjectionHash = recallProjectionHash;
        this.indexFingerprint = indexFingerprint;
        this.indexStatus = indexStatus;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AlreadyCurrentState)) {
            return false;
        }
        AlreadyCurrentState otherTyped = (AlreadyCurrentState) other;
        // The cheap long comparison runs first, so a differing generation returns false before any
        // string is compared.
        if (this.generation != otherTyped.generation) {
            return false;
        }
        if (!Objects2.areEqual(this.recallProjectionHash, otherTyped.recallProjectionHash)) {
            return false;
        }
        if (!Objects2.areEqual(this.indexFingerprint, otherTyped.indexFingerprint)) {
            return false;
        }
        if (!Objects2.areEqual(this.indexStatus, otherTyped.indexStatus)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the generation's hash times 31 and folds in the two hash strings through
        // HashBuilder.combine with multiplier 31. The status hash is then added on top.
        int result = HashBuilder.combine(HashBuilder.combine(Long.hashCode(this.generation) * 31, 31, this.recallProjectionHash), 31, this.indexFingerprint);
        return this.indexStatus.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("AlreadyCurrent(generation=");
        builder.append(this.generation);
        builder.append(", recallProjectionHash=");
        builder.append(this.recallProjectionHash);
        HashBuilder.appendFields(builder, ", indexFingerprint=", this.indexFingerprint, ", indexStatus=", this.indexStatus);
        builder.append(')');
        return builder.toString();
    }
}
