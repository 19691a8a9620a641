/*
 * Serializable start and end pair with value equality; the two-argument constructor stores them
 * directly, and the three-argument one first checks a seen bitmask.
 */
package unnamed;

@ClassReference
public final class PhraseLocation {
  public static final PhraseLocationCompanion Companion = new PhraseLocationCompanion();
  public final int start;
  public final int end;

  public PhraseLocation(int seen, int start, int end) {
    // Bits 0 and 1 mark start and end as present and both must be set: seen 1 gives 1 & 3 = 1,
    // which throws through throwMissingField.
    if (3 != (seen & 3)) {
      CoroutineUtils.throwMissingField(seen, 3, PhraseLocationSerializer.instance.getDescriptor());
      throw null;
    }
    this.start = start;
    this.end = end;
  }

  @Override public final boolean equals(Object o) {
    if (this != o) {
      if (o instanceof PhraseLocation) {
        PhraseLocation other = (PhraseLocation) o;
        if (start != other.start) {
          return false;
        }
        return end == other.end;
      }
      return false;
    }
    return true;
  }

  @Override public final int hashCode() {
    return Integer.hashCode(end) + (Integer.hashCode(start) * 31);
  }

  @Override public final String toString() {
    return "PhraseLocation(start=" + start + ", end=" + end + ")";
  }

  public PhraseLocation(int start, int end) {
    this.start = start;
    this.end = end;
  }
}
