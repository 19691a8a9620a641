/*
 * Subscriber whose behaviour depends on kind: kind 0 forwards start, update, enter and exit to a
 * TransitionHandler, kind 1 forwards only update to a NavController, and any other kind dispatches
 * itself to a DialogAction on update. payload is cast according to kind, so a payload of the wrong
 * type fails with ClassCastException when called.
 */
package unnamed;

public final class SwitchingSubscriber extends ToggleGroup {
    public final int kind;
    public final Object payload;

    /**
     * Passes false to the superclass; the caller must pair kind 0 with a TransitionHandler and
     * kind 1 with a NavController.
     */
    public SwitchingSubscriber(int kind, Object payload) {
        super(false);
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Passes true to the superclass and fixes kind 2, so update hands this subscriber to the
     * action.
     */
    public SwitchingSubscriber(DialogAction action) {
        super(true);
        this.kind = 2;
        this.payload = action;
    }

    @Override
    public void onStart() {
        switch (this.kind) {
            case 0:
                TransitionHandler handler = (TransitionHandler) this.payload;
                handler.start();
                break;
        }
    }

    @Override
    public final void update() {
        switch (this.kind) {
            case 0:
                TransitionHandler handler = (TransitionHandler) this.payload;
                handler.update();
                break;

            case 1:
                ((NavController) this.payload).update();
                break;

            default:
                ((DialogAction) this.payload).dispatch((SwitchingSubscriber) (Object) this);
                break;
        }
    }

    @Override
    public void onEnter(TransitionEvent event) {
        switch (this.kind) {
            case 0:
                TransitionHandler handler = (TransitionHandler) this.payload;
                handler.enter(event);
                break;
        }
    }

    @Override
    public void onExit(TransitionEvent event) {
        switch (this.kind) {
            case 0:
                TransitionHandler handler = (TransitionHandler) this.payload;
                // The event is not passed on; exit takes no argument.
                handler.exit();
                break;
        }
    }

}
