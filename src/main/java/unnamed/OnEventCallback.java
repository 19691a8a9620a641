/*
 * Single-method callback that receives a CallbackEvent, usable as a lambda target.
 */
package unnamed;

public interface OnEventCallback {
    void handle(CallbackEvent event);
}
