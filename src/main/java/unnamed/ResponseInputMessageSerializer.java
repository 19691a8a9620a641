/*
 * Kotlinx serializer for ResponseInputMessage with two elements: a string role and a content
 * object handled by ResponseInputContentSerializer. deserialize reads elements in whatever order
 * the decoder yields them, records each one in a bitmask and hands that mask to the message
 * constructor. serialize writes role and then content. Both methods and childSerializers rely on
 * the element indexes fixed by the static descriptor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;

public final class ResponseInputMessageSerializer implements GeneratedSerializer {
    public static final ResponseInputMessageSerializer INSTANCE = new ResponseInputMessageSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The order of addElement calls fixes the element indexes: role is 0 and content is 1. The
        // decode switch, the encode calls and childSerializers all follow this order.
        PluginSerialDescriptor pluginDescriptor = new PluginSerialDescriptor("cn.bellaza.chatwithchat.data.dto.openai.request.ResponseInputMessage", INSTANCE, 2);
        pluginDescriptor.addElement("role", false);
        pluginDescriptor.addElement("content", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Object result;
        CompositeDecoder compositeDecoder = decoder.beginStructure(ResponseInputMessageSerializer.descriptor);
        // Acts as a loop flag: any nonzero value keeps the loop reading elements, and 0 ends it.
        int index = 1;
        int seen = 0;
        Object role = null;
        Object content = null;
        while (index != 0) {
            // -1 is CompositeDecoder.DECODE_DONE, meaning no elements remain.
            int elementIndex = compositeDecoder.decodeElementIndex(ResponseInputMessageSerializer.descriptor);
            switch (elementIndex) {
                case -1: {
                    index = 0;
                    break;
                }
                case 0: {
                    role = compositeDecoder.decodeStringElement(ResponseInputMessageSerializer.descriptor, 0);
                    // Bit 0 records that role was decoded.
                    seen |= 1;
                    break;
                }
                case 1: {
                    // Passes the previously decoded content as the prior value, so a repeated
                    // element is decoded with the earlier value available.
                    content = compositeDecoder.decodeSerializableElement(ResponseInputMessageSerializer.descriptor, 1, ResponseInputContentSerializer.INSTANCE,
                            content);
                    // Bit 1 records that content was decoded.
                    seen |= 2;
                    break;
                }
                default: {
                    // An index outside 0 and 1 goes to failUnknownIndex; the null result is
                    // returned only if that call returns.
                    Assertions.failUnknownIndex(elementIndex);
                    result = null;
                    return result;
                }
            }
        }

        // endStructure must come after the loop, once DECODE_DONE has been seen.
        compositeDecoder.endStructure(ResponseInputMessageSerializer.descriptor);
        // seen is passed along so the constructor learns which of the two elements actually
        // arrived.
        return new ResponseInputMessage(seen, (String) role, (ApiObject) content);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The array order must match the descriptor indexes: string for role, then the content
        // serializer.
        return new KSerializer[]{StringSerializer.INSTANCE, ResponseInputContentSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ResponseInputMessage message = (ResponseInputMessage)value;
        // Null-checks the message before any encoding starts.
        message.getClass();
        CompositeEncoder compositeEncoder = encoder.beginStructure(ResponseInputMessageSerializer.descriptor);
        compositeEncoder.encodeStringElement(ResponseInputMessageSerializer.descriptor, 0, message.role);
        compositeEncoder.encodeSerializableElement(ResponseInputMessageSerializer.descriptor, 1, ResponseInputContentSerializer.INSTANCE, message.content);
        compositeEncoder.endStructure(ResponseInputMessageSerializer.descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return ResponseInputMessageSerializer.descriptor;
    }
}
