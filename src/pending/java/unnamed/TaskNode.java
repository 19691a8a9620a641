/*
 * Exposes a task's parent, children, job, result and completion state, plus cancellation.
 */
package unnamed;

public interface TaskNode {
    TaskNode getParent();

    ConnectResult2 getChildren();

    void cancel();

    TaskOutcome getResult();

    boolean isDone();

    ConnectResult2 getJob();
}
