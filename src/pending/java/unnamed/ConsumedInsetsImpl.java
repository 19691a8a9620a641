/*
 * Wraps a platform WindowInsets. Each query maps the type mask through TypeMapper.toPlatform, asks
 * the platform insets, and wraps any Insets result with Insets.of; applyRootView does nothing.
 * CONSUMED_INSETS pairs a null first argument with WindowInsets.CONSUMED.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class ConsumedInsetsImpl extends InsetsBase {

    public static final InsetsCompat CONSUMED_INSETS = InsetsCompat.of(null,
            WindowInsets.CONSUMED);

    public ConsumedInsetsImpl(final InsetsCompat insetsCompat, final WindowInsets platformInsets) {
        super(insetsCompat, platformInsets);
    }

    @Override
    public Insets getInsets(int typeMask) {
        return Insets.of(platformInsets.getInsets(TypeMapper.toPlatform(typeMask)));
    }

    @Override
    public Insets getInsetsIgnoringVisibility(int typeMask) {
        return Insets.of(platformInsets.getInsetsIgnoringVisibility(TypeMapper.toPlatform(typeMask)));
    }

    @Override
    public boolean isVisible(int typeMask) {
        return platformInsets.isVisible(TypeMapper.toPlatform(typeMask));
    }

    @Override
    public void applyRootView(final View rootView) {
    }
}
