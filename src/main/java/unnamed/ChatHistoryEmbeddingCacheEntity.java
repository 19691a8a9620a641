/*
 * Immutable cache row that ties a turn key to content and descriptor hashes, a raw byte embedding,
 * its dimension and an update time. It provides field-wise equality, hashing and a readable string
 * form.
 */
package unnamed;

import java.util.Arrays;

public final class ChatHistoryEmbeddingCacheEntity {
    public final String contentHash;
    public final String descriptorHash;
    public final int dimension;
    public final byte[] embedding;
    public final String turnKey;
    public final long updatedAt;

    public ChatHistoryEmbeddingCacheEntity(String turnKey, String contentHash, String descriptorHash, byte[] embedding, int dimension, long updatedAt) {
        // All four reference arguments are null-checked. The embedding array is stored as passed,
        // without a copy, so later writes to the caller's array show through this entity.
        turnKey.getClass();
        contentHash.getClass();
        descriptorHash.getClass();
        embedding.getClass();
        this.turnKey = turnKey;
        this.contentHash = contentHash;
        this.descriptorHash = descriptorHash;
        this.embedding = embedding;
        this.dimension = dimension;
        this.updatedAt = updatedAt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatHistoryEmbeddingCacheEntity)) {
            return false;
        }
        ChatHistoryEmbeddingCacheEntity other = (ChatHistoryEmbeddingCacheEntity) obj;
        return Objects2.areEqual(this.turnKey, other.turnKey) && Objects2.areEqual(this.contentHash, other.contentHash) && Objects2.areEqual(this.descriptorHash, other.descriptorHash) && Objects2.areEqual(this.embedding, other.embedding) && this.dimension == other.dimension && this.updatedAt == other.updatedAt;
    }

    @Override
    public final int hashCode() {
        // turnKey, contentHash, descriptorHash, the array contents (via Arrays.hashCode) and
        // dimension are folded with multiplier 31, then Long.hashCode(updatedAt) is added.
        return Long.hashCode(this.updatedAt) + HashRotate.addIntHash(this.dimension, (Arrays.hashCode(this.embedding) + HashBuilder.addHash(HashBuilder.addHash(this.turnKey.hashCode() * 31, 31, this.contentHash), 31, this.descriptorHash)) * 31, 31);
    }

    @Override
    public final String toString() {
        // Arrays.toString renders the bytes as a list such as [1, -2, 3] instead of the array's
        // identity string.
        String embeddingText = Arrays.toString(this.embedding);
        StringBuilder builder = HashBuilder.startBuilder("ChatHistoryEmbeddingCacheEntity(turnKey=", this.turnKey, ", contentHash=", this.contentHash, ", descriptorHash=");
        HashBuilder.appendAll(builder, this.descriptorHash, ", embedding=", embeddingText, ", dimension=");
        builder.append(this.dimension);
        builder.append(", updatedAt=");
        builder.append(this.updatedAt);
        builder.append(")");
        return builder.toString();
    }
}
