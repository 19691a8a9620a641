/*
 * Flow collector that forwards each emitted value into a DelegatingState by calling setValue. It
 * returns Unit directly, so collection never suspends here.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;

public final class StateEmitter implements FlowCollector {
    public final DelegatingState state;
    public final int kind;

    public StateEmitter(DelegatingState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Unit instance = UnitValue.instance;
        DelegatingState state = this.state;
        // The kind field selects a branch, but all four branches store the value the same way.
        switch (this.kind) {
            case 0: {
                state.setValue(value);
                break;
            }
            case 1: {
                state.setValue(value);
                break;
            }
            case 2:
                state.setValue(value);
                break;
            default:
                state.setValue(value);
        }
        return instance;
    }
}
