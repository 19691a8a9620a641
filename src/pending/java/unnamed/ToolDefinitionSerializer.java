package unnamed;

/**
 * Serializer for {@link ToolDefinition}.
 */
public final class ToolDefinitionSerializer implements StructSerializer {
    public static final ToolDefinitionSerializer INSTANCE = new ToolDefinitionSerializer();

    private static final StructDescriptor descriptor;

    static {
        ToolDefinitionSerializer toolDefinitionSerializer = INSTANCE;
        PluginSerialDescriptor pluginSerialDescriptor = new PluginSerialDescriptor(
                "cn.bellaza.chatwithchat.data.tool.ToolDefinition",
                toolDefinitionSerializer,
                3
        );
        pluginSerialDescriptor.addElement("name", false);
        pluginSerialDescriptor.addElement("description", false);
        pluginSerialDescriptor.addElement("parameters", false);
        descriptor = pluginSerialDescriptor;
    }

    @Override
    public ValueSerializer[] childSerializers() {
        return new ValueSerializer[]{
                TextSerializer.INSTANCE,
                TextSerializer.INSTANCE,
                ToolParametersSerializer.instance,
        };
    }

    @Override
    public Object deserialize(StructuredDecoder structuredDecoder) {
        // Bit mask of seen fields: 1 name, 2 description, 4 parameters; the constructor receives
        // it to check required fields.
        int i;
        ToolParameters parameters;
        StructDescriptor serialDescriptor = descriptor;
        StructReader c = structuredDecoder.beginStructure(serialDescriptor);
        parameters = null;
        String name = null;
        String description = null;
        boolean z = true;
        i = 0;
        // Reads until nextIndex returns -1; fields may arrive in any order.
        while (z) {
            int l = c.nextIndex(serialDescriptor);
            if (l == -1) {
                z = false;
            } else if (l == 0) {
                name = c.readString(serialDescriptor, 0);
                i |= 1;
            } else if (l == 1) {
                description = c.readString(serialDescriptor, 1);
                i |= 2;
            } else if (l == 2) {
                // The previous value is passed in so that a repeated key can merge or replace it.
                parameters = (ToolParameters) c.readSerializable(serialDescriptor, 2, ToolParametersSerializer.instance, parameters);
                i |= 4;
            } else {
                // An index outside 0 to 2 is rejected instead of skipped.
                Assertions.unknownIndex(l);
                return null;
            }
        }
        c.finish(serialDescriptor);
        return new ToolDefinition(i, name, description, parameters);
    }

    @Override
    public StructDescriptor descriptor() {
        return descriptor;
    }

    @Override
    public void serialize(StructuredEncoder encoder, Object obj) {
        ToolDefinition self = (ToolDefinition) obj;
        self.getClass();
        StructDescriptor serialDescriptor = descriptor;
        StructWriter c = encoder.beginStructure(serialDescriptor);
        // Fields are written in descriptor order, always including all three.
        c.writeString(serialDescriptor, 0, self.name);
        c.writeString(serialDescriptor, 1, self.description);
        c.writeSerializable(serialDescriptor, 2, ToolParametersSerializer.instance, self.parameters);
        c.finish(serialDescriptor);
    }
}
