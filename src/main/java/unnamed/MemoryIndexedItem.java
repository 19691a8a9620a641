/*
 * Value holder whose equality, hash and text form use the embedding's contents rather than the
 * array's identity.
 */
package unnamed;

import java.util.Arrays;

/**
 * One vector-search hit before it is matched back to the current memory: the indexed chunk, its
 * stored embedding and its cosine distance to the query.
 */
public final class MemoryIndexedItem {
    public final Song song;
    public final float[] embedding;
    public final float cosineDistance;

    public MemoryIndexedItem(Song song, float[] embedding, float cosineDistance) {
        // getClass() on a null argument throws NullPointerException, so a null song or embedding
        // is rejected. The array is stored as passed.
        song.getClass();
        embedding.getClass();
        this.song = song;
        this.embedding = embedding;
        this.cosineDistance = cosineDistance;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MemoryIndexedItem)) {
            return false;
        }
        MemoryIndexedItem other = (MemoryIndexedItem) obj;
        // Arrays.equals compares embeddings element by element. Float.compare treats two NaN
        // distances as equal but tells 0.0 apart from -0.0.
        return this.song.equals(other.song) && Arrays.equals(this.embedding, other.embedding)
                && Float.compare(this.cosineDistance, other.cosineDistance) == 0;
    }

    @Override
    public final int hashCode() {
        // Built from the same content-based parts as equals, so equal items hash alike.
        return (this.song.hashCode() * 31 + Arrays.hashCode(this.embedding)) * 31 + Float.hashCode(this.cosineDistance);
    }

    @Override
    public final String toString() {
        return "MemoryIndexedItem(song=" + this.song + ", embedding=" + Arrays.toString(this.embedding) + ", cosineDistance="
                + this.cosineDistance + ")";
    }
}
