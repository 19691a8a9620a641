/*
 * Gives Java callers a kotlinx.coroutines MutableStateFlow that starts with the given initial
 * value.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** The real kotlinx.coroutines MutableStateFlow factory. */
public final class MutableStateFlows {
    private MutableStateFlows() {
    }

    public static <T> MutableStateFlow<T> MutableStateFlow(T initialValue) {
        // A later set to an equal value emits nothing, because StateFlow compares values by
        // equality.
        return StateFlowKt.MutableStateFlow(initialValue);
    }
}
