/*
 * Holds one embedded turn's identifiers, generation and vector bytes, with equality, hashing and
 * text built from all seven fields. The embedding is compared and hashed by its contents rather
 * than by array identity. So two entries read separately with the same bytes count as equal.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

/**
 * One embedded turn of a published chat history vector snapshot.
 */
public final class ChatHistoryVectorEntry {
    public final String snapshotId;
    public final String turnKey;
    public final long generation;
    public final String contentHash;
    public final String descriptorHash;
    public final int dimension;
    /**
     * Kept as the array passed in, so equals, hashCode and toString always read its current
     * contents.
     */
    public final byte[] embedding;

    public ChatHistoryVectorEntry(String snapshotId, String turnKey, long generation, String contentHash, String descriptorHash, int dimension, byte[] embedding) {
        this.snapshotId = snapshotId;
        this.turnKey = turnKey;
        this.generation = generation;
        this.contentHash = contentHash;
        this.descriptorHash = descriptorHash;
        this.dimension = dimension;
        this.embedding = embedding;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChatHistoryVectorEntry)) {
            return false;
        }
        ChatHistoryVectorEntry o = (ChatHistoryVectorEntry) other;
        // Arrays.equals compares the bytes element by element. A plain equals on arrays would
        // compare references only, and entries with identical vectors would then differ.
        return Objects.equals(this.snapshotId, o.snapshotId)
            && Objects.equals(this.turnKey, o.turnKey)
            && this.generation == o.generation
            && Objects.equals(this.contentHash, o.contentHash)
            && Objects.equals(this.descriptorHash, o.descriptorHash)
            && this.dimension == o.dimension
            && Arrays.equals(this.embedding, o.embedding);
    }

    @Override
    public int hashCode() {
        // Each field is folded in with factor 31, starting from 0, over the same fields equals
        // checks, so equal entries hash alike. Generation is boxed to a Long and hashed by
        // Long.hashCode, and dimension hashes to its own int value.
        int result = 0;
        result = result * 31 + Objects.hashCode(snapshotId);
        result = result * 31 + Objects.hashCode(turnKey);
        result = result * 31 + Objects.hashCode(generation);
        result = result * 31 + Objects.hashCode(contentHash);
        result = result * 31 + Objects.hashCode(descriptorHash);
        result = result * 31 + Objects.hashCode(dimension);
        result = result * 31 + Arrays.hashCode(embedding);
        return result;
    }

    @Override
    public String toString() {
        // Arrays.toString lists every byte, so the text grows with the embedding's length.
        return "ChatHistoryVectorEntry(" + "snapshotId=" + snapshotId + ", " + "turnKey=" + turnKey + ", " + "generation=" + generation + ", " + "contentHash=" + contentHash + ", " + "descriptorHash=" + descriptorHash + ", " + "dimension=" + dimension + ", " + "embedding=" + Arrays.toString(embedding) + ")";
    }
}
