/*
 * Tests whether a holder's id set contains a long, answering false when the holder or its id set
 * is null.
 */
package unnamed;

public abstract class LongSetChecker {
  public static final ComputedCache cache;

  static {
    IndexedFactory factory = new IndexedFactory(25);
    cache = new ComputedCache(factory);
  }

  public static final boolean containsValue(IdCounterHolder holder, long value) {
    if (holder != null) {
      LongMembership ids = holder.ids();
      if (ids != null) {
        return ids.contains(value);
      }
    }
    return false;
  }
}
