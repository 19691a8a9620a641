/*
 * Holds a decoded list of model entries in data and gives it value equality, hashing and a
 * readable form. The static block prepares one lazily built list serializer for the data property.
 * serializer() returns a separately held serializer instance, so encoding and decoding run through
 * those objects rather than through this class.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.Serializable;

@Serializable
public final class AnthropicModelListResponse {

    /**
     * One lazily created serializer for the data property; PUBLICATION mode lets concurrent first
     * reads each run the initializer while only one result is kept.
     */
    public static final LazyValue[] childSerializers;
    public static final AnthropicModelListResponseCompanion Companion = new AnthropicModelListResponseCompanion();
    public final List<AnthropicModelResponse> data;

    static {
        Function0 initializer = () -> BuiltinSerializersKt.ListSerializer(AnthropicModelResponseSerializer.INSTANCE);
        LazyMode lazyMode = LazyMode.PUBLICATION;
        childSerializers = new LazyValue[]{Lazies.create(lazyMode, initializer)};
    }

    /**
     * seen is a bit mask of properties found in the input; with bit 1 clear, data falls back to
     * the shared empty list, e.g. seen 0 gives an empty list even when list is non-null.
     */
    public AnthropicModelListResponse(List list, int seen) {
        this.data = ((seen & 1) == 0) ? EmptyList.INSTANCE : list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnthropicModelListResponse)) {
            return false;
        }
        AnthropicModelListResponse anthropicModelListResponse = (AnthropicModelListResponse) obj;
        if (!Objects2.areEqual(this.data, anthropicModelListResponse.data)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.data.hashCode();
    }

    @Override
    public final String toString() {
        return "AnthropicModelListResponse(data=" + this.data + ")";
    }

    public static KSerializer<AnthropicModelListResponse> serializer() {
        return (KSerializer)AnthropicModelListResponseSerializer.instance;
    }
}
