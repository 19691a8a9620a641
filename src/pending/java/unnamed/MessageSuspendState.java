/*
 * Carries a suspended ActionDispatcher.dispatch call. invokeSuspend stores the resumed result,
 * sets the sign bit of label to mark a resume, and calls dispatch again with itself.
 */
package unnamed;

public final class MessageSuspendState extends AbstractDisposable {
    public Object result;
    public final ActionDispatcher dispatcher;
    public int label;

    public MessageSuspendState(ActionDispatcher dispatcher, AbstractDisposable parent) {
        super(parent);
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.dispatcher.dispatch(null, this);
    }
}
