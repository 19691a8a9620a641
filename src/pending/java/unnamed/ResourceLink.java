/*
 * Holds a serializable resource link whose constructor takes a presence bitmask, seen, alongside
 * the ten field values. The constructor rejects a mask that lacks the name or uri bit through
 * Parser.throwMissingFields. It keeps each optional argument only when its bit is set, and
 * otherwise falls back to null or, for type, to SerializerLazyHolder.RESOURCE_LINK. The static
 * childSerializers array supplies lazily built serializers for the icons and type positions.
 * equals, hashCode and toString all work over the same nine fields, leaving type out.
 */
package unnamed;

import kotlinx.serialization.json.JsonObject;
import java.util.List;

@Serializable2
public final class ResourceLink implements ResourceContent {
    public static final ResourceLinkCompanion Companion = new ResourceLinkCompanion();
    /**
     * Holds lazy serializers only at indices 5 (icons) and 9 (type); the other fields use default
     * serializers.
     */
    public static final LazyValue[] childSerializers = {null, null, null, null, null, MutableStateKt.lazy(LazyMode.PUBLICATION, new SerializerFactory(5)), null, null, null, MutableStateKt.lazy(LazyMode.PUBLICATION, new SerializerFactory(6))};
    public final Annotations annotations;
    public final String description;
    public final List icons;
    public final JsonObject meta;
    public final String mimeType;
    public final String name;
    public final Long size;
    public final SerializerLazyHolder type;
    public final String uri;
    public final String title;

    /**
     * Bit values follow the parameter order: 1 name, 2 uri, 4 title, 8 size, 16 mimeType, 32
     * icons, 64 description, 128 annotations, 256 meta, 512 type. For example, seen = 11 (1 + 2 +
     * 8) keeps name, uri and size, and sets every other optional field to null whatever values
     * were passed.
     */
    public ResourceLink(int seen, String name, String uri, String title, Long size, String mimeType, List icons, String description, Annotations annotations, JsonObject meta, SerializerLazyHolder type) {
        // Bits 1 and 2 are name and uri, which are required; a missing one throws before any field
        // is set.
        if (3 != (seen & 3)) {
            // For example, seen = 9 gives 9 & 3 = 1, which is not 3, so this call is reached
            // because the uri bit is missing.
            Parser.throwMissingFields(seen, 3, ResourceLinkSerializer.INSTANCE.getDescriptor());
            // Not reached, because throwMissingFields always throws.
            throw null;
        }
        this.name = name;
        this.uri = uri;
        // When a bit is clear the matching argument is ignored, so a non-null title passed with
        // bit 4 clear still ends up null.
        if ((seen & 4) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }
        if ((seen & 8) == 0) {
            this.size = null;
        } else {
            this.size = size;
        }
        if ((seen & 16) == 0) {
            this.mimeType = null;
        } else {
            this.mimeType = mimeType;
        }
        if ((seen & 32) == 0) {
            this.icons = null;
        } else {
            this.icons = icons;
        }
        if ((seen & 64) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }
        if ((seen & 128) == 0) {
            this.annotations = null;
        } else {
            this.annotations = annotations;
        }
        if ((seen & 256) == 0) {
            this.meta = null;
        } else {
            this.meta = meta;
        }
        if ((seen & 512) == 0) {
            // If absent, type defaults to RESOURCE_LINK instead of null.
            this.type = SerializerLazyHolder.RESOURCE_LINK;
        } else {
            // With bit 512 set, the passed type is stored as given and no fallback is applied.
            this.type = type;
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResourceLink)) {
            return false;
        }
        // Fields are compared with FlowUtils.equal in declaration order, and the first mismatch
        // returns false.
        ResourceLink resourceLink = (ResourceLink) obj;
        // type is left out of equality and hashing, so links that differ only in type are equal.
        if (!FlowUtils.equal(this.name, resourceLink.name) || !FlowUtils.equal(this.uri, resourceLink.uri) || !FlowUtils.equal(this.title, resourceLink.title) || !FlowUtils.equal(this.size, resourceLink.size) || !FlowUtils.equal(this.mimeType, resourceLink.mimeType) || !FlowUtils.equal(this.icons, resourceLink.icons) || !FlowUtils.equal(this.description, resourceLink.description) || !FlowUtils.equal(this.annotations, resourceLink.annotations) || !FlowUtils.equal(this.meta, resourceLink.meta)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Each nullable field adds 0 when null, so a null title and an empty list still hash
        // differently.
        int b = ComposeErrors.hashString(this.name.hashCode() * 31, 31, this.uri);
        // i holds meta's contribution and stays 0 when meta is null. Each earlier step folds as
        // (sum + fieldHash) * 31, while meta is added last without a trailing multiply.
        int i = 0;
        String title = this.title;
        int hashCode = (b + (title == null ? 0 : title.hashCode())) * 31;
        Long size = this.size;
        int hashCode2 = (hashCode + (size == null ? 0 : size.hashCode())) * 31;
        String mimeType = this.mimeType;
        int hashCode3 = (hashCode2 + (mimeType == null ? 0 : mimeType.hashCode())) * 31;
        List icons = this.icons;
        int hashCode4 = (hashCode3 + (icons == null ? 0 : icons.hashCode())) * 31;
        String description = this.description;
        int hashCode5 = (hashCode4 + (description == null ? 0 : description.hashCode())) * 31;
        Annotations annotations = this.annotations;
        int hashCode6 = (hashCode5 + (annotations == null ? 0 : annotations.hashCode())) * 31;
        JsonObject resourceMeta = this.meta;
        if (resourceMeta != null) {
            i = resourceMeta.hashCode();
        }
        return hashCode6 + i;
    }

    /**
     * Prints the same nine fields that equals compares, so type never appears in the output.
     */
    public String toString() {
        StringBuilder r = ComposeErrors.startToString("ResourceLink(name=", this.name, ", uri=", this.uri, ", title=");
        r.append(this.title);
        r.append(", size=");
        r.append(this.size);
        r.append(", mimeType=");
        r.append(this.mimeType);
        r.append(", icons=");
        r.append(this.icons);
        r.append(", description=");
        r.append(this.description);
        r.append(", annotations=");
        r.append(this.annotations);
        r.append(", meta=");
        r.append(this.meta);
        r.append(")");
        return r.toString();
    }
}
