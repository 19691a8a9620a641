/*
 * Pointer-input node that hands every incoming event to its callback's transform method.
 */
package unnamed;

public final class DelegatingNode extends ModifierNode implements PointerInputNode {
    public Callback callback;

    @Override
    public final void handleEvent(Holder event) {
      this.callback.transform(event);
   }
}
