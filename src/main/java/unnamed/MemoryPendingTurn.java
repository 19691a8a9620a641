/*
 * Immutable record of one pending chat turn: a key, chat and user message ids, a JSON payload with
 * its content hash, a completion time, a possibly null claimed job id, and creation and update
 * times. The constructor hands the key, payload and hash to HashBuilder.validate before storing
 * anything. equals, hashCode and toString each cover all nine fields, so a new field must be added
 * to all three.
 */
package unnamed;

public final class MemoryPendingTurn {
  public final String turnKey;
  public final int chatId;
  public final int userMessageId;
  public final String payloadJson;
  public final String contentHash;
  public final long completedAt;
  public final String claimedJobId;
  public final long createdAt;
  public final long updatedAt;

  public MemoryPendingTurn(String turnKey, int chatId, int userMessageId, String payloadJson, String contentHash, long completedAt, String claimedJobId, long createdAt, long updatedAt) {
    HashBuilder.validate(turnKey, payloadJson, contentHash);
    this.turnKey = turnKey;
    this.chatId = chatId;
    this.userMessageId = userMessageId;
    this.payloadJson = payloadJson;
    this.contentHash = contentHash;
    this.completedAt = completedAt;
    this.claimedJobId = claimedJobId;
    this.createdAt = createdAt;
    this.updatedAt = updatedAt;
  }

  @Override public final boolean equals(Object o) {
    if (this != o) {
      if (o instanceof MemoryPendingTurn) {
        MemoryPendingTurn other = (MemoryPendingTurn) o;
        // Reference fields go through ObjectChecks.equal and primitives through ==; the first
        // field that differs ends the comparison with false.
        if (!ObjectChecks.equal(turnKey, other.turnKey)) {
          return false;
        }
        if (chatId != other.chatId) {
          return false;
        }
        if (userMessageId != other.userMessageId) {
          return false;
        }
        if (!ObjectChecks.equal(payloadJson, other.payloadJson)) {
          return false;
        }
        if (!ObjectChecks.equal(contentHash, other.contentHash)) {
          return false;
        }
        if (completedAt != other.completedAt) {
          return false;
        }
        if (!ObjectChecks.equal(claimedJobId, other.claimedJobId)) {
          return false;
        }
        if (createdAt != other.createdAt) {
          return false;
        }
        return updatedAt == other.updatedAt;
      }
      return false;
    }
    return true;
  }

  @Override public final int hashCode() {
    // Folds the fields from turnKey out to updatedAt, multiplying by 31 at each step. turnKey is
    // dereferenced directly, while a null claimedJobId adds 0, which matches equals accepting null
    // there.
    return Long.hashCode(updatedAt) + HashBuilder.combineLong(createdAt, ((claimedJobId == null ? 0 : claimedJobId.hashCode()) + HashBuilder.combineLong(completedAt, HashBuilder.combineRef(HashBuilder.combineRef(HashRotate.combineInt(userMessageId, HashRotate.combineInt(chatId, turnKey.hashCode() * 31, 31), 31), 31, payloadJson), 31, contentHash), 31)) * 31, 31);
  }

  @Override public final String toString() {
    // Three helpers share one StringBuilder, and the appends between them supply userMessageId,
    // payloadJson, claimedJobId and createdAt in field order.
    StringBuilder sb = HashRotate.startToString(chatId, "MemoryPendingTurn(turnKey=", turnKey, ", chatId=", ", userMessageId=");
    HashRotate.appendWithPrefix(completedAt, contentHash, ", completedAt=", sb.append(userMessageId).append(", payloadJson=").append(payloadJson).append(", contentHash="));
    return HashBuilder.finishToString(updatedAt, ", updatedAt=", ")", sb.append(", claimedJobId=").append(claimedJobId).append(", createdAt=").append(createdAt));
  }
}
