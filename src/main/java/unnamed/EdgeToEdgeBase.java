package unnamed;

import android.view.View;
import android.view.Window;

import androidx.core.view.WindowCompat;

/**
 * Edge-to-edge setup for one API level: lays the window out behind the system bars and styles them
 * from the two bar styles. A level's subclass overrides one of the two entry points; each hands on
 * to the other, and the base lays the window out edge to edge.
 */
public abstract class EdgeToEdgeBase {
    /**
     * The base only forwards here. A subclass whose applyStyle calls this base method would make
     * the two recurse.
     */
    public void applySystemBarStyle(IndexedSpan statusStyle, IndexedSpan navigationStyle, Window window, View view, boolean statusDarkContent, boolean navDarkContent) {
        applyStyle(statusStyle, navigationStyle, window, view, statusDarkContent, navDarkContent);
    }

    public void applyStyle(IndexedSpan statusStyle, IndexedSpan navigationStyle, Window window, View view, boolean statusDarkContent, boolean navDarkContent) {
        // Only lets content draw behind the bars; the bar styles are not applied at this level.
        WindowCompat.setDecorFitsSystemWindows(window, false);
    }
}
