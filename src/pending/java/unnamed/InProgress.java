/*
 * Fling state that wraps the most recent gesture event. Equality and hashing depend only on that
 * event.
 */
package unnamed;

public final class InProgress extends FlingUtils {
    public final GestureEvent latestEvent;

    public InProgress(GestureEvent latestEvent) {
        super();
        this.latestEvent = latestEvent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InProgress)) {
            return false;
        }
        return Objects2.areEqual(this.latestEvent, ((InProgress) obj).latestEvent);
    }

    @Override
    public final int hashCode() {
        // Subtracting 31 keeps the hash derived solely from the event, matching equals.
        return this.latestEvent.hashCode() - 31;
    }

    @Override
    public final String toString() {
        // The direction shown is always -1, since the class stores no direction field.
        return "InProgress(latestEvent=" + this.latestEvent + ", direction=-1)";
    }
}
