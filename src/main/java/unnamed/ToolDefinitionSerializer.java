/*
 * Converts a ToolDefinition to and from kotlinx.serialization's structured form as an object with
 * three required elements in a fixed order: name and description as strings, and parameters
 * through ToolParametersSerializer.instance. The static descriptor, the childSerializers array and
 * the element indices used in deserialize and serialize all follow that order, so adding or
 * reordering a field means changing all four.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for {@link ToolDefinition}.
 */
public final class ToolDefinitionSerializer implements GeneratedSerializer {
    public static final ToolDefinitionSerializer INSTANCE = new ToolDefinitionSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE is already assigned when this block runs, because static initializers run in
        // textual order.
        ToolDefinitionSerializer toolDefinitionSerializer = INSTANCE;
        PluginGeneratedSerialDescriptor pluginSerialDescriptor = new PluginGeneratedSerialDescriptor(
                "cn.bellaza.chatwithchat.data.tool.ToolDefinition",
                toolDefinitionSerializer,
                3
        );
        // The false flag marks each element as required rather than optional.
        pluginSerialDescriptor.addElement("name", false);
        pluginSerialDescriptor.addElement("description", false);
        pluginSerialDescriptor.addElement("parameters", false);
        descriptor = pluginSerialDescriptor;
    }

    /**
     * The entry order must match the descriptor's element indices 0, 1 and 2.
     */
    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                ToolParametersSerializer.instance,
        };
    }

    @Override
    public Object deserialize(Decoder structuredDecoder) {
        int i;
        Parameters parameters;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder c = structuredDecoder.beginStructure(serialDescriptor);
        parameters = null;
        String name = null;
        String description = null;
        boolean z = true;
        i = 0;
        // Reads elements in whatever order the decoder yields them until it returns -1. A repeated
        // string key overwrites the earlier value, while for parameters the earlier value is
        // passed to the serializer as the previous value.
        while (z) {
            int l = c.decodeElementIndex(serialDescriptor);
            if (l == -1) {
                z = false;
            } else if (l == 0) {
                name = c.decodeStringElement(serialDescriptor, 0);
                // The mask records which elements arrived: name sets 1, description 2 and
                // parameters 4. Input with only name and parameters gives 5, and ToolDefinition
                // receives the mask together with the values.
                i |= 1;
            } else if (l == 1) {
                description = c.decodeStringElement(serialDescriptor, 1);
                i |= 2;
            } else if (l == 2) {
                parameters = (Parameters) c.decodeSerializableElement(serialDescriptor, 2, ToolParametersSerializer.instance, parameters);
                i |= 4;
            } else {
                // Any index outside 0..2 goes to unknownIndex, and deserialize returns null if
                // that call returns.
                Assertions.unknownIndex(l);
                return null;
            }
        }
        c.endStructure(serialDescriptor);
        return new ToolDefinition(i, name, description, parameters);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        ToolDefinition self = (ToolDefinition) obj;
        // Dereferencing the value makes a null value fail before any structure is opened.
        self.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder c = encoder.beginStructure(serialDescriptor);
        // All three elements are written every time, in index order, and none is skipped.
        c.encodeStringElement(serialDescriptor, 0, self.name);
        c.encodeStringElement(serialDescriptor, 1, self.description);
        c.encodeSerializableElement(serialDescriptor, 2, ToolParametersSerializer.instance, self.parameters);
        c.endStructure(serialDescriptor);
    }
}
