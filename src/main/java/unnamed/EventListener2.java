/*
 * Callback with a reset hook and a hook taking an integer event type plus payload.
 */
package unnamed;

public interface EventListener2 {
    void onReset();

    void onEvent(int eventType, Object event);
}
