/*
 * Interface exposing isActive, plus an onEvent callback for Rect2 that does nothing unless
 * overridden.
 */
package unnamed;

public interface Stoppable {
    default void onEvent(Rect2 rect2) {
    }

    boolean isActive();
}
