/*
 * Sets a window up for edge-to-edge drawing: content is laid out behind the system bars, both bars
 * become transparent, navigation bar contrast is enforced, and light or dark bar icons are chosen
 * from the two boolean flags. The two style arguments are only null-checked.
 */
package unnamed;

import androidx.core.view.WindowCompat;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.util.List;

public final class EdgeToEdgeStyle2 extends EdgeToEdgeBase {
    @Override
    public void applyStyle(IndexedSpan statusBarStyle, IndexedSpan navigationBarStyle, Window window, View view, boolean navHalf, boolean statusHalf) {
        statusBarStyle.getClass();
        navigationBarStyle.getClass();
        window.getClass();
        view.getClass();

        // Passing false lets the app content extend under the status and navigation bars.
        WindowCompat.setDecorFitsSystemWindows(window, false);
        // Color value 0 is fully transparent in ARGB, so the content shows through both bars.
        window.setStatusBarColor(0);
        window.setNavigationBarColor(0);

        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int i = 0;
            boolean hasMore = i < viewGroup.getChildCount();
            while (hasMore) {
                int index = i++;
                View currentView = viewGroup.getChildAt(index);
                if (currentView == null) {
                    throw new IndexOutOfBoundsException();
                }
                Object tag = currentView.getTag();
                if (tag instanceof List) {
                    List<Object> tagList = (List<Object>) tag;
                    if (tagList.size() == 4 && tagList.get(0) instanceof IndexedBase) {
                        // The tagged entries are walked without being used.
                        for (Object item : tagList) {
                        }
                        break;
                    }
                }
                hasMore = i < viewGroup.getChildCount();
            }
        }

        window.setNavigationBarContrastEnforced(true);
        SystemBarsController controller;
        // API level 35 and above use ModernSystemBarsController; earlier levels use the base
        // SystemBarsController.
        if (Build.VERSION.SDK_INT >= 35) {
            controller = new ModernSystemBarsController(window);
        } else {
            controller = new SystemBarsController(window);
        }
        // Icons are light only when the matching flag is false; for example statusHalf true gives
        // setLightStatusBars(false).
        controller.setLightNavigationBars(!navHalf);
        controller.setLightStatusBars(!statusHalf);
    }
}
