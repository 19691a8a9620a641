package unnamed;

/**
 * Serializes RequestMeta as a structure with one element, "json", that holds the wrapped
 * ResourceMeta.
 */
public final class RequestMetaSerializer implements GeneratedSerializer {
    public static final RequestMetaSerializer INSTANCE = new RequestMetaSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginSerialDescriptor pluginSerialDescriptor = new ElicitRequestUrlParamsDescriptor("io.modelcontextprotocol.kotlin.sdk.types.RequestMeta", INSTANCE);
        // The false flag marks the element as required: it has no default.
        pluginSerialDescriptor.addElement("json", false);
        descriptor = pluginSerialDescriptor;
    }

    @Override
    public final Object deserialize(StructuredDecoder structuredDecoder) {
        // The inner value is decoded without reading an element index, so this relies on the
        // single element being in fixed position.
        ResourceMeta resourceMeta = (ResourceMeta) structuredDecoder.beginStructure(descriptor).decodeSerializableValue(ResourceMetaSerializer.INSTANCE);
        resourceMeta.getClass();
        return new RequestMeta(resourceMeta);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{ResourceMetaSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ResourceMeta resourceMeta = ((RequestMeta) obj).json;
        resourceMeta.getClass();
        Encoder structureEncoder = encoder.beginStructure(descriptor);
        // A null structure encoder ends serialization without writing anything.
        if (structureEncoder == null) {
            return;
        }
        structureEncoder.encodeSerializableValue(ResourceMetaSerializer.INSTANCE, resourceMeta);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
