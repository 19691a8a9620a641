/*
 * Holds a resource listing result: a required resources list, an optional nextCursor and an
 * optional meta JSON object. The constructor takes a presence mask from
 * ListResourcesResultSerializer, rejects input without resources, and sets absent optional fields
 * to null. equals, hashCode and toString cover all three fields.
 */
package unnamed;

import kotlinx.serialization.json.JsonObject;
import java.util.List;
import kotlinx.serialization.Serializable;

@Serializable
public final class ListResourcesResult implements ToolResult {
    public static final ListResourcesResultCompanion Companion = new ListResourcesResultCompanion();
    /**
     * Only resources, at index 0, has a lazily created serializer; the other entries are null.
     */
    public static final LazyValue[] $childSerializers;
    public final List resources;
    public final String nextCursor;
    public final JsonObject meta;

    static {
        ChildSerializerProvider provider = new ChildSerializerProvider(1);
        $childSerializers = new LazyValue[]{Lazies.lazy(LazyMode.PUBLICATION, provider), null, null};
    }

    public ListResourcesResult(int seen, List resources, String nextCursor, JsonObject meta) {
        // Bit 1 is resources, bit 2 nextCursor and bit 4 meta; a mask of 5 keeps meta and sets
        // nextCursor to null.
        if (1 != (seen & 1)) {
            CoroutineUtils.throwMissingFieldException(seen, 1, ListResourcesResultSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.resources = resources;
        if ((seen & 2) == 0) {
            this.nextCursor = null;
        } else {
            this.nextCursor = nextCursor;
        }
        if ((seen & 4) == 0) {
            this.meta = null;
            return;
        }
        this.meta = meta;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ListResourcesResult)) {
            return false;
        }
        ListResourcesResult listResourcesResult = (ListResourcesResult) obj;
        return Objects2.areEqual(this.resources, listResourcesResult.resources) && Objects2.areEqual(this.nextCursor, listResourcesResult.nextCursor) && Objects2.areEqual(this.meta, listResourcesResult.meta);
    }

    @Override
    public final int hashCode() {
        // resources is hashed without a null check, while the optional fields use 0 for null.
        int hashCode = this.resources.hashCode() * 31;
        String str = this.nextCursor;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        JsonObject resourceMeta = this.meta;
        return hashCode2 + (resourceMeta != null ? resourceMeta.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ListResourcesResult(resources=" + this.resources + ", nextCursor=" + this.nextCursor + ", meta=" + this.meta + ")";
    }
}
