/*
 * Holds eighteen final values (ids, generation, base and target hashes, staged path, state,
 * counters, timestamps) and gives them value semantics. The constructor null-checks eight
 * reference fields and leaves targetIndexFingerprint, lastError, fileCommittedAt and indexedAt
 * nullable. equals, hashCode and toString each walk all eighteen fields in declaration order, and
 * hashCode treats exactly those four nullable fields as 0 when null. A new field must be wired
 * into the constructor and all three methods so that equal receipts still hash alike.
 */
package unnamed;

public final class MemoryMutationReceipt {

  public final String receiptId;
  public final String groupId;
  public final long generation;
  public final String sourcePath;
  public final String baseSourceHash;
  public final String targetSourceHash;
  public final String stagedTargetPath;
  public final String state;
  public final String idempotencyKey;
  public final String targetIndexFingerprint;
  public final int attempts;
  public final String lastError;
  public final long createdAt;
  public final long updatedAt;
  /**
   * Boxed Long so that absence can be stored as null; equals and hashCode both handle the null
   * case.
   */
  public final Long fileCommittedAt;
  public final Long indexedAt;
  public final long rowVersion;
  public final int materialMutationCount;

  public MemoryMutationReceipt(
      final String receiptId,
      final String groupId,
      final long generation,
      final String sourcePath,
      final String baseSourceHash,
      final String targetSourceHash,
      final String stagedTargetPath,
      final String state,
      final String idempotencyKey,
      final String targetIndexFingerprint,
      final int attempts,
      final String lastError,
      final long createdAt,
      final long updatedAt,
      final Long fileCommittedAt,
      final Long indexedAt,
      final long rowVersion,
      final int materialMutationCount) {
    // Eight references pass through the two null-check helpers before any field is assigned;
    // hashCode later calls receiptId.hashCode() directly and depends on this.
    DataClassHelpers.requireNonNulls(
        receiptId, groupId, sourcePath, baseSourceHash, targetSourceHash
    );
    HashBuilder.requireNonNulls(stagedTargetPath, state, idempotencyKey);
    this.receiptId = receiptId;
    this.groupId = groupId;
    this.generation = generation;
    this.sourcePath = sourcePath;
    this.baseSourceHash = baseSourceHash;
    this.targetSourceHash = targetSourceHash;
    this.stagedTargetPath = stagedTargetPath;
    this.state = state;
    this.idempotencyKey = idempotencyKey;
    this.targetIndexFingerprint = targetIndexFingerprint;
    this.attempts = attempts;
    this.lastError = lastError;
    this.createdAt = createdAt;
    this.updatedAt = updatedAt;
    this.fileCommittedAt = fileCommittedAt;
    this.indexedAt = indexedAt;
    this.rowVersion = rowVersion;
    this.materialMutationCount = materialMutationCount;
  }

  @Override
  public final boolean equals(Object other) {
    // Identity short-circuit before the eighteen field comparisons.
    if (this == other) {
      return true;
    } else if (!(other instanceof MemoryMutationReceipt)) {
      return false;
    } else {
      MemoryMutationReceipt receipt = (MemoryMutationReceipt)other;
      // Comparisons run in declaration order and return false at the first difference. Primitives
      // use !=, while references and the boxed Long timestamps use Objects2.areEqual, since == on
      // two Long objects compares references.
      if (!Objects2.areEqual(this.receiptId, receipt.receiptId)) {
         return false;
      } else if (!Objects2.areEqual(this.groupId, receipt.groupId)) {
         return false;
      } else if (this.generation != receipt.generation) {
         return false;
      } else if (!Objects2.areEqual(this.sourcePath, receipt.sourcePath)) {
         return false;
      } else if (!Objects2.areEqual(this.baseSourceHash, receipt.baseSourceHash)) {
         return false;
      } else if (!Objects2.areEqual(this.targetSourceHash, receipt.targetSourceHash)) {
         return false;
      } else if (!Objects2.areEqual(this.stagedTargetPath, receipt.stagedTargetPath)) {
         return false;
      } else if (!Objects2.areEqual(this.state, receipt.state)) {
         return false;
      } else if (!Objects2.areEqual(this.idempotencyKey, receipt.idempotencyKey)) {
         return false;
      } else if (!Objects2.areEqual(this.targetIndexFingerprint, receipt.targetIndexFingerprint)) {
         return false;
      } else if (this.attempts != receipt.attempts) {
         return false;
      } else if (!Objects2.areEqual(this.lastError, receipt.lastError)) {
         return false;
      } else if (this.createdAt != receipt.createdAt) {
         return false;
      } else if (this.updatedAt != receipt.updatedAt) {
         return false;
      } else if (!Objects2.areEqual(this.fileCommittedAt, receipt.fileCommittedAt)) {
         return false;
      } else if (!Objects2.areEqual(this.indexedAt, receipt.indexedAt)) {
         return false;
      } else if (this.rowVersion != receipt.rowVersion) {
         return false;
      } else {
         // materialMutationCount comes last, so once every earlier field matches, this comparison
         // alone decides the result.
         return this.materialMutationCount == receipt.materialMutationCount;
      }
    }
  }

