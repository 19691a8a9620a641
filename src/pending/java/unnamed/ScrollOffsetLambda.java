/*
 * Computes packed offsets for keyed items from an AnimatedOffsetOwner's layout map and target,
 * using the stored fallback for the anchor key when the target holds the special packed value
 * compared below.
 */
package unnamed;

/**
 * Kind 0 picks the animation spec for a segment between two keyed offsets; any other kind
 * resolves the current offset for a key.
 */
public final class ScrollOffsetLambda extends LambdaBase implements UnaryFunction {
  public final int $kind;
  public final AnimatedOffsetOwner owner;
  public final long fallback;

  public ScrollOffsetLambda(AnimatedOffsetOwner owner, long fallback, int i) {
    super(1);
    this.$kind = i;
    this.owner = owner;
    this.fallback = fallback;
  }

  @Override
  public final Object transform(Object dx) {
    switch (this.$kind) {
      case 0: {
        StateSegment segment = (StateSegment) dx;
        AnimatedOffsetOwner k = this.owner;
        long j = this.fallback;
        // Start offset: the anchor key uses the owner's target unless it equals the special packed
        // value, in which case the fallback is kept. Any other key reads its packed offset from
        // layout.items, or 0 when the key is absent.
        if (Objects2.equal(segment.initialState(), k.layout.anchorKey())) {
          if (!PackedOffset.equalsPacked(k.target, -9223372034707292160L)) {
            j = k.target;
          }
        } else {
          ValueState initialState = (ValueState) k.layout.items.get(segment.initialState());
          if (initialState != null) {
            j = ((PackedOffset) initialState.getValue()).packed;
          } else {
            j = 0L;
          }
        }
        long j4 = 0L;
        // The target offset is 0 when the target key is not in layout.items.
        ValueState targetState = (ValueState) k.layout.items.get(segment.targetState());
        if (targetState != null) {
          j4 = ((PackedOffset) targetState.getValue()).packed;
        }
        SpringFactory springFactory = (SpringFactory) k.springs.getValue();
        AnimSpec spec;
        // A spec from the spring factory wins when the factory exists and returns non-null;
        // otherwise the default spring from AnimSpecs.spring is used.
        if (springFactory != null) {
          spec = (AnimSpec) springFactory.transform.invoke(new PackedOffset(j), new PackedOffset(j4));
          if (spec != null) {
            return spec;
          }
        }
        spec = AnimSpecs.spring(0.0F, 400.0F, null, 5);
        return spec;
      }
      default: {
        Object key2 = dx;
        AnimatedOffsetOwner k2 = this.owner;
        long j6 = 0L;
        // The anchor key gets the target, or the fallback when the target equals the special
        // value. Other keys get their item's offset, or 0 when absent.
        if (Objects2.equal(key2, k2.layout.anchorKey())) {
          if (PackedOffset.equalsPacked(k2.target, -9223372034707292160L)) {
            j6 = this.fallback;
          } else {
            j6 = k2.target;
          }
        } else {
          ValueState state = (ValueState) k2.layout.items.get(key2);
          if (state != null) {
            j6 = ((PackedOffset) state.getValue()).packed;
          }
        }
        return new PackedOffset(j6);
      }
    }
  }
}
