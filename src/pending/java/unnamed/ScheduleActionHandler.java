/*
 * Suspend block that, when enabled, registers a ScheduleCallback under the request's action name
 * for two specific actions. create copies the captured values onto a new continuation, and apply
 * builds such a copy for the given scope and runs it at once with Unit.
 */
package unnamed;

public final class ScheduleActionHandler extends SizedBaseNode implements BinaryOperation {
    public final boolean enabled;
    public final ScheduleRequest request;
    public final RouteRegistrar routeRegistrar;
    public final ValueSource navigator;
    public final MutableValueState state;

    public ScheduleActionHandler(boolean enabled, ScheduleRequest request, RouteRegistrar routeRegistrar, ValueSource navigator, MutableValueState state, SuspendContinuation continuation) {
        // The 2 passed to the base is this block's argument count, matching the two-argument
        // apply.
        super(2, continuation);
        this.enabled = enabled;
        this.request = request;
        this.routeRegistrar = routeRegistrar;
        this.navigator = navigator;
        this.state = state;
    }

    @Override
    public final SuspendContinuation create(SuspendContinuation continuation, Object obj) {
        return new ScheduleActionHandler(this.enabled, this.request, this.routeRegistrar, this.navigator, this.state, continuation);
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        ScheduleActionHandler scheduleActionHandler = (ScheduleActionHandler) create((SuspendContinuation) obj2, (TaskScope) obj);
        UnitValue unit = UnitValue.instance;
        scheduleActionHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean z;
        String str = this.request.action;
        // throwOnFailure rethrows if the resumed value carries a failure, before any registration
        // is attempted.
        ResultUtils.throwOnFailure(obj);
        if (this.enabled) {
            // Only "add_schedule" and "set_alarm" register; any other action, or enabled being
            // false, returns Unit with nothing registered.
            if (!Objects2.equal(str, "add_schedule") && !Objects2.equal(str, "set_alarm")) {
                z = false;
            } else {
                z = true;
            }
            if (z) {
                this.routeRegistrar.register(str, new ScheduleCallback(this.navigator, this.state, 3));
            }
        }
        return UnitValue.instance;
    }
}
