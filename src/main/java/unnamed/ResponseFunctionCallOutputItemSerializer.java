/*
 * Converts a function-call output item to and from kotlinx.serialization's structured form, using
 * a fixed five-element descriptor. deserialize reads elements in whatever order the decoder
 * reports them, records each field it sees as a bit, and hands the bits and values to the item's
 * constructor. serialize always writes the two required fields and drops optional ones that are
 * null or hold their default. childSerializers and the descriptor must list elements in the same
 * index order, because both directions address fields by index.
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

public final class ResponseFunctionCallOutputItemSerializer implements GeneratedSerializer {
    /**
     * Single shared instance; the serializer keeps no per-call state.
     */
    public static final ResponseFunctionCallOutputItemSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ResponseFunctionCallOutputItemSerializer responseFunctionCallOutputItemSerializer = new ResponseFunctionCallOutputItemSerializer();
        INSTANCE = responseFunctionCallOutputItemSerializer;
        // Five elements; the second argument of addElement marks an element optional, so only
        // call_id and output are required.
        PluginSerialDescriptor pluginSerialDescriptor = new PluginSerialDescriptor("cn.bellaza.chatwithchat.data.dto.openai.request.ResponseFunctionCallOutputItem", responseFunctionCallOutputItemSerializer, 5);
        pluginSerialDescriptor.addElement("call_id", false);
        pluginSerialDescriptor.addElement("output", false);
        pluginSerialDescriptor.addElement("id", true);
        pluginSerialDescriptor.addElement("status", true);
        pluginSerialDescriptor.addElement("type", true);
        descriptor = pluginSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = ResponseFunctionCallOutputItemSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Holds the loop flag and a bit mask of decoded fields: bit 0 call_id, bit 1 output, bit 2
        // id, bit 3 status, bit 4 type.
        boolean z = true;
        int i2 = 0;
        String callId = null;
        String output = null;
        String id = null;
        String status = null;
        String type = null;
        while (z) {
            int i4 = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (i4) {
                // -1 means the decoder has no more elements, which ends the loop.
                case -1:
                    z = false;
                    break;
                case 0:
                    callId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    i2 |= 1;
                    break;
                case 1:
                    output = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    i2 |= 2;
                    break;
                case 2:
                    // For a nullable element the previous value is passed as the old value, and an
                    // explicit JSON null decodes to null but still sets bit 2.
                    id = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, id);
                    i2 |= 4;
                    break;
                case 3:
                    status = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, status);
                    i2 |= 8;
                    break;
                case 4:
                    type = compositeDecoder.decodeStringElement(serialDescriptor, 4);
                    i2 |= 16;
                    break;
                // An index outside 0 to 4 goes to Assertions.throwUnknownIndex instead of being
                // skipped.
                default:
                    Assertions.throwUnknownIndex(i4);
                    return null;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // With only call_id and output present the mask is 1 | 2 = 3, and the constructor receives
        // null for id, status and type.
        ResponseFunctionCallOutputItem responseFunctionCallOutputItem = new ResponseFunctionCallOutputItem(i2, callId, output, id, status, type);
        return responseFunctionCallOutputItem;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, Objects2.getNullable(stringSerializer), Objects2.getNullable(stringSerializer), stringSerializer};
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        ResponseFunctionCallOutputItem responseFunctionCallOutputItem = (ResponseFunctionCallOutputItem) object;
        // Calling getClass throws NullPointerException before anything is written if the item is
        // null.
        responseFunctionCallOutputItem.getClass();
        SerialDescriptor serialDescriptor = ResponseFunctionCallOutputItemSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        String string = responseFunctionCallOutputItem.callId;
        String string2 = responseFunctionCallOutputItem.type;
        compositeEncoder.encodeStringElement(serialDescriptor, 0, string);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, responseFunctionCallOutputItem.output);
        String string3 = responseFunctionCallOutputItem.id;
        // A null id or status is left out entirely rather than written as JSON null, whatever
        // default policy the encoder has.
        if (string3 != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, string3);
        }
        String string4 = responseFunctionCallOutputItem.status;
        if (string4 != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, string4);
        }
        // type is written when the encoder asks for defaults or when it differs from
        // "function_call_output". For example, "function_call_output" under default settings is
        // omitted, while "other" is written.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || !Objects2.areEqual(string2, "function_call_output")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 4, string2);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return ResponseFunctionCallOutputItemSerializer.descriptor;
    }
}
