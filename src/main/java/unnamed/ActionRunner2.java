/*
 * Wraps a handler and an action as a value source: getValue2 passes the stored action to the
 * handler's transform, discards what it returns and yields the shared unit value, whatever kind
 * holds.
 */
package unnamed;

public final class ActionRunner2 implements ValueSource {
    public final RegisteredTextSkillVariant action;
    public final ValueTransform handler;
    public final int kind;

    public ActionRunner2(ValueTransform handler, RegisteredTextSkillVariant action, int kind) {
        this.kind = kind;
        this.handler = handler;
        this.action = action;
    }

    @Override
    public final Object getValue2() {
        switch (kind) {
            case 0: {
                 handler.transform(action);
                 return UnitValue.instance;
            }
            default: {
                 handler.transform(action);
                 return UnitValue.instance;
            }
        }
    }
}
