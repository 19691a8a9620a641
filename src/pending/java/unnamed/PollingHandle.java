/*
 * Drives selection updates for one selectable id against a holder of selection state, reading
 * layout coordinates from a source on each call. scheduleAt starts a gesture by calling the
 * holder's start callback and recording the position. The advance methods then pass each new
 * position, with the last accepted one, to updateSelection. lastPosition changes only when an
 * update is accepted or a gesture starts, and release runs the holder's end action when one is
 * set.
 */
package unnamed;

public final class PollingHandle implements Cursor5 {
    public final CoordinatesSource source;
    public final IdCounterHolder holder;
    public final long selectableId;
    public long lastPosition;

    public PollingHandle(CoordinatesSource source, IdCounterHolder idCounterHolder, long selectableId) {
        this.source = source;
        this.holder = idCounterHolder;
        this.selectableId = selectableId;
        this.lastPosition = 0L;
    }

    @Override
    public final void release() {
        EndAction endAction = this.holder.endAction;
        if (endAction != null) {
            endAction.run();
        }
    }

    @Override
    public final boolean advanceTo(long j) {
        Coordinates coordinates = (Coordinates) this.source.get();
        // With no coordinates yet, the handle returns true without touching the selection or
        // lastPosition.
        if (coordinates == null) {
            return true;
        }
        if (coordinates.isAttached()) {
            IdCounterHolder idCounterHolder = this.holder;
            // The update runs only while the holder still contains this id; if the coordinates are
            // detached or the id is gone, false is returned.
            if (LongSetChecker.containsValue(idCounterHolder, this.selectableId)) {
                if (idCounterHolder.updateSelection(coordinates, j, this.lastPosition, DefaultValue.DEFAULT, false)) {
                    this.lastPosition = j;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean scheduleAt(long j, DragPosition dragPosition, int i) {
        Coordinates coordinates = (Coordinates) this.source.get();
        if (coordinates != null && coordinates.isAttached()) {
            IdCounterHolder idCounterHolder = this.holder;
            SelectionStartCallback startCallback = idCounterHolder.startCallback;
            if (startCallback != null) {
                startCallback.invoke(Boolean.FALSE, coordinates, new PackedFloatPair(j), dragPosition);
            }
            // lastPosition is recorded here before the id check, so a later advance measures from
            // this start point.
            this.lastPosition = j;
            return LongSetChecker.containsValue(idCounterHolder, this.selectableId);
        }
        return false;
    }

    @Override
    public final boolean advanceWith(long j, DragPosition dragPosition) {
        Coordinates coordinates = (Coordinates) this.source.get();
        if (coordinates == null) {
            return true;
        }
        if (coordinates.isAttached()) {
            IdCounterHolder idCounterHolder = this.holder;
            if (LongSetChecker.containsValue(idCounterHolder, this.selectableId)) {
                // Same as advanceTo, except that the caller's drag position is passed instead of
                // DefaultValue.DEFAULT.
                if (idCounterHolder.updateSelection(coordinates, j, this.lastPosition, dragPosition, false)) {
                    this.lastPosition = j;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean forceAdvance(long j) {
        Coordinates coordinates = (Coordinates) this.source.get();
        if (coordinates != null && coordinates.isAttached()) {
            // Unlike advanceTo, no containment check guards the update, and missing coordinates
            // return false instead of true.
            boolean b = this.holder.updateSelection(coordinates, j, this.lastPosition, DefaultValue.DEFAULT, false);
            if (b) {
                this.lastPosition = j;
            }
            return LongSetChecker.containsValue(this.holder, this.selectableId);
        }
        return false;
    }
}
