/*
 * Pairs a list of turns with an AnchorState correction and compares on both.
 */
package unnamed;

import java.util.List;

public final class RangeResolution {
  public final List turns;
  public final AnchorState correction;

  public RangeResolution(List turns, AnchorState correction) {
    this.turns = turns;
    this.correction = correction;
  }

  @Override public final boolean equals(Object o) {
    if (this != o) {
      if (o instanceof RangeResolution) {
        RangeResolution other = (RangeResolution) o;
        if (!turns.equals(other.turns)) {
          return false;
        }
        // correction is compared by identity, so two equal but distinct AnchorState instances make
        // the results unequal.
        if (correction != other.correction) {
          return false;
        }
        return true;
      }
      return false;
    }
    return true;
  }

  @Override public final int hashCode() {
    // Both fields are dereferenced here, so hashCode needs them non-null.
    return correction.hashCode() + turns.hashCode() * 31;
  }

  @Override public final String toString() {
    return "RangeResolution(turns=" + turns + ", correction=" + correction + ")";
  }
}
