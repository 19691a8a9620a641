/*
 * Continuation object for a suspending call in ModelDispatcher, resumed through invokeSuspend.
 */
package unnamed;

public final class StreamingCollectContinuation extends AbstractDisposable {
    public PlatformConfig collector;
    public ResultSink2 progress;
    public Object result;
    public int resultState;
    public ValueHolder3 state;
    public StringBuilder buffer;
    public String label;
    public String text;
    public int index;
    public int count;
    public int limit;
    public final ModelDispatcher dispatcher;

    public StreamingCollectContinuation(ModelDispatcher modelDispatcher, AbstractDisposable completion) {
        super(completion);
        this.dispatcher = modelDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Stores the resumed result and sets the top bit of resultState. It then re-enters the
        // dispatcher's backend method with this object as its continuation and null or zero for
        // the other arguments.
        this.resultState |= 0x80000000;
        return this.dispatcher.runOpenRouterBackend(null, null, null, 0, 0, this);
    }
}