   @Override
   public final int hashCode() {
      // A standard 31-multiplier chain: receiptId times 31 seeds it, and each helper call folds in
      // one more field in declaration order.
      int hash = HashBuilder.mixString(this.receiptId.hashCode() * 31, 31, this.groupId);
      int stringsHash = HashBuilder.mixString(HashBuilder.mixString(HashBuilder.mixString(HashBuilder.mixString(HashBuilder.mixString(HashBuilder.mixString(HashBuilder.mixLong(this.generation, hash, 31), 31, this.sourcePath), 31, this.baseSourceHash), 31, this.targetSourceHash), 31, this.stagedTargetPath), 31, this.state), 31, this.idempotencyKey);
      String fingerprint = this.targetIndexFingerprint;
      // Inline null-tolerant step (h + fieldHash) * 31, using 0 for null; for example, h = 10 with
      // a null fingerprint gives 310.
      hash = (stringsHash + (fingerprint == null ? 0 : fingerprint.hashCode())) * 31;
      hash = HashRotate.mixInt(this.attempts, hash, 31);
      String error = this.lastError;
      hash = (hash + (error == null ? 0 : error.hashCode())) * 31;
      hash = HashBuilder.mixLong(this.createdAt, hash, 31);
      hash = HashBuilder.mixLong(this.updatedAt, hash, 31);
      Long committedAt = this.fileCommittedAt;
      hash = (hash + (committedAt == null ? 0 : committedAt.hashCode())) * 31;
      Long indexed = this.indexedAt;
      hash = (hash + (indexed != null ? indexed.hashCode() : 0)) * 31;
      hash = HashBuilder.mixLong(this.rowVersion, hash, 31);
      // The last field is added without a further multiply, which closes the chain.
      return Integer.hashCode(this.materialMutationCount) + hash;
   }

   @Override
   public final String toString() {
      // Output reads "MemoryMutationReceipt(receiptId=..., groupId=..., generation=..." through to
      // ", materialMutationCount=...)".
      StringBuilder builder = HashBuilder.startBuilder("MemoryMutationReceipt(receiptId=", this.receiptId, ", groupId=", this.groupId, ", generation=");
      builder.append(this.generation);
      builder.append(", sourcePath=");
      builder.append(this.sourcePath);
      HashBuilder.appendPairs(builder, ", baseSourceHash=", this.baseSourceHash, ", targetSourceHash=", this.targetSourceHash);
      HashBuilder.appendPairs(builder, ", stagedTargetPath=", this.stagedTargetPath, ", state=", this.state);
      HashBuilder.appendPairs(builder, ", idempotencyKey=", this.idempotencyKey, ", targetIndexFingerprint=", this.targetIndexFingerprint);
      builder.append(", attempts=");
      builder.append(this.attempts);
      builder.append(", lastError=");
      // A null lastError, fileCommittedAt or indexedAt is appended as the text "null".
      builder.append(this.lastError);
      builder.append(", createdAt=");
      builder.append(this.createdAt);
      builder.append(", updatedAt=");
      builder.append(this.updatedAt);
      builder.append(", fileCommittedAt=");
      builder.append(this.fileCommittedAt);
      builder.append(", indexedAt=");
      builder.append(this.indexedAt);
      builder.append(", rowVersion=");
      builder.append(this.rowVersion);
      builder.append(", materialMutationCount=");
      builder.append(this.materialMutationCount);
      builder.append(")");
      return builder.toString();
   }
}
