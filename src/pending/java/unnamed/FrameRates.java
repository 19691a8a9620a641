/*
 * Forwards a requested frame rate to the given Android View.
 */
package unnamed;

import android.view.View;

public abstract class FrameRates {
    public static final void setFrameRate(View view, float frameRate) {
        view.setRequestedFrameRate(frameRate);
    }
}
