package unnamed;

import android.view.ViewGroup;

/** Layout parameters of an activity's Compose content view: wrap content, as setContent uses. */
public final class ContentLayout {
    /**
     * This is one shared instance. LayoutParams is mutable, so changing its width or height
     * affects every later user.
     */
    public static final ViewGroup.LayoutParams defaultParams =
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    private ContentLayout() {
    }
}
