/*
 * Converts a Gemini part to and from seven optional JSON elements keyed by descriptor index: text,
 * inline data, file data, a function call, a function response, the thought flag and its
 * signature. deserialize fills one local per element and builds ContentPart from all seven with no
 * seen mask, so a missing key and an explicit null both end up as null. serialize writes, in
 * descriptor order, only the elements that are non-null. Nested objects go through the INSTANCE
 * serializers of their own types.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer of a Gemini part ({"text":...}, {"inlineData":{...}}, {"fileData":{...}},
 * {"functionCall":{...}}, {"functionResponse":{...}}, with optional "thought" and
 * "thoughtSignature"). Every element is optional; null ones are left out.
 */
public final class GooglePartSerializer implements GeneratedSerializer {
    public static final GooglePartSerializer INSTANCE = new GooglePartSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Seven elements, all optional; indexes 0 to 6 here are also the case labels and the
        // encode indexes below, so adding or reordering an element means changing all three
        // places.
        PluginSerialDescriptor pluginSerialDescriptor = new PluginSerialDescriptor("cn.bellaza.chatwithchat.data.dto.google.common.Part", INSTANCE, 7);
        pluginSerialDescriptor.addElement("text", true);
        pluginSerialDescriptor.addElement("inlineData", true);
        pluginSerialDescriptor.addElement("fileData", true);
        pluginSerialDescriptor.addElement("functionCall", true);
        pluginSerialDescriptor.addElement("functionResponse", true);
        pluginSerialDescriptor.addElement("thought", true);
        pluginSerialDescriptor.addElement("thoughtSignature", true);
        descriptor = pluginSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        // Every local starts at null; a key seen twice is decoded with the earlier value passed as
        // the previous one.
        String text = null;
        InlineData inlineData = null;
        FileData fileData = null;
        FunctionCall functionCall = null;
        FunctionResponse functionResponse = null;
        Boolean thought = null;
        String thoughtSignature = null;
        while (true) {
            int index = composite.decodeElementIndex(desc);
            if (index == -1) {
                break;
            }
            // Nothing here checks what kind of part this is: an object carrying both text and
            // functionCall decodes with both set.
            switch (index) {
                case 0:
                    text = (String) composite.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, text);
                    break;
                case 1:
                    inlineData = (InlineData) composite.decodeNullableSerializableElement(desc, 1, InlineDataSerializer.INSTANCE, inlineData);
                    break;
                case 2:
                    fileData = (FileData) composite.decodeNullableSerializableElement(desc, 2, FileDataSerializer.INSTANCE, fileData);
                    break;
                case 3:
                    functionCall = (FunctionCall) composite.decodeNullableSerializableElement(desc, 3, FunctionCallSerializer.INSTANCE, functionCall);
                    break;
                case 4:
                    // FunctionResponse's decoding constructor requires name and response (bits 1
                    // and 2 of its mask) and treats id as optional.
                    functionResponse = (FunctionResponse) composite.decodeNullableSerializableElement(desc, 4, FunctionResponseSerializer.INSTANCE, functionResponse);
                    break;
                case 5:
                    // Thought is a nullable Boolean rather than a primitive, so a missing flag
                    // stays distinguishable from false.
                    thought = (Boolean) composite.decodeNullableSerializableElement(desc, 5, BooleanSerializer.INSTANCE, thought);
                    break;
                case 6:
                    thoughtSignature = (String) composite.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, thoughtSignature);
                    break;
                default:
                    Failures.unknownField(index);
                    return null;
            }
        }
        composite.endStructure(desc);
        // Example: {"text":"Hi","thought":true} gives ContentPart("Hi", null, null, null, null,
        // true, null).
        return new ContentPart(text, inlineData, fileData, functionCall, functionResponse, thought, thoughtSignature);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(InlineDataSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(FileDataSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(FunctionCallSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(FunctionResponseSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ContentPart part = (ContentPart) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        // Each element has its own null check, so a text-only part serializes as {"text":...}, and
        // a thought flag of false is still written because only null is skipped.
        if (part.text != null) {
            composite.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, part.text);
        }
        if (part.inlineData != null) {
            composite.encodeNullableSerializableElement(desc, 1, InlineDataSerializer.INSTANCE, part.inlineData);
        }
        if (part.fileData != null) {
            composite.encodeNullableSerializableElement(desc, 2, FileDataSerializer.INSTANCE, part.fileData);
        }
        if (part.functionCall != null) {
            composite.encodeNullableSerializableElement(desc, 3, FunctionCallSerializer.INSTANCE, part.functionCall);
        }
        if (part.functionResponse != null) {
            composite.encodeNullableSerializableElement(desc, 4, FunctionResponseSerializer.INSTANCE, part.functionResponse);
        }
        if (part.thought != null) {
            composite.encodeNullableSerializableElement(desc, 5, BooleanSerializer.INSTANCE, part.thought);
        }
        // The signature is written last, after thought, whatever order the keys arrived in.
        if (part.thoughtSignature != null) {
            composite.encodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, part.thoughtSignature);
        }
        composite.endStructure(desc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
