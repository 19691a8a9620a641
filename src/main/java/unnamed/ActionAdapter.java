/*
 * Wraps an ActionTarget as a ClickHandler. getValue2 calls target.perform() and returns
 * Unit.INSTANCE, and every kind value leads to that same call.
 */
package unnamed;

import kotlin.Unit;

public final class ActionAdapter
implements ClickHandler {
    public final int kind;
    public final ActionTarget target;

    public ActionAdapter(ActionTarget target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object getValue2() {
        int n = this.kind;
        Unit unit = Unit.INSTANCE;
        ActionTarget actionTarget = this.target;
        switch (n) {
            default: {
                actionTarget.perform();
                return unit;
            }
            case 0: 
        }
        actionTarget.perform();
        return unit;
    }
}
