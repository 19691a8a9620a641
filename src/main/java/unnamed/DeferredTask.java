/*
 * Runnable wrapper that calls getValue2 on a stored ValueSource when run, discarding the result.
 */
package unnamed;

public final class DeferredTask implements Runnable {
    public final int kind;
    public final ValueSource task;

    public DeferredTask(int kind, ValueSource valueSource) {
        this.kind = kind;
        this.task = valueSource;
    }

    public final void run() {
        int kind = this.kind;
        ValueSource valueSource = this.task;
        // All four branches make the same call, so kind does not change behavior and any kind
        // value is accepted.
        switch (kind) {
            case 0:
                valueSource.getValue2();
                return;
            case 1:
                valueSource.getValue2();
                return;
            case 2:
                valueSource.getValue2();
                return;
            default:
                valueSource.getValue2();
                return;
        }
    }
}
