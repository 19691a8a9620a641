/*
 * Holds one resource template as decoded by a serializer: a required uriTemplate and name plus six
 * optional fields. The constructor takes a bitmask of which fields were present, throws when
 * either required field is missing, and leaves any optional field null when its bit is clear.
 * equals, hashCode and toString each cover all eight fields in declaration order.
 */
package unnamed;

import kotlinx.serialization.json.JsonObject;
import java.util.List;

@ClassReference
public final class ResourceTemplate {
    public final String uriTemplate;
    public final String name;
    public final String description;
    public final String mimeType;
    public final String title;
    public final Annotations annotations;
    public final List icons;
    public final JsonObject meta;
    public static final TypeSerializerProvider Companion = new TypeSerializerProvider();
    /**
     * Indexed by field position in declaration order, so its eight slots line up with the eight
     * fields; a null slot means that field has no child serializer here.
     */
    public static final LazyValue[] childSerializers;

    static {
        SerializerFactory iconsSerializer = new SerializerFactory(7);
        // Only icons, at index 6, needs a child serializer, and it is built lazily.
        childSerializers = new LazyValue[]{null, null, null, null, null, null, Lazies.lazy(LazyMode.PUBLICATION, iconsSerializer), null};
    }

    /**
     * Bit i of seen stands for the i-th parameter after seen. For example, seen 11 (1 + 2 + 8)
     * keeps uriTemplate, name and mimeType, and every other optional field ends up null.
     */
    public ResourceTemplate(int seen, String uriTemplate, String name, String description, String mimeType, String title, Annotations annotations, List icons, JsonObject meta) {
        // Bits 1 and 2 (mask 3) mark uriTemplate and name; if either is missing, the constructor
        // throws rather than leaving a required field null.
        if (3 != (seen & 3)) {
            CoroutineUtils.throwMissingFields(seen, 3, ResourceTemplateSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // These two are stored without a null check; hashCode calls uriTemplate.hashCode()
        // directly, so a non-null uriTemplate must be passed.
        this.uriTemplate = uriTemplate;
        this.name = name;
        // For each optional field, a bit that was not seen leaves the field null even if an
        // argument was passed.
        if ((seen & 4) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }
        if ((seen & 8) == 0) {
            this.mimeType = null;
        } else {
            this.mimeType = mimeType;
        }
        if ((seen & 16) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }
        if ((seen & 32) == 0) {
            this.annotations = null;
        } else {
            this.annotations = annotations;
        }
        if ((seen & 64) == 0) {
            this.icons = null;
        } else {
            this.icons = icons;
        }
        if ((seen & 128) == 0) {
            this.meta = null;
        } else {
            this.meta = meta;
        }
    }

    /**
     * Checks identity first, then type, then compares fields in declaration order and returns
     * false at the first mismatch; null fields compare through Objects2.equal rather than by
     * calling equals on them.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResourceTemplate)) {
            return false;
        }
        ResourceTemplate other = (ResourceTemplate) obj;
        if (!Objects2.equal(this.uriTemplate, other.uriTemplate)) {
            return false;
        }
        if (!Objects2.equal(this.name, other.name)) {
            return false;
        }
        if (!Objects2.equal(this.description, other.description)) {
            return false;
        }
        if (!Objects2.equal(this.mimeType, other.mimeType)) {
            return false;
        }
        if (!Objects2.equal(this.title, other.title)) {
            return false;
        }
        if (!Objects2.equal(this.annotations, other.annotations)) {
            return false;
        }
        if (!Objects2.equal(this.icons, other.icons)) {
            return false;
        }
        return Objects2.equal(this.meta, other.meta);
    }

    public final int hashCode() {
        // Starts from uriTemplate and name through mixString, then adds each optional field's
        // hash, or zero when it is null, and multiplies by 31 before the next one, so the order of
        // the fields changes the result.
        int hash = HashBuilder.mixString(this.uriTemplate.hashCode() * 31, 31, this.name);
        String description = this.description;
        hash = (hash + (description == null ? 0 : description.hashCode())) * 31;
        String mimeType = this.mimeType;
        hash = (hash + (mimeType == null ? 0 : mimeType.hashCode())) * 31;
        String title = this.title;
        hash = (hash + (title == null ? 0 : title.hashCode())) * 31;
        Annotations annotations = this.annotations;
        hash = (hash + (annotations == null ? 0 : annotations.hashCode())) * 31;
        List icons = this.icons;
        hash = (hash + (icons == null ? 0 : icons.hashCode())) * 31;
        JsonObject meta = this.meta;
        // Meta contributes through its content hash, and a null meta adds zero.
        return hash + (meta != null ? meta.hashCode() : 0);
    }

    public final String toString() {
        final StringBuilder sB = HashBuilder.builderOf("ResourceTemplate(uriTemplate=", this.uriTemplate, ", name=", this.name, ", description=");
        HashBuilder.appendFields(sB, this.description, ", mimeType=", this.mimeType, ", title=");
        // StringBuilder.append writes a null object as the text "null", so missing optional fields
        // still show up in the output.
        sB.append(this.title);
        sB.append(", annotations=");
        sB.append(this.annotations);
        sB.append(", icons=");
        sB.append(this.icons);
        sB.append(", meta=");
        sB.append(this.meta);
        sB.append(")");
        return sB.toString();
    }
}
