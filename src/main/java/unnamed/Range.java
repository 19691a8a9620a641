/*
 * Immutable span from start to end that carries an arbitrary item and a string tag, with equality
 * and hashing over all four fields.
 */
package unnamed;

public final class Range {
  public final Object item;
  public final int start;
  public final int end;
  public final String tag;

  /**
   * Arguments come in the order start, end, item, tag. start equal to end is allowed; start
   * greater than end passes the message to Checks.requireArgument.
   */
  public Range(int i, int i2, Object obj, String str) {
    this.item = obj;
    this.start = i;
    this.end = i2;
    this.tag = str;
    if (i > i2) {
      Checks.requireArgument("Reversed range is not supported");
    }
  }

  /**
   * Bits in i3 choose which fields come from range instead of the arguments: 1 for item, 2 for
   * start, 4 for end. The tag always comes from range. Example: copy(r, x, 0, 0, 6) keeps r's
   * start and end and uses item x.
   */
  public static Range copy(Range range, Object item, int i, int i2, int i3) {
    Object value = item;
    if ((i3 & 1) != 0) {
      value = range.item;
    }
    if ((i3 & 2) != 0) {
      i = range.start;
    }
    if ((i3 & 4) != 0) {
      i2 = range.end;
    }
    String tag = range.tag;
    range.getClass();
    return new Range(i, i2, value, tag);
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof Range)) {
      return false;
    }
    Range range = (Range) obj;
    if (!Objects2.equal(this.item, range.item)) {
      return false;
    }
    if (this.start != range.start) {
      return false;
    }
    if (this.end != range.end) {
      return false;
    }
    if (!Objects2.equal(this.tag, range.tag)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    Object obj = this.item;
    // Combines item, start, end and tag with multiplier 31 through Helpers.hashStep, matching the
    // four fields that equals compares.
    int hash = (obj == null ? 0 : obj.hashCode()) * 31;
    int withStart = Helpers.hashStep(this.start, hash, 31);
    int withEnd = Helpers.hashStep(this.end, withStart, 31);
    return this.tag.hashCode() + withEnd;
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder("Range(item=");
    sb.append(this.item);
    sb.append(", start=");
    sb.append(this.start);
    sb.append(", end=");
    sb.append(this.end);
    sb.append(", tag=");
    return StringBuilders.finish(sb, this.tag, ')');
  }

  /**
   * The tag defaults to the empty string.
   */
  public Range(int i, int i2, Object obj) {
    this(i, i2, obj, "");
  }
}
