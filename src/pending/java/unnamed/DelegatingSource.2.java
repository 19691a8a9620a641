/*
 * Presents a pair whose two values come from the anchor, resolved again on every access, and so
 * never stored here. It also holds a replaceable binary operation, a state starting at a zero
 * DpValue, and an empty HashMap2 cache.
 */
package unnamed;

public final class DelegatingSource implements PairView {
   public final Anchor anchor;
   public LongBinaryOp op;
   public final BoolState state;
   public final HashMap2 cache;

   public DelegatingSource(Anchor anchor, LongBinaryOp op) {
      this.anchor = anchor;
      this.op = op;
      // The state starts as a DpValue of 0L.
      this.state = MutableStateKt.mutableStateOf(new DpValue(0L));
      long[] emptyMetadata = HashMapDefaults.EMPTY_METADATA;
      this.cache = new HashMap2();
   }

   public Object getFirst() {
      return this.anchor.resolve().getFirst();
   }

   public Object getSecond() {
      return this.anchor.resolve().getSecond();
   }
}
