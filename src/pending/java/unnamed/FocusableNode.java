/*
 * Node that keeps an interaction EventBus, an enabled flag, a float and a text-layout callback,
 * all fixed at construction. On attach and detach it runs FocusableNodeLambda of kind 0 under
 * NodeObservation.observeReads, so the reads made in that block are tracked for this node.
 */
package unnamed;

public final class FocusableNode extends NodeBase implements LocalsConsumer, ObservingNode {
  public FocusHandle focusHandle;
  public final EventBus interactionSource;
  public final boolean enabled;
  public final float colorSpaceInt;
  public final TextLayoutCallback color3Int;

  public FocusableNode(EventBus eventBus, boolean z, float f, TextLayoutCallback function1) {
    this.interactionSource = eventBus;
    this.enabled = z;
    this.colorSpaceInt = f;
    this.color3Int = function1;
  }

  // Both lifecycle callbacks re-run the same observed read block.
  @Override
  public final void onAttach() {
    NodeObservation.observeReads(this, new FocusableNodeLambda(this, 0));
  }

  @Override
  public final void onDetach() {
    NodeObservation.observeReads(this, new FocusableNodeLambda(this, 0));
  }
}
