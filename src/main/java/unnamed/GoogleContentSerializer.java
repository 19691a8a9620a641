/*
 * Maps a content turn to and from its two JSON elements, role and parts, by descriptor index.
 * deserialize reads whatever keys appear, with both locals starting at null, and builds Content
 * with the empty-list fallback for parts; serialize writes role only when it is set and always
 * writes parts. The parts list serializer wraps GooglePartSerializer and is held lazily, shared by
 * decode, encode and childSerializers.
 */
package unnamed;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;

/**
 * Serializer of a Gemini content turn, {"role":"user"|"model","parts":[...]}: role is left out
 * when null (a system instruction), parts default to an empty list.
 */
public final class GoogleContentSerializer implements GeneratedSerializer {
    public static final GoogleContentSerializer INSTANCE = new GoogleContentSerializer();
    private static final SerialDescriptor descriptor;
    private static final LazyValue partsSerializer = Lazies.lazy(LazyMode.PUBLICATION,
            () -> BuiltinSerializersKt.ListSerializer(GooglePartSerializer.INSTANCE));

    static {
        // Both elements are optional, so {} decodes to a Content with null role and EmptyList
        // parts; index 0 is role and 1 is parts in every call below.
        PluginSerialDescriptor pluginSerialDescriptor = new PluginSerialDescriptor("cn.bellaza.chatwithchat.data.dto.google.common.Content", INSTANCE, 2);
        pluginSerialDescriptor.addElement("role", true);
        pluginSerialDescriptor.addElement("parts", true);
        descriptor = pluginSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        ModelRole role = null;
        List parts = null;
        while (true) {
            int index = composite.decodeElementIndex(desc);
            if (index == -1) {
                break;
            } else if (index == 0) {
                // Role goes through ModelRole's own serializer with the nullable call, so
                // "role":null reads the same as a missing role.
                role = (ModelRole) composite.decodeNullableSerializableElement(desc, 0, ModelRole.serializer(), role);
            } else if (index == 1) {
                parts = (List) composite.decodeSerializableElement(desc, 1, (KSerializer) partsSerializer.getValue(), parts);
            } else {
                // An index other than 0 or 1 ends decoding without building a Content.
                Failures.unknownField(index);
                return null;
            }
        }
        composite.endStructure(desc);
        return new Content(role, parts != null ? parts : EmptyList.INSTANCE);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BuiltinSerializersKt.getNullable(ModelRole.serializer()), (KSerializer) partsSerializer.getValue()};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Content content = (Content) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        if (content.role != null) {
            composite.encodeNullableSerializableElement(desc, 0, ModelRole.serializer(), content.role);
        }
        // Parts are written even when empty, giving "parts":[]; with a null role the object
        // carries only the parts key.
        composite.encodeSerializableElement(desc, 1, (KSerializer) partsSerializer.getValue(), content.parts);
        composite.endStructure(desc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
