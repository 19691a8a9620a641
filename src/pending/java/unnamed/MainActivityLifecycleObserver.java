/*
 * Reacts to lifecycle events of a MainActivity in one of two ways, chosen by mode. Mode 0 cancels
 * pending input events on stop. Any other mode releases activity-held state on destroy.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.Window;

import cn.bellaza.chatwithchat.presentation.ui.main.MainActivity;

public final class MainActivityLifecycleObserver implements LifecycleEventObserver {
    public final int mode;
    public final MainActivity activity;

    public MainActivityLifecycleObserver(MainActivity mainactivity, int mode) {
        this.mode = mode;
        this.activity = mainactivity;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, LifecycleEvent event) {
        int i = mode;
        MainActivity mainactivity = activity;

        switch (i) {
            case 0:
                if (event == LifecycleEvent.ON_STOP) {
                    Window window = mainactivity.getWindow();
                    if (window != null) {
                        // peekDecorView does not create the decor view, so a window that has none
                        // is left alone.
                        View decorview = window.peekDecorView();
                        if (decorview != null) {
                            decorview.cancelPendingInputEvents();
                        }
                    }
                }
                return;
            default:
                if (event == LifecycleEvent.ON_DESTROY) {
                    mainactivity.contextHelper.context = null;

                    // During a configuration change the view model store is kept, so its view
                    // models carry over to the recreated activity.
                    if (!mainactivity.isChangingConfigurations()) {
                        mainactivity.viewModelStore().clear();
                    }

                    DrawnReportExecutor signalobserver = mainactivity.drawnReportExecutor;

                    // The draw report executor is removed from the decor view both as a posted
                    // callback and as a draw listener.
                    Activity lock = signalobserver.activity;
                    View decorView = lock.getWindow().getDecorView();
                    decorView.removeCallbacks(signalobserver);
                    decorView.getViewTreeObserver().removeOnDrawListener(signalobserver);
                }
        }
    }
}
