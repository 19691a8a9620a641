package unnamed;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.window.SplashScreenView;

/**
 * Watches the decor view for the platform splash view (API 31 and 32); when it is added, notes
 * whether it fits the system windows and stops watching.
 */
public final class HierarchyListener implements ViewGroup.OnHierarchyChangeListener {
    public final SplashScreenHelper splashScreen;
    public boolean splashFitsSystemWindows;

    public HierarchyListener(SplashScreenHelper splashScreen) {
        this.splashScreen = splashScreen;
    }

    @Override
    public final void onChildViewAdded(View parent, View child) {
        // The version test comes first, so SplashScreenView is only referenced where the platform
        // has it.
        if (Build.VERSION.SDK_INT >= 31 && child instanceof SplashScreenView) {
            SplashScreenView splashView = (SplashScreenView) child;
            // Read before the listener unhooks itself. Children added after the first splash view
            // are never inspected, and the flag stays false below API 31.
            this.splashFitsSystemWindows = splashView.getRootView().getFitsSystemWindows();
            ((ViewGroup) parent).setOnHierarchyChangeListener(null);
        }
    }

    @Override
    public final void onChildViewRemoved(View parent, View child) {
        // Only the addition of the splash view matters.
    }
}
