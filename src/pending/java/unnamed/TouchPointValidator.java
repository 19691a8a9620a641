/*
 * Shared stateless instance with a single check that a pointer's raw screen coordinates are usable
 * numbers.
 */
package unnamed;

import android.view.MotionEvent;

public final class TouchPointValidator {
    public static final TouchPointValidator INSTANCE = new TouchPointValidator();

    // true when both raw coordinates are neither infinite nor NaN
    public final boolean isPointerFinite(MotionEvent event, int pointerIndex) {
        boolean xFinite=(Float.floatToRawIntBits(event.getRawX(pointerIndex)) & 2147483647) < 2139095040;
        // The y test runs only when x has passed. Clearing the sign bit first lets one comparison
        // cover both signs.
        boolean res=xFinite
                && (Float.floatToRawIntBits(event.getRawY(pointerIndex)) & 2147483647) < 2139095040;
        return res;

    }

}
