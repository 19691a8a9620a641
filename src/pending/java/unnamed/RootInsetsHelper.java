/*
 * Wraps a view's root window insets in InsetsCompat and ties the wrapper to the view's root view.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class RootInsetsHelper {
    public static InsetsCompat getRootWindowInsetsCompat(View view) {
        WindowInsets rootWindowInsets = view.getRootWindowInsets();
        // Android returns null here while the view is not attached to a window, and the method
        // then returns null too.
        if (rootWindowInsets == null) {
            return null;
        } else {
            InsetsCompat insetsCompat = InsetsCompat.wrap(null, rootWindowInsets);
            WindowInsetsImpl windowInsetsImpl = insetsCompat.impl;
            // The order is attach, setRootView, dispatchAttached and then finishAttach, so the
            // root view is set before the attached dispatch.
            windowInsetsImpl.attach(insetsCompat);
            View rootView = view.getRootView();
            windowInsetsImpl.setRootView(rootView);
            windowInsetsImpl.dispatchAttached(rootView);
            windowInsetsImpl.finishAttach();
            return insetsCompat;
        }
    }
}
