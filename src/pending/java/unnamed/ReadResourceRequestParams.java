/*
 * Parameters for a read-resource request: a required uri and optional JSON metadata. The
 * constructor takes a bit mask of the fields the decoder saw. It rejects input without uri and
 * leaves meta null when its bit is absent. Equality, hashing and toString each treat a null meta
 * as a separate case. toString formats present metadata through RequestMeta.formatJson.
 */
package unnamed;

import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.Serializable;
@Serializable
public final class ReadResourceRequestParams implements RequestParamsType {

    public static final ReadResourceRequestParamsCompanion Companion = new ReadResourceRequestParamsCompanion();

    public final String uri;

    public final JsonObject meta;

    public ReadResourceRequestParams(int seen, String uri, JsonObject resourceMeta) {
        // Bit 1 marks uri; e.g. seen 2, meta only, fails this test and reports the missing field
        // through throwMissingFields.
        if (1 != (seen & 1)) {
            CoroutineUtils.throwMissingFields(seen, 1, ReadResourceRequestParamsSerializer.INSTANCE.getDescriptor());
            // If throwMissingFields ever returned, throw null would raise a NullPointerException,
            // so the constructor never finishes without a uri.
            throw null;
        }
        this.uri = uri;
        // Bit 2 marks meta; seen 1 leaves meta null even when resourceMeta is non-null.
        if ((seen & 2) == 0) {
            this.meta = null;
        } else {
            this.meta = resourceMeta;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReadResourceRequestParams)) {
            return false;
        }
        ReadResourceRequestParams readResourceRequestParams = (ReadResourceRequestParams) other;
        if (!Objects2.areEqual(this.uri, readResourceRequestParams.uri)) {
            return false;
        }
        // Two null metas are equal; a null meta and a non-null one are not.
        if (this.meta == null) {
            return readResourceRequestParams.meta == null;
        }
        JsonObject resourceMeta = readResourceRequestParams.meta;
        if (resourceMeta != null) {
            if (!Objects2.areEqual(this.meta, resourceMeta)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.uri.hashCode() * 31;
        JsonObject resourceMeta = this.meta;
        // A null meta adds 0, so the hash is then uri.hashCode() * 31.
        int metaHash = 0;
        if (resourceMeta != null) {
            metaHash = resourceMeta.hashCode();
        }
        return hashCode + metaHash;
    }

    @Override
    public final String toString() {
        String str;
        String str2 = this.uri;
        JsonObject resourceMeta = this.meta;
        if (resourceMeta == null) {
            str = "null";
        } else {
            str = RequestMeta.formatJson(resourceMeta);
        }
        return StringFormatter.concat("ReadResourceRequestParams(uri=", str2, ", meta=", str, ")");
    }
}
