/*
 * A ScheduledItem value made of a generation number and three strings: recall projection hash,
 * index fingerprint and index status. The constructor passes the three strings to
 * HashBuilder.checkNotNulls before storing them. equals compares all four fields, hashCode chains
 * them with multiplier 31, and toString labels the output "Scheduled", not the class name.
 */
package unnamed;

public final class ScheduledGeneration implements ScheduledItem {
   public final long generation;
   
   public final String indexFingerprint;
   
   public final String indexStatus;
   
   public final String recallProjectionHash;
   
   public ScheduledGeneration(long j, String str, String str2, String str3) {
      HashBuilder.checkNotNulls(str, str2, str3);
      this.generation = j;
      this.recallProjectionHash = str;
      this.indexFingerprint = str2;
      this.indexStatus = str3;
   }
   
   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (!(obj instanceof ScheduledGeneration)) {
         return false;
      }
      ScheduledGeneration scheduledGeneration = (ScheduledGeneration) obj;
      if (this.generation != scheduledGeneration.generation) {
         return false;
      }
      if (!Objects2.equal(this.recallProjectionHash, scheduledGeneration.recallProjectionHash)) {
         return false;
      }
      if (!Objects2.equal(this.indexFingerprint, scheduledGeneration.indexFingerprint)) {
         return false;
      }
      if (!Objects2.equal(this.indexStatus, scheduledGeneration.indexStatus)) {
         return false;
      }
      return true;
   }
   
   /**
    * Seeds with the generation's hash times 31, folds in recallProjectionHash and then
    * indexFingerprint through HashBuilder.combineHash, and adds indexStatus's hash last. The
    * strings are dereferenced directly.
    */
   @Override
   public final int hashCode() {
      return this.indexStatus.hashCode() 
              + HashBuilder.combineHash(HashBuilder.combineHash(
                      Long.hashCode(this.generation) * 31, 
                      31, 
                      this.recallProjectionHash), 
              31, 
              this.indexFingerprint);
   }
   
   @Override
   public final String toString() {
      StringBuilder sb = new StringBuilder("Scheduled(generation=");
      sb.append(this.generation);
      sb.append(", recallProjectionHash=");
      sb.append(this.recallProjectionHash);
      HashBuilder.appendFields(sb, 
              ", indexFingerprint=", 
              this.indexFingerprint, 
              ", indexStatus=", 
              this.indexStatus);
      sb.append(")");
      return sb.toString();
   }
}
