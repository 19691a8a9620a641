/*
 * Reads and writes SkillCapabilityRequest as a three-element structure through
 * kotlinx.serialization: capability under the SkillCapability enum serializer, source as a string,
 * and detail as a nullable string. One shared instance owns one descriptor, and its element
 * indexes 0, 1 and 2 match the order of childSerializers and of the decode switch. Decoding
 * collects a presence mask and hands it to the SkillCapabilityRequest constructor. Encoding leaves
 * out detail when it is null, unless the format asks for defaults.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Serializer for SkillCapabilityRequest: capability and source are required, detail is optional
 * and nullable.
 */
public final class SkillCapabilityRequestSerializer implements GeneratedSerializer {
    /**
     * Declared before descriptor so that it is already set when the static block passes it to
     * PluginSerialDescriptor; in the other order the descriptor would receive null.
     */
    public static final SkillCapabilityRequestSerializer instance = new SkillCapabilityRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginSerialDescriptor generated = new PluginSerialDescriptor("cn.bellaza.chatwithchat.data.textskill.SkillCapabilityRequest", instance, 3);
        generated.addElement("capability", false);
        generated.addElement("source", false);
        generated.addElement("detail", true);
        descriptor = generated;
    }

    public final SerialDescriptor descriptor() {
        return descriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{SkillCapability.Companion.serializer(), StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        int mask = 0;
        Object capability = null;
        String source = null;
        Object detail = null;
        boolean reading = true;
        while (reading) {
            // -1 is the decoder's end-of-structure signal. Elements may arrive in any order, and
            // each case sets its own mask bit (1, 2, 4).
            int index = composite.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    capability = composite.decodeSerializableElement(desc, 0, SkillCapability.Companion.serializer(), capability);
                    mask |= 1;
                    break;
                case 1:
                    source = composite.decodeStringElement(desc, 1);
                    mask |= 2;
                    break;
                case 2:
                    detail = composite.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, detail);
                    mask |= 4;
                    break;
                default:
                    Assertions.throwUnknownIndex(index);
                    return null;
            }
        }
        composite.endStructure(desc);
        // Example: input with capability and source but no detail leaves mask 3, so the
        // constructor receives detail as null with bit 4 clear.
        return new SkillCapabilityRequest(mask, (SkillCapability) capability, source, (String) detail);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SkillCapabilityRequest request = (SkillCapabilityRequest) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        composite.encodeSerializableElement(desc, 0, SkillCapability.Companion.serializer(), request.capability);
        composite.encodeStringElement(desc, 1, request.source);
        // With a format that does not encode defaults, a request whose detail is null writes only
        // capability and source.
        if (composite.shouldEncodeElementDefault(desc, 2) || request.detail != null) {
            composite.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, request.detail);
        }
        composite.endStructure(desc);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // The request type has no type parameters, so there are none to report.
        return new KSerializer[0];
    }
}
