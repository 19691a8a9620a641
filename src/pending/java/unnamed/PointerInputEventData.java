/*
 * Immutable record of one pointer input event: id, uptime, on-screen and local positions, down
 * state, pressure, pointer type, hover flag, historical samples, scroll delta and original
 * position. Packed long offsets are compared and printed through PackedOffset, and the id through
 * StringResources helpers. equals, hashCode and toString each cover all eleven fields in the same
 * order.
 */
package unnamed;

import java.util.ArrayList;

public final class PointerInputEventData {
    public final boolean activeHover;
    public final boolean down;
    public final ArrayList historical;
    public final long originalEventPosition;
    public final long pointerId;
    public final long position;
    public final long positionOnScreen;
    public final float pressure;
    public final long scrollDelta;
    public final int type;
    public final long uptime;

    /**
     * The argument order differs from the field declaration order. The historical list is stored
     * as passed and must be non-null, since equals and hashCode call it directly.
     */
    public PointerInputEventData(long pointerId, long uptime, long positionOnScreen, long position, boolean down, float pressure, int type, boolean activeHover, ArrayList historical, long scrollDelta, long originalEventPosition) {
        this.pointerId = pointerId;
        this.uptime = uptime;
        this.positionOnScreen = positionOnScreen;
        this.position = position;
        this.down = down;
        this.pressure = pressure;
        this.type = type;
        this.activeHover = activeHover;
        this.historical = historical;
        this.scrollDelta = scrollDelta;
        this.originalEventPosition = originalEventPosition;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof PointerInputEventData)) {
                return false;
            }
            PointerInputEventData pointerInputEventData = (PointerInputEventData) obj;
            // Pressure uses Float.compare, so NaN equals NaN and 0.0f differs from -0.0f, unlike
            // ==.
            if (!StringResources.pointerIdsEqual(this.pointerId, pointerInputEventData.pointerId) || this.uptime != pointerInputEventData.uptime || !PackedOffset.areEqual(this.positionOnScreen, pointerInputEventData.positionOnScreen) || !PackedOffset.areEqual(this.position, pointerInputEventData.position) || this.down != pointerInputEventData.down || Float.compare(this.pressure, pointerInputEventData.pressure) != 0 || this.type != pointerInputEventData.type || this.activeHover != pointerInputEventData.activeHover || !this.historical.equals(pointerInputEventData.historical) || !PackedOffset.areEqual(this.scrollDelta, pointerInputEventData.scrollDelta) || !PackedOffset.areEqual(this.originalEventPosition, pointerInputEventData.originalEventPosition)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash folds fields in the order equals checks them, multiplying the running value by
        // 31 between steps.
        int hash = Long.hashCode(this.pointerId) * 31;
        hash = ComposeErrors.hashLong(this.uptime, hash, 31);
        hash = ComposeErrors.hashLong(this.positionOnScreen, hash, 31);
        hash = ComposeHelpers.hashFloat(ComposeErrors.hashBoolean(ComposeErrors.hashLong(this.position, hash, 31), 31, this.down), 31, this.pressure);
        hash = ComposeErrors.hashBoolean(ComposeHelpers.hashInt(this.type, hash, 31), 31, this.activeHover);
        // The list's element-based hash is added, so events with equal sample lists hash alike.
        hash = (this.historical.hashCode() + hash) * 31;
        hash = ComposeErrors.hashLong(this.scrollDelta, hash, 31);
        // The last field is added without a further multiply, which ends the chain.
        return Long.hashCode(this.originalEventPosition) + hash;
    }

    @Override
    public final String toString() {
        // The label reads "id=" rather than the field name. Offsets and the type go through
        // PackedOffset.format and PointerTypes.describe instead of being printed as raw long and
        // int values.
        return "PointerInputEventData(id=" + StringResources.pointerIdToString(this.pointerId) + ", uptime=" + this.uptime
                + ", positionOnScreen=" + PackedOffset.format(this.positionOnScreen) + ", position=" + PackedOffset.format(this.position)
                + ", down=" + this.down + ", pressure=" + this.pressure + ", type=" + PointerTypes.describe(this.type)
                + ", activeHover=" + this.activeHover + ", historical=" + this.historical + ", scrollDelta="
                + PackedOffset.format(this.scrollDelta) + ", originalEventPosition=" + PackedOffset.format(this.originalEventPosition) + ")";
    }
}
