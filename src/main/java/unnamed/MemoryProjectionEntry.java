/*
 * Holds one memory record as an immutable value: its text, classification strings (type, source,
 * sensitivity, scope, validity, recall state), an optional superseding id and two long timestamps.
 * The constructor null-checks most string fields up front. equals, hashCode and toString each
 * cover all eleven fields, so entries with the same field values act as the same key in hash-based
 * collections.
 */
package unnamed;

public final class MemoryProjectionEntry {
  public final String id;
  public final String text;
  public final String type;
  public final String source;
  public final String sensitivity;
  public final String scope;
  public final String validity;
  public final String recallState;
  /**
   * hashCode treats this field as nullable and hashes null to 0, while equals compares it with
   * Objects.equals.
   */
  public final String supersededBy;
  public final long lastObservedAt;
  public final long updatedAt;

  public MemoryProjectionEntry(String id, String text, String type, String source, String sensitivity, String scope, String validity, String recallState, String supersededBy, long lastObservedAt, long updatedAt) {
    // id, text, source, sensitivity and scope go through GeneralUtil.requireNonNulls, and validity
    // and recallState go through Objects.requireNonNull, which throws NullPointerException on null
    // before any field is assigned.
    GeneralUtil.requireNonNulls(id, text, source, sensitivity, scope);
    java.util.Objects.requireNonNull(validity);
    java.util.Objects.requireNonNull(recallState);
    this.id = id;
    this.text = text;
    this.type = type;
    this.source = source;
    this.sensitivity = sensitivity;
    this.scope = scope;
    this.validity = validity;
    this.recallState = recallState;
    this.supersededBy = supersededBy;
    this.lastObservedAt = lastObservedAt;
    this.updatedAt = updatedAt;
  }

  @Override
  public boolean equals(Object other) {
    // The identity case returns true at once. Otherwise only another MemoryProjectionEntry whose
    // eleven fields all match counts as equal, with both timestamps compared by primitive value.
    if (this != other) {
      if (other instanceof MemoryProjectionEntry) {
        MemoryProjectionEntry entry = (MemoryProjectionEntry)other;
        if (java.util.Objects.equals(this.id, entry.id) && java.util.Objects.equals(this.text, entry.text) && this.type.equals(entry.type) && java.util.Objects.equals(this.source, entry.source) && java.util.Objects.equals(this.sensitivity, entry.sensitivity) && java.util.Objects.equals(this.scope, entry.scope) && java.util.Objects.equals(this.validity, entry.validity) && java.util.Objects.equals(this.recallState, entry.recallState) && java.util.Objects.equals(this.supersededBy, entry.supersededBy) && this.lastObservedAt == entry.lastObservedAt && this.updatedAt == entry.updatedAt) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    // Combines the fields in declaration order using the multiply-by-31 scheme, so entries that
    // are equal get equal hashes. For example, after an id hash h, the text step gives h*31 +
    // text.hashCode(), and int overflow wraps silently.
    int result = this.id.hashCode();
    result = result * 31 + this.text.hashCode();
    result = result * 31 + this.type.hashCode();
    result = result * 31 + this.source.hashCode();
    result = result * 31 + this.sensitivity.hashCode();
    result = result * 31 + this.scope.hashCode();
    result = result * 31 + this.validity.hashCode();
    result = result * 31 + this.recallState.hashCode();
    int supersededHash;
    if (this.supersededBy == null) {
      supersededHash = 0;
    } else {
      supersededHash = this.supersededBy.hashCode();
    }
    result = result * 31 + supersededHash;
    // Long.hashCode XORs the upper and lower 32 bits, so both halves of each timestamp affect the
    // result.
    result = result * 31 + Long.hashCode(this.lastObservedAt);
    return result * 31 + Long.hashCode(this.updatedAt);
  }

  @Override
  public String toString() {
    // Prints every field as name=value in declaration order; a null supersededBy appears as the
    // text null.
    return new StringBuilder("MemoryProjectionEntry(id=").append(this.id).append(", text=").append(this.text)
        .append(", type=").append(this.type).append(", source=").append(this.source)
        .append(", sensitivity=").append(this.sensitivity).append(", scope=").append(this.scope)
        .append(", validity=").append(this.validity).append(", recallState=").append(this.recallState)
        .append(", supersededBy=").append(this.supersededBy).append(", lastObservedAt=").append(this.lastObservedAt)
        .append(", updatedAt=").append(this.updatedAt).append(")").toString();
  }
}
