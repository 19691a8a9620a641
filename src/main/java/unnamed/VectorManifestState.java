package unnamed;

/**
 * A vector manifest as read from the store: the identity of the index it describes, whether it is
 * ready, how many chunks it holds and when it was written (epoch seconds).
 */
public final class VectorManifestState {
    public final MemoryVectorIndexIdentity identity;
    public final ManifestStatus status;
    public final int chunkCount;
    public final long updatedAt;

    public VectorManifestState(MemoryVectorIndexIdentity identity, ManifestStatus status, int chunkCount, long updatedAt) {
        // getClass() throws NullPointerException on null, so identity and status are never null
        // here; equals, hashCode and toString rely on that.
        identity.getClass();
        status.getClass();
        this.identity = identity;
        this.status = status;
        this.chunkCount = chunkCount;
        this.updatedAt = updatedAt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VectorManifestState)) {
            return false;
        }
        VectorManifestState other = (VectorManifestState) obj;
        // All four fields must match; two reads of the same index with different chunkCount or
        // updatedAt are different states.
        return this.identity.equals(other.identity) && this.status == other.status && this.chunkCount == other.chunkCount
                && this.updatedAt == other.updatedAt;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier fold over the same four fields that equals compares, so equal states
        // always hash alike.
        return ((this.identity.hashCode() * 31 + this.status.hashCode()) * 31 + Integer.hashCode(this.chunkCount)) * 31
                + Long.hashCode(this.updatedAt);
    }

    @Override
    public final String toString() {
        return "VectorManifestState(identity=" + this.identity + ", status=" + this.status + ", chunkCount=" + this.chunkCount
                + ", updatedAt=" + this.updatedAt + ")";
    }
}
