/*
 * Modifier node that resets its controller handle on detach; controller must be set before then.
 */
package unnamed;

public final class ResettableController extends ModifierNode {
    public ControllerHandle controller;

    @Override
    public final void onDetach() {
        this.controller.reset();
    }
}
