/*
 * TaskNode fixed in a failed state. It wraps the given error once in a ConnectResult2, which both
 * getChildren and getJob return. It never reports done, and it throws IllegalStateException from
 * getParent, cancel and getResult.
 */
package unnamed;

public final class FailedCall implements TaskNode {
    public final ConnectResult2 stateHolder;

    public FailedCall(Throwable error) {
        this.stateHolder = new ConnectResult2(this, error, 2);
    }

    @Override
    public final TaskNode getParent() {
        throw new IllegalStateException("unexpected retry");
    }

    @Override
    public final ConnectResult2 getChildren() {
        return this.stateHolder;
    }

    @Override
    public final void cancel() {
        throw new IllegalStateException("unexpected cancel");
    }

    @Override
    public final TaskResult getResult() {
        throw new IllegalStateException("unexpected call");
    }

    @Override
    public final boolean isDone() {
        return false;
    }

    @Override
    public final ConnectResult2 getJob() {
        return this.stateHolder;
    }
}
