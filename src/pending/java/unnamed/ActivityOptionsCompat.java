/*
 * Sets the pending-intent background activity start mode to 1,
 * ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED, and returns the options object.
 */
package unnamed;

import android.app.ActivityOptions;

public abstract class ActivityOptionsCompat {
   public static ActivityOptions allowBackgroundActivityStart(ActivityOptions opts) {
      return opts.setPendingIntentBackgroundActivityStartMode(1);
   }
}
