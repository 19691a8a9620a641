/*
 * Wraps a JsonObject as a serializable value whose equality, hash and text form all come from the
 * wrapped object.
 */
package unnamed;

import kotlinx.serialization.json.JsonObject;
@Serializable2
public final class RequestMeta {
    public static final RequestMetaCompanion Companion = new RequestMetaCompanion();
    public final JsonObject json;

    public RequestMeta(JsonObject resourceMeta) {
        this.json = resourceMeta;
    }

    /**
     * Static, so the same text can be built from a bare JsonObject without a RequestMeta.
     */
    public static String formatJson(JsonObject resourceMeta) {
        return "RequestMeta(json=" + resourceMeta + ")";
    }

    @Override
    public boolean equals(Object obj) {
        return (obj instanceof RequestMeta) && FlowUtils.equal(this.json, ((RequestMeta) obj).json);
    }

    public int hashCode() {
        return this.json.hashCode();
    }

    public String toString() {
        return formatJson(this.json);
    }
}
