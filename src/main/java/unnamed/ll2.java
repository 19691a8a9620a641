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
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer of the MCP Icon (ll2.a is the instance): src is required; mimeType, sizes and theme
 * are written only when set.
 */
public final class ll2 implements GeneratedSerializer<Icon> {
    public static final ll2 a;
    private static final SerialDescriptor descriptor;

    static {
        a = new ll2();
        PluginSerialDescriptor pluginDescriptor = new PluginSerialDescriptor("io.modelcontextprotocol.kotlin.sdk.types.Icon", a, 4);
        pluginDescriptor.addElement("src", false);
        pluginDescriptor.addElement("mimeType", true);
        pluginDescriptor.addElement("sizes", true);
        pluginDescriptor.addElement("theme", true);
        descriptor = pluginDescriptor;
    }

    /** The serializer of the sizes list (a list of strings such as "48x48"). */
    private static KSerializer sizesListSerializer() {
        return BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE);
    }

    private static KSerializer sizesSerializer() {
        return BuiltinSerializersKt.getNullable(sizesListSerializer());
    }

    private static KSerializer themeSerializer() {
        return BuiltinSerializersKt.getNullable(Theme.Companion.serializer());
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), sizesSerializer(), themeSerializer()};
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return new KSerializer[0];
    }

    @Override
    public Icon deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        int seen = 0;
        String src = null;
        String mimeType = null;
        List sizes = null;
        Theme theme = null;
        while (true) {
            int index = composite.decodeElementIndex(desc);
            if (index == -1) {
                break;
            } else if (index == 0) {
                src = composite.decodeStringElement(desc, 0);
                seen |= 1;
            } else if (index == 1) {
                mimeType = (String) composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, mimeType);
                seen |= 2;
            } else if (index == 2) {
                sizes = (List) composite.decodeNullableSerializableElement(desc, 2, sizesListSerializer(), sizes);
                seen |= 4;
            } else if (index == 3) {
                theme = (Theme) composite.decodeNullableSerializableElement(desc, 3, Theme.Companion.serializer(), theme);
                seen |= 8;
            } else {
                Assertions.throwUnknownIndex(index);
                return null;
            }
        }
        composite.endStructure(desc);
        return new Icon(seen, src, mimeType, sizes, theme);
    }

    @Override
    public void serialize(Encoder encoder, Icon value) {
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        composite.encodeStringElement(desc, 0, value.src);
        if (composite.shouldEncodeElementDefault(desc, 1) || value.mimeType != null) {
            composite.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, value.mimeType);
        }
        if (composite.shouldEncodeElementDefault(desc, 2) || value.sizes != null) {
            composite.encodeNullableSerializableElement(desc, 2, sizesListSerializer(), value.sizes);
        }
        if (composite.shouldEncodeElementDefault(desc, 3) || value.theme != null) {
            composite.encodeNullableSerializableElement(desc, 3, Theme.Companion.serializer(), value.theme);
        }
        composite.endStructure(desc);
    }
}
