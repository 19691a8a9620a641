package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** The real kotlinx.coroutines MutableStateFlow factory in the form the view models call it. */
public final class StateFlows {
    private StateFlows() {
    }

    public static <T> MutableStateFlow<T> create(T initialValue) {
        // Typed form of StateFlowFactory.create; both make a new flow on every call.
        return StateFlowKt.MutableStateFlow(initialValue);
    }
}
