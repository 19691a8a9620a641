/*
 * Singleton that reports whether a View is currently drawing its layout bounds.
 */
package unnamed;

import android.view.View;

public final class LayoutBoundsChecker {
   public static final LayoutBoundsChecker INSTANCE=new LayoutBoundsChecker();
    public final boolean isLayoutBoundsShowing(View view) {
       return view.isShowingLayoutBounds();
    }
}
