/*
 * Passes every newly created activity to ReportInjector.injectIfNeeded from the onActivityCreated
 * lifecycle callback.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public final class ActivityCreatedListener extends ActivityCallbacksAdapter {

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        int mode = ReportConfig.mode;
        ReportInjector.injectIfNeeded(activity);
    }
}
