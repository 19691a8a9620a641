/*
 * Reads and writes the error object with kotlinx.serialization through one shared descriptor of
 * four string elements: message is required, while type, param and code are optional and nullable.
 * deserialize takes elements in whatever order the decoder reports them, records each index seen
 * as a bit in a mask, and passes that mask to the error constructor. serialize always writes
 * message and writes the other three only when they are non-null or the format asks for defaults.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;

public final class OpenAIErrorSerializer implements GeneratedSerializer {
    public static final OpenAIErrorSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        OpenAIErrorSerializer serializer = new OpenAIErrorSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("cn.bellaza.chatwithchat.data.network.OpenAIError", serializer, 4);
        serialDescriptor.addElement("message", false);
        serialDescriptor.addElement("type", true);
        serialDescriptor.addElement("param", true);
        serialDescriptor.addElement("code", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        boolean bl2 = true;
        int n = 0;
        String string = null;
        String string2 = null;
        String string3 = null;
        String string4 = null;
        while (bl2) {
            // An index of -1 is the decoder's end-of-structure signal and ends the loop.
            int n2 = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (n2 != -1) {
                if (n2 != 0) {
                    if (n2 != 1) {
                        if (n2 != 2) {
                            if (n2 == 3) {
                                string2 = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, string2);
                                // Mask bits are message 1, type 2, param 4, code 8; for example,
                                // input holding only message and code gives 1 | 8 = 9.
                                n |= 8;
                                continue;
                            }

                            // An index other than 0 to 3 is handed to
                            // Assertions.reportUnknownIndex and null is returned.
                            Assertions.reportUnknownIndex(n2);
                            return null;
                        }

                        string4 = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, string4);
                        n |= 4;
                        continue;
                    }

                    string3 = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, string3);
                    n |= 2;
                    continue;
                }

                string = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                n |= 1;
                continue;
            }

            bl2 = false;
        }

        compositeDecoder.endStructure(serialDescriptor);
        // The locals are passed as message, type, param, code, which matches descriptor indexes 0
        // to 3 rather than the order the string variables were declared.
        return new OpenAIError(n, string, string3, string4, string2);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Index 0 is not wrapped in nullable because message is decoded with decodeStringElement
        // and cannot be null.
        return new KSerializer[]{stringSerializer, Objects2.nullable(stringSerializer), Objects2.nullable(stringSerializer), Objects2.nullable(stringSerializer)};
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        OpenAIError openAIError = (OpenAIError) object;
        // The getClass call throws NullPointerException at once if object is null.
        openAIError.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        String string = openAIError.message;
        String string2 = openAIError.code;
        String string3 = openAIError.param;
        String string4 = openAIError.type;
        compositeEncoder.encodeStringElement(serialDescriptor, 0, string);
        // A null optional field is omitted unless the format reports through
        // shouldEncodeElementDefault that defaults must be written.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || string4 != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, string4);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || string3 != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, string3);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || string2 != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, string2);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
