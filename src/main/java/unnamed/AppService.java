package unnamed;

import android.content.Context;

/**
 * Application-level service handle: the application context and the scope its long-running work
 * runs in.
 */
public final class AppService {
    public final Context context;
    /**
     * Work launched here is not tied to any screen's lifecycle.
     */
    public final AppScope scope;

    public AppService(Context context, AppScope scope) {
        this.context = context;
        this.scope = scope;
    }
}
