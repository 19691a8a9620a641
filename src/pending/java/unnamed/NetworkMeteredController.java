/*
 * Constraint controller with code 7 that applies only to work items whose required network type is
 * METERED.
 */
package unnamed;

public final class NetworkMeteredController extends ConstraintController {

    public final int code;

    static {
        Logger2.j("NetworkMeteredCtrlr");
    }

    public NetworkMeteredController(Tracker tracker) {
        super(tracker);
        this.code = 7;
    }

    @Override
    public final boolean a(WorkInfoItem workInfoItem) {
        return workInfoItem.j.a == NetworkType.METERED;
    }

    @Override
    public final int c() {
        return this.code;
    }

    @Override
    public final boolean d(Object obj) {
        ConstraintState constraintState = (ConstraintState) obj;
        // Returns false only when flags a and c are both set; every other combination returns
        // true.
        return (constraintState.a && constraintState.c) ? false : true;
    }
}
