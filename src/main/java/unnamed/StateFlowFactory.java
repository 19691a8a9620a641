/*
 * Static Java entry to kotlinx.coroutines' MutableStateFlow(initial); the flow it returns is
 * raw-typed.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * MutableStateFlow(initial) in the Java form.
 */
public final class StateFlowFactory {
    private StateFlowFactory() {
    }

    public static MutableStateFlow create(Object initialValue) {
        return StateFlowKt.MutableStateFlow(initialValue);
    }
}
