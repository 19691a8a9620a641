package unnamed;

import kotlinx.serialization.json.JsonObject;

/**
 * Plain holder; either field may be null.
 */
public final class ResourceHolder {
    public ResourceHandle handle;
    public JsonObject meta;
    /** The application context and the kind the graph builds a context resource with (bindings 8, 62). */
    public android.content.Context context;
    public int kind;

    public ResourceHolder() {
        super();
    }

    /** Kind 0, as the graph's state source (binding 8) builds it. */
    public ResourceHolder(android.content.Context context, char kind) {
        this(context, (int) kind);
    }

    public ResourceHolder(android.content.Context context, int kind) {
        context.getClass();
        this.context = context;
        this.kind = kind;
    }
}
