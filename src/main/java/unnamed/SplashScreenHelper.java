package unnamed;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

/**
 * The activity's splash screen: it stays on screen (the content view skips its draws) while
 * keepCondition answers true. Below API 33 the hierarchy listener watches the decor view for the
 * platform's splash view.
 */
public final class SplashScreenHelper {
    public final Activity activity;
    public final HierarchyListener hierarchyListener;
    public Function0<Boolean> keepCondition;
    public PreDrawListener preDrawListener;

    public SplashScreenHelper(Activity activity) {
        this.activity = activity;
        this.hierarchyListener = new HierarchyListener(this);
    }

    public final boolean shouldKeepOnScreen() {
        Function0<Boolean> condition = this.keepCondition;
        // With no condition set, the splash is not kept on screen.
        return condition != null && condition.invoke();
    }
}
