/*
 * Passes one event to every callback in the array, in array order, with the same context; an
 * exception from one callback stops the rest.
 */
package unnamed;

public final class CompositeAction implements OnEventCallback {
    public final OnEventCallback[] actions;

    public CompositeAction(OnEventCallback[] actions) {
        this.actions = actions;
    }

    @Override
    public final void handle(EventContext context) {
        OnEventCallback[] callbacks = this.actions;

        for (OnEventCallback callback : callbacks) {
            callback.handle(context);
        }
    }
}
