/*
 * Serializable record with a required uri and name and seven optional fields. The constructor
 * takes a seen bitmask that says which fields were present. It fails when uri or name is missing,
 * and it stores null for any optional field whose bit is clear. equals, hashCode and toString
 * cover all nine fields in declaration order.
 */
package unnamed;

import kotlinx.serialization.json.JsonObject;
import java.util.List;

@Serializable2
public final class Resource {

    public static final TokenSerializerHolder Companion = new TokenSerializerHolder();

    public static final LazyValue[] childSerializers;

    public final String uri;

    public final String name;

    public final String description;

    public final String mimeType;

    public final Long size;

    public final String title;

    public final Annotations annotations;

    public final List icons;

    public final JsonObject meta;

    static {
        // Slots follow field order, so slot 7 is icons, the only field here given a serializer,
        // which is built lazily; the other eight slots are null.
        SerializerFactory serializerFactory = new SerializerFactory(4);
        LazyMode lazyMode = LazyMode.PUBLICATION;
        childSerializers = new LazyValue[]{null, null, null, null, null, null, null, MutableStateKt.X(lazyMode, serializerFactory), null};
    }

    public Resource(int seen, String uri, String name, String description, String mimeType, Long size, String title, Annotations annotations, List icons, JsonObject meta) {
        // Bits 0 and 1 (uri and name) are required; the other bits mark optional fields that were present.
        if (3 != (seen & 3)) {
            // Parser.U receives the seen mask, the required mask 3 and a descriptor; for example,
            // seen 5 (binary 101) gives 5&3 = 1, so this path runs. The throw after it is reached
            // only if U returns.
            Parser.U(seen, 3, ResourceSerializer.a.d());
            throw null;
        }
        this.uri = uri;
        this.name = name;
        // Each optional field keeps its argument only when its bit is set, otherwise it is null.
        // For example, seen 131 (bits 0, 1 and 7) keeps uri, name and icons and nulls the rest,
        // whatever the other arguments hold.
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
            this.size = null;
        } else {
            this.size = size;
        }
        if ((seen & 32) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }
        if ((seen & 64) == 0) {
            this.annotations = null;
        } else {
            this.annotations = annotations;
        }
        if ((seen & 128) == 0) {
            this.icons = null;
        } else {
            this.icons = icons;
        }
        if ((seen & 256) == 0) {
            this.meta = null;
        } else {
            this.meta = meta;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Resource)) {
            return false;
        }
        Resource resource = (Resource) obj;
        // Every one of the nine fields must match under FlowUtils.q, so two instances with the
        // same nulls in the same optional fields can be equal.
        return FlowUtils.q(this.uri, resource.uri) && FlowUtils.q(this.name, resource.name) && FlowUtils.q(this.description, resource.description) && FlowUtils.q(this.mimeType, resource.mimeType) && FlowUtils.q(this.size, resource.size) && FlowUtils.q(this.title, resource.title) && FlowUtils.q(this.annotations, resource.annotations) && FlowUtils.q(this.icons, resource.icons) && FlowUtils.q(this.meta, resource.meta);
    }

    @Override
    public final int hashCode() {
        // uri is hashed without a null check and name is mixed in through ComposeErrors.b. Each
        // later nullable field adds 0 when null, and the running sum is multiplied by 31 before
        // the next field.
        int iB = ComposeErrors.b(this.uri.hashCode() * 31, 31, this.name);
        String str = this.description;
        int iHashCode = (iB + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.mimeType;
        int iHashCode2 = (iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        Long size = this.size;
        int iHashCode3 = (iHashCode2 + (size == null ? 0 : size.hashCode())) * 31;
        String str3 = this.title;
        int iHashCode4 = (iHashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        Annotations annotations = this.annotations;
        int iHashCode5 = (iHashCode4 + (annotations == null ? 0 : annotations.hashCode())) * 31;
        List list = this.icons;
        int iHashCode6 = (iHashCode5 + (list == null ? 0 : list.hashCode())) * 31;
        JsonObject resourceMeta = this.meta;
        // meta is added last, without the trailing multiply.
        return iHashCode6 + (resourceMeta != null ? resourceMeta.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Fields are listed in declaration order, and StringBuilder.append writes any null field
        // as "null".
        StringBuilder sbR = ComposeErrors.r("Resource(uri=", this.uri, ", name=", this.name, ", description=");
        ComposeErrors.y(sbR, this.description, ", mimeType=", this.mimeType, ", size=");
        sbR.append(this.size);
        sbR.append(", title=");
        sbR.append(this.title);
        sbR.append(", annotations=");
        sbR.append(this.annotations);
        sbR.append(", icons=");
        sbR.append(this.icons);
        sbR.append(", meta=");
        return ComposeErrors.o(sbR, this.meta, ")");
    }
}
