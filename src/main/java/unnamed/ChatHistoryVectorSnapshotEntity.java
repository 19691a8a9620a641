/*
 * Immutable value holder for nine snapshot fields, set once by the constructor and never changed.
 * equals, hashCode and toString each cover all nine fields in declaration order. Two instances are
 * equal only when every field matches, and hashCode folds those same fields with the factor 31, so
 * equal instances always hash alike. The four String fields are rejected when null, and the
 * hashCode method depends on that because it calls hashCode() on them with no guard.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ChatHistoryVectorSnapshotEntity {
    public final String snapshotId;
    public final long generation;
    public final String projectionHash;
    public final String descriptorHash;
    public final int dimension;
    public final String chunkerVersion;
    public final int indexSchemaVersion;
    public final int expectedCount;
    public final long publishedAt;

    /**
     * Each getClass() call on a String argument throws NullPointerException for null before any
     * field is assigned. This means no half-built instance can exist, and hashCode may call
     * hashCode() on these fields without a null check.
     */
    public ChatHistoryVectorSnapshotEntity(final String snapshotId, final long generation, final String projectionHash, final String descriptorHash, final int dimension, final String chunkerVersion, final int indexSchemaVersion, final int expectedCount, final long publishedAt) {
        super();
        snapshotId.getClass();
        projectionHash.getClass();
        descriptorHash.getClass();
        chunkerVersion.getClass();
        this.snapshotId = snapshotId;
        this.generation = generation;
        this.projectionHash = projectionHash;
        this.descriptorHash = descriptorHash;
        this.dimension = dimension;
        this.chunkerVersion = chunkerVersion;
        this.indexSchemaVersion = indexSchemaVersion;
        this.expectedCount = expectedCount;
        this.publishedAt = publishedAt;
    }

    /**
     * Checks the fields in declaration order and returns at the first difference. The primitives
     * are compared with ==. The Strings go through Intrinsics.areEqual, which reduces to equals
     * here because the constructor forbids null.
     */
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ChatHistoryVectorSnapshotEntity)) {
            return false;
        } else {
            final ChatHistoryVectorSnapshotEntity that = (ChatHistoryVectorSnapshotEntity) other;
            if (!Intrinsics.areEqual(this.snapshotId, that.snapshotId)) {
                return false;
            } else if (this.generation != that.generation) {
                return false;
            } else if (!Intrinsics.areEqual(this.projectionHash, that.projectionHash)) {
                return false;
            } else if (!Intrinsics.areEqual(this.descriptorHash, that.descriptorHash)) {
                return false;
            } else if (this.dimension != that.dimension) {
                return false;
            } else if (!Intrinsics.areEqual(this.chunkerVersion, that.chunkerVersion)) {
                return false;
            } else if (this.indexSchemaVersion != that.indexSchemaVersion) {
                return false;
            } else if (this.expectedCount != that.expectedCount) {
                return false;
            } else {
                return this.publishedAt == that.publishedAt;
            }
        }
    }

    /**
     * Uses the usual result * 31 + next fold, split into two steps only for length.
     * Long.hashCode(x) is (int)(x ^ (x >>> 32)), so a generation of 1 adds 1 and a publishedAt of
     * 0 adds 0. Int overflow wraps silently.
     */
    public int hashCode() {
        final int snapshotHash = this.snapshotId.hashCode();
        final int partial = ((((snapshotHash * 31
                + Long.hashCode(this.generation)) * 31
                + this.projectionHash.hashCode()) * 31
                + this.descriptorHash.hashCode()) * 31
                + Integer.hashCode(this.dimension)) * 31
                + this.chunkerVersion.hashCode();
        return ((partial * 31
                + Integer.hashCode(this.indexSchemaVersion)) * 31
                + Integer.hashCode(this.expectedCount)) * 31
                + Long.hashCode(this.publishedAt);
    }

    public String toString() {
        return "ChatHistoryVectorSnapshotEntity(snapshotId="
                + this.snapshotId + ", generation="
                + this.generation + ", projectionHash="
                + this.projectionHash + ", descriptorHash="
                + this.descriptorHash + ", dimension="
                + this.dimension + ", chunkerVersion="
                + this.chunkerVersion + ", indexSchemaVersion="
                + this.indexSchemaVersion + ", expectedCount="
                + this.expectedCount + ", publishedAt="
                + this.publishedAt + ")";
    }
}
