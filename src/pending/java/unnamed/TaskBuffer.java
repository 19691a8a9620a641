/*
 * Holds at most one pending position from a BufferState. accept claims the position, and take
 * hands back the continuations from that offset and frees the slot.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class TaskBuffer extends TaskBase {
    public PendingBatch pendingBatch;
    public long pendingOffset = -1L;

    @Override
    public final boolean accept(Request request) {
        BufferState state = (BufferState) request;
        // A pendingOffset of -1 means free. While a position is held, each further request is
        // refused until take runs.
        if (this.pendingOffset >= 0L) {
            return false;
        }
        long position = state.position;
        // limit is lowered to position when it is higher. Example: position 5 with limit 8 gives
        // limit 5 and pendingOffset 5.
        if (position < state.limit) {
            state.limit = position;
        }
        this.pendingOffset = position;
        return true;
    }

    @Override
    public final Continuation[] take(Request request) {
        BufferState state = (BufferState) request;
        long offset = this.pendingOffset;
        // Both fields are cleared before takeFrom runs, so the slot is free for the next accept.
        this.pendingOffset = -1L;
        this.pendingBatch = null;
        return state.takeFrom(offset);
    }
}
