/*
 * Turns flings into focus moves on the host's focus owner, while the other gesture callbacks only
 * report the event as handled. A horizontal single-finger fling or a vertical two-finger fling
 * moves focus, and no fling acts while the host is scrolling.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class SwipeGestureListener implements GestureDetector.OnGestureListener {
    public final GestureHandler host;

    public SwipeGestureListener(GestureHandler host) {
        this.host = host;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return true;
    }

    @Override
    public void onShowPress(MotionEvent e) {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return true;
    }

    @Override
    public boolean onFling(MotionEvent event1, MotionEvent event2, float velocityX, float velocityY) {
        // Read before the scrolling check, so the listener is fetched even when no focus move
        // follows.
        OnGestureListener listener = this.host.listener;
        if (!this.host.scrolling) {
            int pointerCount = this.host.pointerCount;
            if (pointerCount == 1) {
                // The horizontal speed must dominate; a positive velocity gives direction 1 and a
                // negative one 2, so velocityX 800 with velocityY 100 calls h(1, false).
                if (Math.abs(velocityX) > Math.abs(velocityY)) {
                    ((FocusOwner) listener.owner.getFocusOwner()).h(velocityX > 0.0f ? 1 : 2, false);
                }
            } else if (pointerCount == 2 && Math.abs(velocityY) > Math.abs(velocityX)) {
                ((FocusOwner) listener.owner.getFocusOwner()).h(velocityY > 0.0f ? 1 : 2, false);
            }
        }
        return true;
    }
}
