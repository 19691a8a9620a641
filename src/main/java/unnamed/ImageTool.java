package unnamed;

import android.content.Context;

/**
 * Built-in tool of the model tool list (binding 62) that works on the application context.
 * No caller reads a member of it yet: it holds what the graph hands in.
 */
public final class ImageTool {
    public final Context context;

    public ImageTool(Context context) {
        // getClass() is the null check: a null context throws NullPointerException here.
        context.getClass();
        this.context = context;
    }
}
