/*
 * Holds a platform GestureDetector whose listener is a SwipeGestureListener bound to this handler,
 * plus the action listener, a mutable scrolling flag starting false and a pointer count starting
 * at 0.
 */
package unnamed;

import android.content.Context;
import android.view.GestureDetector;

public final class GestureHandler {
    public final OwnerActionHandler listener;
    public boolean scrolling;
    public int pointerCount = 0;
    public final GestureDetector detector;

    public GestureHandler(Context context, OwnerActionHandler listener) {
        this.listener = listener;
        this.detector = new GestureDetector(context, new SwipeGestureListener(this));
    }
}
