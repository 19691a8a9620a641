/*
 * Adapts an Android ViewConfiguration to ViewConfigurationProvider. Timeouts come from the static
 * platform values, and the slop and velocity values come from the scaled getters of the wrapped
 * instance.
 */
package unnamed;

import android.os.Build;
import android.view.ViewConfiguration;

public final class ViewConfigurationAdapter implements ViewConfigurationProvider {
    public final ViewConfiguration viewConfiguration;

    public ViewConfigurationAdapter(ViewConfiguration viewConfiguration) {
        this.viewConfiguration = viewConfiguration;
    }

    @Override
    public long getDoubleTapTimeout() {
        // The platform reports these timeouts as int milliseconds, which widen to long here.
        return ViewConfiguration.getDoubleTapTimeout();
    }

    @Override
    public long getLongPressTimeout() {
        return ViewConfiguration.getLongPressTimeout();
    }

    @Override
    public float getTouchSlop() {
        return this.viewConfiguration.getScaledTouchSlop();
    }

    @Override
    public float getMaximumFlingVelocity() {
        return this.viewConfiguration.getScaledMaximumFlingVelocity();
    }

    @Override
    public float getHandwritingSlop() {
        float slop;
        // The scaled handwriting getters exist only from API level 34, so older devices get the
        // fixed fallbacks 2 and 16 instead.
        if (Build.VERSION.SDK_INT >= 34) {
            slop = this.viewConfiguration.getScaledHandwritingSlop();
        } else {
            slop = 2.0F;
        }

        return slop;
    }

    @Override
    public float getHandwritingGestureLineMargin() {
        float margin;
        if (Build.VERSION.SDK_INT >= 34) {
            margin = this.viewConfiguration.getScaledHandwritingGestureLineMargin();
        } else {
            margin = 16.0F;
        }

        return margin;
    }
}
