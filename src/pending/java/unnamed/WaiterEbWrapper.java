/*
 * Wraps one WaiterEvent and prints it as WaiterEB(...) through toString.
 */
package unnamed;

public final class WaiterEbWrapper {
    public final WaiterEvent waiter;

    public WaiterEbWrapper(WaiterEvent waiterEvent) {
        this.waiter = waiterEvent;
    }

    @Override
    public final String toString() {
        return "WaiterEB(" + this.waiter + ')';
    }
}
