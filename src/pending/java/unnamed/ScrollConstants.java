/*
 * Reads the platform scroll friction once at class load and derives two fixed deceleration values
 * from logarithms.
 */
package unnamed;

import android.view.ViewConfiguration;

public abstract class ScrollConstants {
    public static final float SCROLL_FRICTION;
    public static final double DECELERATION_RATE;
    public static final double DECELERATION_RATE_MINUS_ONE;

    static {
        SCROLL_FRICTION = ViewConfiguration.getScrollFriction();
        // ln(0.78) / ln(0.9) is about -0.2485 / -0.1054, which is about 2.358.
        DECELERATION_RATE = Math.log(0.78d) / Math.log(0.9d);
        // About 1.358, kept so callers need not subtract 1 each time.
        DECELERATION_RATE_MINUS_ONE = DECELERATION_RATE - 1.0d;
    }
}
