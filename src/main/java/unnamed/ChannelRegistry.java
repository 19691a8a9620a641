package unnamed;

import android.content.Context;

/**
 * Registry of the agent's channels on the application context (graph binding 75).
 * No caller reads a member of it yet: it holds what the graph hands in.
 */
public final class ChannelRegistry {
    public final Context context;

    public ChannelRegistry(Context context) {
        // Throws NullPointerException at once on a null context.
        context.getClass();
        this.context = context;
    }
}
