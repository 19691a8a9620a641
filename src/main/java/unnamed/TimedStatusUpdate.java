/*
 * StatusUpdate that fixes a long time value and an active flag at construction.
 */
package unnamed;

public final class TimedStatusUpdate extends StatusUpdate {
    public final long time;
    public final boolean active;

    public TimedStatusUpdate(long time, boolean active) {
        this.time = time;
        this.active = active;
    }
}
