/*
 * Resumption frame for Transformer.runTransform. invokeSuspend stores the resumed result, sets the
 * top bit of state, and calls runTransform again with its owning Transformer and this frame.
 */
package unnamed;

public final class MethodContinuation extends AbstractDisposable {

    public Object value;

    public final Transformer owner;

    public Object result;

    public int state;

    public MethodContinuation(Transformer transformer, AbstractDisposable abstractDisposable) {
        super(abstractDisposable);
        this.owner = transformer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return Transformer.runTransform(this.owner, this);
    }
}
