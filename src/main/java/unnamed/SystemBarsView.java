package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

/**
 * Hidden view in the decor view that re-applies the system bar styles when the configuration
 * (e.g. night mode) changes.
 */
public final class SystemBarsView extends View {
    public final Runnable apply;

    public SystemBarsView(Runnable apply, Context context) {
        super(context);
        this.apply = apply;
    }

    @Override
    protected final void onConfigurationChanged(Configuration newConfig) {
        // super runs first so View's own handling is kept; the styles are then re-applied so the
        // bar colours follow the new configuration.
        super.onConfigurationChanged(newConfig);
        this.apply.run();
    }
}
