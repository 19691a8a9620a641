/*
 * Function object of arity 3 bound to registerSelectForReceive on StateHolder2; invoke reserves a
 * receive cell and registers the select scope there, retrying until the attempt settles. The
 * outcome lands in scope.result: CHANNEL_CLOSED once the holder is closed, or the cell's value
 * when one is taken at once; a stored waiter instead records its segment and index.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

public final class SelectRegistrar extends ReferenceFunction implements ThreeArgFunction {
    public static final SelectRegistrar REGISTER_SELECT = new SelectRegistrar(3, StateHolder2.class, "registerSelectForReceive", "registerSelectForReceive(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0);

    public SelectRegistrar(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        StateHolder2 holder = (StateHolder2) obj;
        ContentScope scope = (ContentScope) obj2;
        AtomicLongFieldUpdater statusUpdater = StateHolder2.STATUS_UPDATER;
        CellSegment segment = (CellSegment) StateHolder2.SEGMENT_UPDATER.get(holder);
        while (true) {
            if (holder.isClosed()) {
                scope.result = ChannelMarkers.CHANNEL_CLOSED;
                break;
            }
            // Each pass claims a new counter, split into segment id and index; with SEGMENT_SIZE
            // 32, counter 70 gives segment 2, index 6.
            long counter = StateHolder2.RECEIVERS_UPDATER.getAndIncrement(holder);
            long segmentId = counter / ChannelMarkers.SEGMENT_SIZE;
            int index = (int) (counter % ChannelMarkers.SEGMENT_SIZE);
            CellSegment current;
            if (segment.id != segmentId) {
                current = holder.findSegment(segmentId, segment);
                // No segment found means this counter is skipped; the loop re-checks closing and
                // claims another.
                if (current == null) {
                    continue;
                }
            } else {
                current = segment;
            }

            Object state = holder.updateCell(current, index, counter, scope);
            if (state == ChannelMarkers.STORED_WAITER) {
                ContentScope waiter = scope;
                if (!(scope instanceof ContentScope)) {
                    waiter = null;
                }

                if (waiter != null) {
                    waiter.segment = current;
                    waiter.index = index;
                }
            } else {
                // A retry moves the cached segment forward, calling clearPrevious on it first when
                // the counter lies below the buffer boundary.
                if (state == ChannelMarkers.RETRY) {
                    if (counter < holder.bufferBoundary()) {
                        current.clearPrevious();
                    }

                    segment = current;
                    continue;
                }

                if (state == ChannelMarkers.NO_WAITER) {
                    PdfErrorHelper.throwIllegalStateMessage("unexpected");
                    return null;
                }

                current.clearPrevious();
                scope.result = state;
            }
            break;
        }
        return UnitValue.instance;
    }
}
