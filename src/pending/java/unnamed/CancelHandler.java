/*
 * Failure handler whose action depends on mode. Mode 0 cancels a ScheduledFuture, mode 1 passes
 * the failure cause to a Callback, and any other value disposes a Disposable2. toString uses the
 * same switch to label each kind.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

public final class CancelHandler implements FailureHandler {
    /**
     * The mode must match the runtime type of target, or the casts in onFailure and toString throw
     * ClassCastException.
     */
    public final int mode;
    public final Object target;

    public CancelHandler(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onFailure(Throwable cause) {
        switch (this.mode) {
            case 0:
                ScheduledFuture future = (ScheduledFuture) this.target;
                // Passing false lets a task that is already running finish without being
                // interrupted.
                future.cancel(false);
                break;
            case 1:
                ((Callback) this.target).transform(cause);
                break;
            default:
                ((Disposable2) this.target).dispose();
                break;
        }
    }

    @Override
    public final String toString() {
        switch (this.mode) {
            case 0:
                return "CancelFutureOnCancel[" + ((ScheduledFuture) this.target) + "]";
            case 1:
                StringBuilder sb = new StringBuilder("CancelHandler.UserSupplied[");
                sb.append(((Callback) this.target).getClass().getSimpleName());
                sb.append('@');
                // Identifies this handler instance by the hex address from Tokens, after the
                // callback's class name.
                sb.append(Tokens.hexAddress(this));
                sb.append(']');
                return sb.toString();
            default:
                return "DisposeOnCancel[" + ((Disposable2) this.target) + "]";
        }
    }
}
