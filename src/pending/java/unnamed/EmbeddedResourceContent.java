/*
 * Serializable content part that embeds a resource, with optional annotations, an optional _meta
 * JSON object and a type tag. The bitmask constructor used by deserialization requires the
 * resource and defaults the other three fields when absent. Equality, hashing and toString cover
 * resource, annotations and meta only, so the type tag never affects them.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.json.JsonObject;
import kotlin.Lazy;
import kotlinx.serialization.Serializable;
@Serializable
public final class EmbeddedResourceContent implements ContentPart {
    public static final EmbeddedResourceContentCompanion Companion = new EmbeddedResourceContentCompanion();
    public static final Lazy[] childSerializers;
    public final ResourceData resource;
    public final ContentAnnotations annotations;
    public final JsonObject _meta;
    public final SerializerLazyHolder type;

    static {
        LazyDefaultFactory factory = new LazyDefaultFactory(0);
        // Only index 3, the type tag, has a serializer, built lazily in PUBLICATION mode, where
        // concurrent first calls may each run the factory but one result is kept. The null slots
        // are for the other three indices.
        childSerializers = new Lazy[]{null, null, null, MutableStateKt.lazy(LazyThreadSafetyMode.PUBLICATION, factory)};
    }

    /**
     * Bit 1 is resource, bit 2 annotations, bit 4 meta and bit 8 type. Example: seenField 0b0101
     * keeps resource and meta, sets annotations to null and type to EMBEDDED_RESOURCE.
     */
    public EmbeddedResourceContent(int seenField, ResourceData resource, ContentAnnotations annotations, JsonObject meta, SerializerLazyHolder type) {
        // A missing resource bit is handed to Parser.throwMissingFieldException with this class's
        // descriptor.
        if (1 != (seenField & 1)) {
            Parser.throwMissingFieldException(seenField, 1, EmbeddedResourceSerializer.instance.getDescriptor());
            throw null;
        }

        this.resource = resource;
        if ((seenField & 2) == 0) {
            this.annotations = null;
        } else {
            this.annotations = annotations;
        }

        if ((seenField & 4) == 0) {
            this._meta = null;
        } else {
            this._meta = meta;
        }

        if ((seenField & 8) == 0) {
            this.type = SerializerLazyHolder.EMBEDDED_RESOURCE;
        } else {
            this.type = type;
        }
    }

    public final boolean equals(Object other) {
        boolean metaEqual = true;
        if (this == other) {
            return true;
        } else if (!(other instanceof EmbeddedResourceContent)) {
            return false;
        } else if (!FlowUtils.areEqual(this.resource, ((EmbeddedResourceContent) other).resource)) {
            return false;
        } else if (!FlowUtils.areEqual(this.annotations, ((EmbeddedResourceContent) other).annotations)) {
            return false;
        } else {
            JsonObject meta = this._meta;
            JsonObject otherMeta = ((EmbeddedResourceContent) other)._meta;
            // Two null metas count as equal, and exactly one null makes the objects unequal.
            if (meta == null) {
                if (otherMeta == null) {
                } else {
                    metaEqual = false;
                }
            } else if (otherMeta != null) {
                metaEqual = FlowUtils.areEqual(meta, otherMeta);
            } else {
                metaEqual = false;
            }

            if (!metaEqual) {
                return false;
            } else {
                return true;
            }
        }
    }

    public final int hashCode() {
        // resource is used without a null check. Null annotations and meta each contribute 0 to
        // this 31-multiplier chain.
        int result = this.resource.hashCode() * 0x1F;
        ContentAnnotations annotations = this.annotations;
        int annotationsHash = annotations == null ? 0 : annotations.hashCode();
        result = (result + annotationsHash) * 0x1F;
        JsonObject meta = this._meta;
        return result + (meta == null ? 0 : meta.hashCode());
    }

    public final String toString() {
        return ComposeErrors.finishToString(new StringBuilder("EmbeddedResource(resource=").append(this.resource).append(", annotations=").append(this.annotations).append(", meta="), this._meta, ")");
    }
}
