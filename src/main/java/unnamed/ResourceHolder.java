package unnamed;

import kotlinx.serialization.json.JsonObject;

/**
 * Plain holder; either field may be null.
 */
public final class ResourceHolder {
    public ResourceHandle handle;
    public JsonObject meta;
}
