package unnamed;

import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

/**
 * Style of one system bar: the scrim colour over light content, the one over dark content, and
 * the predicate telling which applies. A bar whose scrims are both 0 is fully transparent.
 */
public final class BarStyle {
    public final int lightScrim;
    public final int darkScrim;
    public final Function1<Resources, Boolean> detectDarkMode;

    public BarStyle(int lightScrim, int darkScrim, Function1<Resources, Boolean> detectDarkMode) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.detectDarkMode = detectDarkMode;
    }

    public final boolean isDark(Resources resources) {
        // The predicate runs with the resources passed on each call, so a configuration change
        // shows up on the next call.
        return this.detectDarkMode.invoke(resources);
    }

    public final int scrim(boolean dark) {
        // A bar with both scrims at 0 gives 0 in either mode.
        return dark ? this.darkScrim : this.lightScrim;
    }
}
