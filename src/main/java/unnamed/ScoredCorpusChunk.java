/*
 * Pairs a Song chunk with a float score as an immutable value with structural equality.
 */
package unnamed;

public final class ScoredCorpusChunk {
   public final Song chunk;
   public final float score;

   public ScoredCorpusChunk(Song chunk, float score) {
      // Rejects a null chunk at construction, since getClass on null throws NullPointerException.
      chunk.getClass();
      this.chunk = chunk;
      this.score = score;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ScoredCorpusChunk)) {
         return false;
      } else {
         ScoredCorpusChunk scored = (ScoredCorpusChunk)other;
         if (!FlowUtils.equalValues(this.chunk, scored.chunk)) {
            return false;
         } else {
            // Float.compare makes NaN equal to NaN and separates 0.0 from -0.0, and Float.hashCode
            // agrees with both cases.
            return Float.compare(this.score, scored.score) == 0;
         }
      }
   }

   public int hashCode() {
      return this.chunk.hashCode() * 31 + Float.hashCode(this.score);
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("ScoredCorpusChunk(chunk=");
      builder.append(this.chunk);
      builder.append(", score=");
      builder.append(this.score);
      builder.append(')');
      return builder.toString();
   }
}
