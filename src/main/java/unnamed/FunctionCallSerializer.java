/*
 * Converts a function-call value to and from kotlinx.serialization's structured form with three
 * elements: a nullable id, a name string and a JSON object of args. Decoding reads elements in
 * whatever order the decoder reports them. It records each element it sees in a bit mask and
 * passes that mask with the values to FunctionCall's constructor. Encoding always writes name and
 * args, and writes id only when needed. Both directions share the descriptor built once at class
 * load, which getDescriptor also returns.
 */
package unnamed;

import kotlinx.serialization.json.JsonObjectSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonObject;

public final class FunctionCallSerializer implements GeneratedSerializer {
    public static final FunctionCallSerializer INSTANCE = new FunctionCallSerializer();
    private static final SerialDescriptor descriptor;

    /**
     * The array order must match the descriptor's element indices 0, 1 and 2, and only the id
     * serializer is wrapped as nullable.
     */
    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer strings = StringSerializer.INSTANCE;
        return new KSerializer[]{Objects2.nullable(strings), strings, JsonObjectSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = FunctionCallSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        boolean looping = true;
        // Bit 1 marks id, 2 marks name and 4 marks args, so a payload holding only name and args
        // ends with bits equal to 6.
        int bits = 0;
        String id = null;
        String name = null;
        JsonObject args = null;

        while (looping) {
            // -1 is the decoder's signal that no elements remain, and it ends the loop.
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    looping = false;
                    break;

                case 0:
                    // The current id is passed as the previous value, so a repeated id element is
                    // decoded over the earlier one.
                    id = (String) composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, id);
                    bits |= 1;
                    break;

                case 1:
                    name = composite.decodeStringElement(descriptor, 1);
                    bits |= 2;
                    break;

                case 2:
                    args = (JsonObject) composite.decodeSerializableElement(descriptor, 2, JsonObjectSerializer.INSTANCE, args);
                    bits |= 4;
                    break;

                default:
                    // An index other than -1, 0, 1 or 2 goes to Assertions.unknownIndex, and the
                    // method yields null if that call returns.
                    Assertions.unknownIndex(index);
                    return null;
            }
        }

        composite.endStructure(descriptor);
        return new FunctionCall(bits, id, name, args);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return FunctionCallSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        FunctionCall call = (FunctionCall) value;
        call.getClass();
        String id = call.id;
        SerialDescriptor descriptor = FunctionCallSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // A null id is written only when the encoder asks for elements at their default value to
        // be encoded.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || id != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, id);
        }

        composite.encodeStringElement(descriptor, 1, call.name);
        composite.encodeSerializableElement(descriptor, 2, JsonObjectSerializer.INSTANCE, call.args);
        composite.endStructure(descriptor);
    }

    static {
        // The second argument of addElement marks an element optional, so only id may be absent
        // from the input.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("cn.bellaza.chatwithchat.data.dto.google.common.FunctionCall", INSTANCE, 3);
        builder.addElement("id", true);
        builder.addElement("name", false);
        builder.addElement("args", false);
        descriptor = builder;
    }
}
