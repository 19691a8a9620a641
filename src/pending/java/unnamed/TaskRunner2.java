/*
 * Runnable-style action chosen by kind. Kind 0 takes a Tuple5 target, calling onExit(false) on its
 * first item and setEnabled(false) on its second; any other kind disables a Tracker target.
 */
package unnamed;

public final class TaskRunner2 {
    public final Task target;
    public final int kind;

    public TaskRunner2(Owner owner, Task task, int kind) {
        this.kind = kind;
        this.target = task;
    }

    public final void run() {
        switch (kind) {
            case 0: {
                Tuple5 tuple5 = (Tuple5) this.target;
                ((ResettableSink) tuple5.first).onExit(false);
                ((ResettableGate) tuple5.second).setEnabled(false);
                return;
            }
            default:
                ((Tracker) this.target).setEnabled(false);
                return;
        }
    }
}
