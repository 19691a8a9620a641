/*
 * Single-argument suspend lambda that fails its ContinuationCallback with a new
 * SocketTimeoutException and completes with Unit. create copies the channel and branch into a
 * fresh instance for a given continuation. transform calls create and then immediately runs
 * invokeSuspend with Unit. Both branch values lead to the same steps.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.net.SocketTimeoutException;
import kotlin.Unit;

public final class TimeoutBranch extends SuspendLambda implements Callback {

    public final int branch;

    public final ContinuationCallback channel;

    public TimeoutBranch(ContinuationCallback channel, Continuation continuation, int branch) {
        super(1, continuation);
        this.branch = branch;
        this.channel = channel;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        ContinuationCallback channel = this.channel;
        int branch0 = branch;
        // Branch 0 is kept as is; any other value becomes 1 in the copy.
        return switch (branch0) {
            case 0 -> new TimeoutBranch(channel, continuation, 0);
            default -> new TimeoutBranch(channel, continuation, 1);
        };
    }

    @Override
    public final Object invokeSuspend(Object result2) {
        // A failed result is rethrown here, before the channel is touched.
        CoroutineUtils.throwOnFailure(result2);
        ContinuationCallback channel = this.channel;
        int branch = this.branch;
        return switch (branch) {
            case 0 -> {
                channel.fail(new SocketTimeoutException());
                yield Unit.INSTANCE;
            }
            default -> {
                channel.fail(new SocketTimeoutException());
                yield Unit.INSTANCE;
            }
        };
    }

    @Override
    public final Object transform(Object object) {
        var obj = (Continuation) object;
        int branch = this.branch;
        Object obj2 = Unit.INSTANCE;
        switch (branch) {
            case 0:
                // Each call works on a fresh instance rather than this one. The return value is
                // Unit itself, not what invokeSuspend returned.
                var tb = (TimeoutBranch) create(obj);
                tb.invokeSuspend(obj2);
                return obj2;
            default:
                tb = (TimeoutBranch) create(obj);
                tb.invokeSuspend(obj2);
                return obj2;
        }
    }
}
