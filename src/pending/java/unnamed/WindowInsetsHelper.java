/*
 * Installs an insets listener wrapping the builder, or when the builder is null restores the
 * listener saved under the original-listener tag. Does nothing when the view already carries the
 * wrapped_listener tag.
 */
package unnamed;

import android.view.View;

public abstract class WindowInsetsHelper {
    public static void setInsetsListener(View view, final InsetsListenerBuilder insetsListenerBuilder) {
        InsetsListenerWrapper insetsListenerWrapper = insetsListenerBuilder != null ? new InsetsListenerWrapper(view, insetsListenerBuilder) : null;
        if (view.getTag(R.id.wrapped_listener) != null) {
            return;
        }
        if (insetsListenerWrapper != null) {
            view.setOnApplyWindowInsetsListener(insetsListenerWrapper);
        } else {
            view.setOnApplyWindowInsetsListener((View.OnApplyWindowInsetsListener) view.getTag(R.id.tag_original_insets_listener));
        }
    }
}
