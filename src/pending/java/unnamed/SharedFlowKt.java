/*
 * Helpers for building shared flows. createSharedFlow resolves defaulted arguments from a bit
 * mask, validates them and sizes the buffer. writeSlot stores into a ring array. buffer wraps a
 * flow in ChannelFlowTransform unless the arguments leave it unchanged.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlin.coroutines.CoroutineContext;

public abstract class SharedFlowKt {

    public static final SymbolMarker NO_VALUE = new SymbolMarker("NO_VALUE", 5);

    public static SharedFlowImpl createSharedFlow(int extraBufferCapacity, int defaultsMask, BufferOverflow onBufferOverflow) {
        int replay;
        // Bit 1 of defaultsMask gives replay 0, while a clear bit gives replay 1; bit 2 zeroes
        // extraBufferCapacity and bit 4 forces SUSPEND.
        if ((defaultsMask & 1) != 0) {
            replay = 0;
        } else {
            replay = 1;
        }
        if ((defaultsMask & 2) != 0) {
            extraBufferCapacity = 0;
        }
        int overflowDefault = defaultsMask & 4;
        BufferOverflow suspend = BufferOverflow.SUSPEND;
        if (overflowDefault != 0) {
            onBufferOverflow = suspend;
        }
        SharedFlowImpl flow = null;
        if (extraBufferCapacity >= 0) {
            if (replay <= 0 && extraBufferCapacity <= 0 && onBufferOverflow != suspend) {
                PdfErrorHelper.throwIllegalArgumentWith("replay or extraBufferCapacity must be positive with non-default onBufferOverflow strategy ", onBufferOverflow);
            } else {
                int total = extraBufferCapacity + replay;
                // A sum that wraps negative is clamped: extraBufferCapacity Integer.MAX_VALUE plus
                // replay 1 overflows, so the capacity becomes Integer.MAX_VALUE.
                int bufferCapacity = total < 0 ? Integer.MAX_VALUE : total;
                flow = new SharedFlowImpl(replay, bufferCapacity, onBufferOverflow);
            }
        } else {
            ErrorThrowers.throwIllegalArgument(StringHelpers.appendInt(extraBufferCapacity, "extraBufferCapacity cannot be negative, but was "));
        }
        return flow;
    }

    public static final void writeSlot(Object[] objArr, long j, Object obj) {
        // The mask reaches every slot only when the array length is a power of two; with length 8,
        // j = 11 lands in slot 3.
        objArr[((int) j) & (objArr.length - 1)] = obj;
    }

    public static final JobRunner buffer(JobRunner flow, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        // The flow is returned unchanged only for capacity 0 or -3 with SUSPEND; any other
        // combination wraps it.
        if ((capacity != 0 && capacity != -3) || onBufferOverflow != BufferOverflow.SUSPEND) {
            return new ChannelFlowTransform(flow, context, capacity, onBufferOverflow);
        }
        return flow;
    }
}
