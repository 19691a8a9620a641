package unnamed;

import android.content.Context;

/**
 * Module that hands the application context to the object graph (AppComponents reads it as
 * appContext / appComponent).
 */
public final class ContextModule {
    public final Context context;

    public ContextModule(Context context) {
        // The object graph holds this context for its whole life, so it is meant to be the
        // application context.
        this.context = context;
    }
}
