package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Holds back the content view's draws while the splash screen must stay; once it may go, the
 * listener removes itself and drawing goes on.
 */
public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final SplashScreenHelper splashScreen;
    public final View content;

    public PreDrawListener(SplashScreenHelper splashScreen, View content) {
        this.splashScreen = splashScreen;
        this.content = content;
    }

    @Override
    public final boolean onPreDraw() {
        // Returning false cancels this frame's draw; the listener stays registered and is asked
        // again before the next frame.
        if (this.splashScreen.shouldKeepOnScreen()) {
            return false;
        }
        // The listener removes itself once, so later frames draw without this check.
        this.content.getViewTreeObserver().removeOnPreDrawListener(this);
        return true;
    }
}
