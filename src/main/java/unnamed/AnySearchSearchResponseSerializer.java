/*
 * Converts a search response with three optional elements (an int code, a nullable message string
 * and nullable data) to and from kotlinx.serialization encoders and decoders. The static block
 * creates the shared instance and a descriptor that names the elements in index order 0, 1, 2.
 * deserialize loops over element indices until the end marker, keeping the last value read for
 * each element. It also builds a bit mask of which elements appeared and hands that mask to the
 * response constructor. serialize writes each element only when it differs from its default (0 or
 * null) or when the format asks for defaults.
 */
package unnamed;

import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class AnySearchSearchResponseSerializer implements GeneratedSerializer {
    public static final AnySearchSearchResponseSerializer instance;
    private static final SerialDescriptor descriptor;

    static {
        AnySearchSearchResponseSerializer serializer = new AnySearchSearchResponseSerializer();
        instance = serializer;
        // Three element slots are reserved, and each is marked optional, so any subset may be
        // absent from the input.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("cn.bellaza.chatwithchat.data.websearch.AnySearchSearchResponse", serializer, 3);
        pluginDescriptor.addElement("code", true);
        pluginDescriptor.addElement("message", true);
        pluginDescriptor.addElement("data", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // message and data are wrapped as nullable so an explicit null in the input decodes
        // instead of failing.
        KSerializer messageSerializer = Objects2.nullable(StringSerializer.INSTANCE);
        return new KSerializer[]{IntSerializer.INSTANCE, messageSerializer, Objects2.nullable(AnySearchDataSerializer.instance)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder structureDecoder = decoder.beginStructure(serialDescriptor);
        AnySearchData data = null;
        boolean decoding = true;
        String message = null;
        // Bit 0 marks code, bit 1 message and bit 2 data. For example, input with only code and
        // data gives mask 1 | 4 = 5.
        int mask = 0;
        // code starts at 0, so an absent code reaches the constructor as 0 with bit 0 of the mask
        // clear.
        int code = 0;
        while (decoding) {
            int index = structureDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                code = structureDecoder.decodeIntElement(serialDescriptor, 0);
                mask |= 1;
            } else if (index == 1) {
                // The current message is passed as the old value, so a repeated key simply
                // replaces it.
                message = (String) structureDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, message);
                mask |= 2;
            } else {
                if (index != 2) {
                    Assertions.unknownElement(index);
                    // Any index above 2 aborts decoding through unknownElement.
                    return null;
                }
                data = (AnySearchData) structureDecoder.decodeNullableSerializableElement(serialDescriptor, 2, AnySearchDataSerializer.instance, data);
                mask |= 4;
            }
        }
        structureDecoder.endStructure(serialDescriptor);
        return new AnySearchSearchResponse(mask, code, message, data);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AnySearchSearchResponse response = (AnySearchSearchResponse) obj;
        response.getClass();
        AnySearchData data = response.data;
        String message = response.message;
        int code = response.code;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder structureEncoder = encoder.beginStructure(serialDescriptor);
        boolean encodeDefaults = structureEncoder.shouldEncodeElementDefault(serialDescriptor, 0);
        // code is skipped when it is 0, so a response with code 0, null message and null data
        // encodes as an empty object unless defaults are requested.
        if (encodeDefaults || code != 0) {
            structureEncoder.encodeIntElement(serialDescriptor, 0, code);
        }
        // A null message or null data is written only when the format asks for defaults, and is
        // then encoded as an explicit null.
        if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || message != null) {
            structureEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, message);
        }
        if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || data != null) {
            structureEncoder.encodeNullableSerializableElement(serialDescriptor, 2, AnySearchDataSerializer.instance, data);
        }
        structureEncoder.endStructure(serialDescriptor);
    }
}
