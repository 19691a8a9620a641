/*
 * Holds an optional JSON meta object for notification parameters; equality, hashing and the text
 * form all depend on meta alone, and the companion hands out the matching serializer.
 */
package unnamed;

import kotlinx.serialization.json.JsonObject;
@ClassReference
public final class BaseNotificationParams implements BaseParams {
    public static final Companion Companion = new Companion();
    public final JsonObject meta;

    /**
     * Bit 1 of n says whether meta was present in the input; when it is clear, meta is null and
     * resourceMeta is ignored.
     */
    public BaseNotificationParams(int n, JsonObject resourceMeta) {
        if ((n & 1) == 0) {
            this.meta = null;
        } else {
            this.meta = resourceMeta;
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof BaseNotificationParams)) {
            return false;
        }
        BaseNotificationParams object2 = (BaseNotificationParams) object;
        if (!Objects2.areEqual(this.meta, object2.meta)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        JsonObject resourceMeta = this.meta;
        // A null meta hashes to 0, so two instances without meta are equal and share a hash.
        return resourceMeta == null ? 0 : resourceMeta.hashCode();
    }

    @Override
    public final String toString() {
        return "BaseNotificationParams(meta=" + this.meta + ')';
    }

    /** Companion object: hands out the generated serializer. */
    public static final class Companion {
        public final kotlinx.serialization.KSerializer serializer() {
            return BaseNotificationParamsSerializer.INSTANCE;
        }
    }
}
