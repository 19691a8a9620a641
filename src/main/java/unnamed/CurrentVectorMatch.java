/*
 * Bundles a Song chunk, an embedding array and a cosine distance, with equality, hashing and a
 * printable form over all three fields; toString prints the array's contents.
 */
package unnamed;

import java.util.Arrays;

public final class CurrentVectorMatch {
    public final Song chunk;
    public final float[] embedding;
    public final float cosineDistance;

    public CurrentVectorMatch(Song chunk, float[] embedding, float cosineDistance) {
        this.chunk = chunk;
        this.embedding = embedding;
        this.cosineDistance = cosineDistance;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CurrentVectorMatch) {
                CurrentVectorMatch currentVectorMatch = (CurrentVectorMatch) other;
                // Float.compare treats two NaN distances as equal and keeps 0.0f and -0.0f apart.
                if (this.chunk.equals(currentVectorMatch.chunk) && this.embedding.equals(currentVectorMatch.embedding) && Float.compare(this.cosineDistance, currentVectorMatch.cosineDistance) == 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.chunk.hashCode();
        int i = result * 31;
        // Hash is (chunk hash * 31 + array-content hash) * 31 + distance hash; for example, hashes
        // 1, 2 and 3 give (31 + 2) * 31 + 3 = 1026.
        int result2 = (Arrays.hashCode(this.embedding) + i) * 31;
        int result3 = Float.hashCode(this.cosineDistance);
        return result3 + result2;
    }

    @Override
    public final String toString() {
        String arrays = Arrays.toString(this.embedding);
        return "CurrentVectorMatch(chunk=" + this.chunk + ", embedding=" + arrays + ", cosineDistance=" + this.cosineDistance + ")";
    }
}
