/*
 * kotlinx.serialization serializer for ResponseObject with four elements: a required string id and
 * nullable status, error and usage. Decoding reads elements in whatever order the format yields
 * them, records each seen index in a bit mask and hands the mask with the values to the
 * ResponseObject constructor. Encoding always writes id and writes the other three only when they
 * are non-null or the format asks for defaults. The descriptor, childSerializers and both
 * directions share one index order: 0 id, 1 status, 2 error, 3 usage.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.GeneratedSerializer;

public final class ResponseObjectSerializer implements GeneratedSerializer {
    public static final ResponseObjectSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ResponseObjectSerializer serializer = new ResponseObjectSerializer();
        INSTANCE = serializer;
        // Element order here fixes the indices used below; true goes on the three elements
        // serialize may omit, while id, flagged false, is always written.
        PluginSerialDescriptor pluginDescriptor = new PluginSerialDescriptor("cn.bellaza.chatwithchat.data.dto.openai.response.ResponseObject", serializer, 4);
        pluginDescriptor.addElement("id", false);
        pluginDescriptor.addElement("status", true);
        pluginDescriptor.addElement("error", true);
        pluginDescriptor.addElement("usage", true);
        descriptor = (SerialDescriptor)pluginDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
         SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        int readMore = 1;
        // Bit i is set when element i is read: a body with only id and usage gives 1 | 8 = 9.
        int seenMask = 0;
        String decodedId = null;
        String decodedStatus = null;
        ResponseError decodedError = null;
        ProviderUsage decodedUsage = null;

        while(readMore != 0) {
            int index = composite.decodeElementIndex(desc);
            // -1 is the decoder's signal that no elements remain, which ends the loop.
            if (index != -1) {
                if (index == 0) {
                    String id = (String)composite.decodeStringElement(desc, 0);
                    seenMask |= 1;
                    decodedId = id;
                } else if (index == 1) {
                    // The value decoded so far for this element is passed as the previous value.
                    String status = (String) composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, decodedStatus);
                    seenMask |= 2;
                    decodedStatus = status;
                } else if (index == 2) {
                    ResponseError error = (ResponseError)composite.decodeNullableSerializableElement(desc, 2, ResponseErrorSerializer.INSTANCE, decodedError);
                    seenMask |= 4;
                    decodedError = error;
                } else {
                    // Any index outside 0..3 is reported through throwUnknownIndex.
                    if (index != 3) {
                        Assertions.throwUnknownIndex(index);
                        return null;
                    }

                    ProviderUsage usage = (ProviderUsage) composite.decodeNullableSerializableElement(desc, 3, ProviderUsageSerializer.INSTANCE, decodedUsage);
                    seenMask |= 8;
                    decodedUsage = usage;
                }
            } else {
                readMore = 0;
            }
        }

        // The structure is closed only after every element has been consumed, before the object is
        // built.
        composite.endStructure(desc);
        return new ResponseObject(seenMask, decodedId, decodedStatus, decodedError, decodedUsage);
    }

    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = (StringSerializer)StringSerializer.INSTANCE;
        // Same order as the descriptor; only the id serializer is not wrapped as nullable.
        KSerializer[] serializers = new KSerializer[]{stringSerializer, Objects2.nullable((KSerializer)stringSerializer), Objects2.nullable((KSerializer)ResponseErrorSerializer.INSTANCE), Objects2.nullable((KSerializer) ProviderUsageSerializer.INSTANCE)};
        return serializers;
    }


    public final void serialize(Encoder encoder, Object value) {
        ResponseObject self = (ResponseObject)value;
        // getClass dereferences the value, so a null value fails here with a NullPointerException
        // before anything is written.
        self.getClass();
         SerialDescriptor desc = descriptor;
        CompositeEncoder c = encoder.beginStructure(desc);

        String id = self.id;
        ProviderUsage usage = self.usage;
        ResponseError error = self.error;
        String status = self.status;

        c.encodeStringElement(desc, 0, id);
        // shouldEncodeElementDefault lets a format that encodes defaults still write a null
        // status; otherwise a null is skipped.
        if (c.shouldEncodeElementDefault(desc, 1) || status != null) {
            c.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, status);
        }

        if (c.shouldEncodeElementDefault(desc, 2) || error != null) {
            c.encodeNullableSerializableElement(desc, 2, ResponseErrorSerializer.INSTANCE, error);
        }

        if (c.shouldEncodeElementDefault(desc, 3) || usage != null) {
            c.encodeNullableSerializableElement(desc, 3, ProviderUsageSerializer.INSTANCE, usage);
        }

        c.endStructure(desc);
    }


    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
