package unnamed;

/**
 * Holds the locals and resume state of recordServerActivity while it is suspended.
 */
public final class SuspendingContinuation7 extends AbstractDisposable {
    public String L$0;

    public ServerActivity L$1;

    public String L$2;

    public Object result;

    public int label;
    public final ServerRegistry owner;

    public SuspendingContinuation7(ServerRegistry serverRegistry, AbstractDisposable completion) {
        super(completion);
        this.owner = serverRegistry;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark this continuation as resuming so the suspend function re-enters at the correct state.
        this.label |= Integer.MIN_VALUE;
        return this.owner.recordServerActivity(null, null, this);
    }
}
