package unnamed;

import android.app.ActivityOptions;
import android.os.Build;

/**
 * Activity options that let a pending intent start an activity from the background (API 34+).
 */
public final class BackgroundStartOptions {
    private BackgroundStartOptions() {
    }

    public static ActivityOptions allowBackgroundStart(ActivityOptions options) {
        // Below API 34 the setter does not exist, so the options come back unchanged.
        if (Build.VERSION.SDK_INT >= 34) {
            options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
        }
        return options;
    }
}
