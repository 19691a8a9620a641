package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * The shared-flow factory in the call form the Java uses: MutableSharedFlow(replay,
 * extraBufferCapacity, onBufferOverflow) of kotlinx.coroutines (OverflowPolicy = the real
 * BufferOverflow, SharedFlowHolder = the real MutableSharedFlow at the uses).
 */
public final class FlowFactory {
    private FlowFactory() {
    }

    /**
     * The values are passed on unchanged. The library rejects a negative replay or capacity, and
     * an overflow policy other than SUSPEND when both of them are 0.
     */
    public static MutableSharedFlow createSharedFlow(int replay, int extraBufferCapacity, BufferOverflow onBufferOverflow) {
        return SharedFlowKt.MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow);
    }
}
