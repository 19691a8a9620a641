package unnamed;

import java.util.ArrayDeque;

/** A first-in first-out queue of one-shot events, posted by one side and taken by the other. */
public final class EventQueue {
    private final ArrayDeque<Object> events = new ArrayDeque<>();

    /**
     * ArrayDeque rejects null, so posting null throws NullPointerException; a null from poll
     * therefore always means empty.
     */
    public synchronized void post(Object event) {
        events.addLast(event);
    }

    /** The oldest event not yet taken, or null when none is waiting. */
    public synchronized Object poll() {
        return events.pollFirst();
    }
}
