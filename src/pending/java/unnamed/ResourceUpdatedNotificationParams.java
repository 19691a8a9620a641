/*
 * Holds a resource URI and an optional meta JSON object. The constructor takes a bitmask of which
 * fields were present: bit 1 for uri, which is required, and bit 2 for meta. equals, hashCode and
 * toString all use both fields.
 */
package unnamed;

import kotlinx.serialization.json.JsonObject;
@ClassReference
public final class ResourceUpdatedNotificationParams implements BaseParams {

    public final String uri;

    public final JsonObject meta;

    public ResourceUpdatedNotificationParams(int i, String uri, JsonObject meta) {
        // If bit 1 is missing, a missing-field exception is raised using the serializer's
        // descriptor.
        if (1 != (i & 1)) {
            CoroutineUtils.throwMissingFieldException(i, 1, ResourceUpdatedNotificationParamsSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.uri = uri;
        // If bit 2 is clear, meta is null even when a value was passed. For example, i = 1 gives
        // null meta and i = 3 keeps it.
        if ((i & 2) == 0) {
            this.meta = null;
        } else {
            this.meta = meta;
        }
    }

    public static final ResourceUpdatedNotificationParamsCompanion Companion = new ResourceUpdatedNotificationParamsCompanion();

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ResourceUpdatedNotificationParams)) {
            return false;
        }
        ResourceUpdatedNotificationParams that = (ResourceUpdatedNotificationParams) other;
        if (!Objects2.areEqual(this.uri, that.uri)) {
            return false;
        }
        if (!Objects2.areEqual(this.meta, that.meta)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is uri.hashCode() * 31 plus the hash of meta, or 0 when meta is null. This
        // matches equals, which compares the same two fields.
        int i = this.uri.hashCode() * 31;
        JsonObject meta = this.meta;
        int i2 = i + (meta == null ? 0 : meta.hashCode());
        return i2;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ResourceUpdatedNotificationParams(uri=");
        sb.append(this.uri);
        sb.append(", meta=");
        sb.append(this.meta);
        sb.append(")");
        return sb.toString();
    }
}
