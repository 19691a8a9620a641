/*
 * Holds a subcomposition state holder, three ActionHandler2 slots that point back to this holder,
 * and an attached state that may be null.
 */
package unnamed;

public final class SubcomposeSlotsHolder {
  public final SubcomposeStateHolder stateHolder;

  public CacheStore attachedState;

  public SubcomposeSlotsHolder(SubcomposeStateHolder stateHolder) {
    this.stateHolder = stateHolder;
    // The three handlers are told apart only by their ids: 2 for precompose, 0 for reusable and 1
    // for active.
    this.precomposeSlot = new ActionHandler2(this, 2);
    this.reusableSlot = new ActionHandler2(this, 0);
    this.activeSlot = new ActionHandler2(this, 1);
  }

  public final ActionHandler2 precomposeSlot;
  public final ActionHandler2 reusableSlot;
  public final ActionHandler2 activeSlot;

  public final CacheStore requireAttachedState() {
    CacheStore state = attachedState;

    if (state != null) {
      return state;
    }

    // Logger2.error is called when no state is attached, and if it returns, null comes back.
    Logger2.error("SubcomposeLayoutState is not attached to SubcomposeLayout");
    return null;
  }

}
