package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * Shared-flow factory in the decompiled call form `MutableSharedFlow$default(..)`: the extra buffer
 * capacity, the defaults mask (bit 1: replay left at its default 0) and the overflow policy; hands
 * to the real kotlinx.coroutines MutableSharedFlow.
 */
public final class SharedBuffers {
    private SharedBuffers() {
    }

    public static MutableSharedFlow create(int extraBufferCapacity, int defaultsMask, BufferOverflow onBufferOverflow) {
        // Replay is always 0, so a late subscriber gets no earlier value; only the extra buffer
        // holds emissions not yet collected.
        int replay = 0;
        return SharedFlowKt.MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow);
    }
}
