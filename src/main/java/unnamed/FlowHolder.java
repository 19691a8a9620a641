package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

/**
 * A read-only view of a state flow (as Kotlin's asStateFlow): it hands out the wrapped flow's
 * value and updates but offers no way to change them.
 */
public final class FlowHolder<T> implements StateFlow<T> {
    public final StateFlow<T> flow;

    /**
     * Every read and every collect goes to the wrapped flow, so this view always shows that flow's
     * current value.
     */
    public FlowHolder(StateFlow<T> flow) {
        this.flow = flow;
    }

    @Override
    public final T getValue() {
        return this.flow.getValue();
    }

    @Override
    public final List<T> getReplayCache() {
        return this.flow.getReplayCache();
    }

    /**
     * As with any state flow, collection never completes by itself; it ends only when cancelled.
     */
    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        return this.flow.collect(collector, continuation);
    }
}
