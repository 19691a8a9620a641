package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/** Shared-flow factory in the Java call form of the real MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow). */
public final class SharedFlows {
    private SharedFlows() {
    }

    /**
     * Bits of mask name the arguments left at their defaults (1 = extraBufferCapacity 0,
     * 2 = onBufferOverflow SUSPEND, 4 = replay 0), as the Kotlin default-argument form.
     */
    public static MutableSharedFlow newSharedFlow(int replay, int mask, BufferOverflow overflow) {
        // extra is always 0, which is what mask bit 1 asks for anyway.
        int extra = 0;
        // Mask bit 4 overrides any replay that was passed in.
        if ((mask & 4) != 0) {
            replay = 0;
        }
        // A null overflow also falls back to SUSPEND, so the flow never gets a null policy.
        if ((mask & 2) != 0 || overflow == null) {
            overflow = BufferOverflow.SUSPEND;
        }
        return SharedFlowKt.MutableSharedFlow(replay, extra, overflow);
    }
}
