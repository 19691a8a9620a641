package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;

/**
 * Applies the two bar styles to the activity's window, reading light or dark from the current
 * resources; run at setup and again whenever the configuration changes.
 */
public final class EdgeToEdgeRunnable implements Runnable {
    public final SystemBarsImpl impl;
    public final BarStyle statusBarStyle;
    public final BarStyle navigationBarStyle;
    public final Activity activity;
    public final View view;
    public final int kind;

    public EdgeToEdgeRunnable(SystemBarsImpl impl, BarStyle statusBarStyle, BarStyle navigationBarStyle, Activity activity, View view, int kind) {
        this.impl = impl;
        this.statusBarStyle = statusBarStyle;
        this.navigationBarStyle = navigationBarStyle;
        this.activity = activity;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Resources are read on each run, so a rerun after a configuration change such as a
        // dark-mode switch sees the current light or dark setting.
        Resources resources = this.view.getResources();
        // Each bar decides light or dark content on its own from the same resources.
        this.impl.setUp(this.statusBarStyle, this.navigationBarStyle, this.activity.getWindow(), this.view, this.statusBarStyle.isDark(resources), this.navigationBarStyle.isDark(resources));
    }
}
