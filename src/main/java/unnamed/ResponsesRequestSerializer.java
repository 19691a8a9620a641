/*
 * Reads and writes ResponsesRequest as a structure of twelve named elements, indexed 0 to 11 in
 * the order the static block registers them. serialize writes model and input unconditionally,
 * stream according to its default rule, and every other field only when non-null. deserialize
 * loops over the element indices the decoder reports, stores each value, sets a presence bit for
 * it, and passes the bits to ResponsesRequest's constructor. childSerializers returns one
 * serializer per index, so serialize, deserialize, childSerializers and the descriptor all depend
 * on the same index order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;

import java.util.List;

public final class ResponsesRequestSerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;
    public static final ResponsesRequestSerializer INSTANCE = new ResponsesRequestSerializer();

    static {
        // The last argument of each addElement call marks the element optional; only model (index
        // 0) and input (index 1) are registered as not optional.
        PluginSerialDescriptor pluginSerialDescriptor = new PluginSerialDescriptor("cn.bellaza.chatwithchat.data.dto.openai.request.ResponsesRequest", INSTANCE, 12);
        pluginSerialDescriptor.addElement("model", false);
        pluginSerialDescriptor.addElement("input", false);
        pluginSerialDescriptor.addElement("stream", true);
        pluginSerialDescriptor.addElement("instructions", true);
        pluginSerialDescriptor.addElement("max_output_tokens", true);
        pluginSerialDescriptor.addElement("temperature", true);
        pluginSerialDescriptor.addElement("top_p", true);
        pluginSerialDescriptor.addElement("reasoning", true);
        pluginSerialDescriptor.addElement("tools", true);
        pluginSerialDescriptor.addElement("tool_choice", true);
        pluginSerialDescriptor.addElement("context_management", true);
        pluginSerialDescriptor.addElement("store", true);
        descriptor = pluginSerialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object serializable) {
        ResponsesRequest value = (ResponsesRequest) serializable;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Serializers for input (1), tools (8) and context_management (10) come from
        // ResponsesRequest's LazyValue array at those same indices.
        LazyValue[] lazyValueArr = ResponsesRequest.childSerializers;
        String model = value.model;
        List contextManagement = value.contextManagement;
        List tools = value.tools;
        boolean stream = value.stream;
        // Indices 0 and 1 are written unconditionally, before any optional element.
        beginStructure.encodeStringElement(serialDescriptor, 0, model);
        beginStructure.encodeSerializableElement(serialDescriptor, 1, (KSerializer) lazyValueArr[1].getValue(), value.input);
        // stream defaults to true, so it is written only when false or when defaults are encoded.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || !stream) {
            beginStructure.encodeBooleanElement(serialDescriptor, 2, stream);
        }
        String instructions = value.instructions;
        // Optional elements 3 to 11 are left out entirely when null, even when the format asks for
        // defaults; for example, model "m", an input list, stream true and nothing else produce
        // only model and input unless defaults are encoded.
        if (instructions != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, instructions);
        }
        Integer maxOutputTokens = value.maxOutputTokens;
        if (maxOutputTokens != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, maxOutputTokens);
        }
        Float temperature = value.temperature;
        if (temperature != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 5, FloatSerializer.INSTANCE, temperature);
        }
        Float topP = value.topP;
        if (topP != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 6, FloatSerializer.INSTANCE, topP);
        }
        ReasoningConfig reasoning = value.reasoning;
        if (reasoning != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 7, ReasoningConfigSerializer.INSTANCE, reasoning);
        }
        if (tools != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 8, (KSerializer) lazyValueArr[8].getValue(), tools);
        }
        ToolChoice toolChoice = value.toolChoice;
        if (toolChoice != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 9, ResponseToolChoiceSerializer.INSTANCE, toolChoice);
        }
        if (contextManagement != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 10, (KSerializer) lazyValueArr[10].getValue(), contextManagement);
        }
        Boolean store = value.store;
        if (store != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 11, BooleanSerializer.INSTANCE, store);
        }
        // Closes the structure after the last optional element has been considered.
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        LazyValue[] lazyValueArr = ResponsesRequest.childSerializers;
        // The array position equals the element index; every element after stream is wrapped with
        // Objects2.nullable, while model, input and stream use their serializers directly.
        return new KSerializer[]{StringSerializer.INSTANCE, (KSerializer) lazyValueArr[1].getValue(), BooleanSerializer.INSTANCE, Objects2.nullable(StringSerializer.INSTANCE), Objects2.nullable(IntSerializer.INSTANCE), Objects2.nullable(FloatSerializer.INSTANCE), Objects2.nullable(FloatSerializer.INSTANCE), Objects2.nullable(ReasoningConfigSerializer.INSTANCE), Objects2.nullable((KSerializer) lazyValueArr[8].getValue()), Objects2.nullable(ResponseToolChoiceSerializer.INSTANCE), Objects2.nullable((KSerializer) lazyValueArr[10].getValue()), Objects2.nullable(BooleanSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        LazyValue[] lazyValueArr = ResponsesRequest.childSerializers;
        // Fields start as null or false, so an absent element cannot be told apart from an
        // explicit default by its value alone; presentMask records which elements were actually
        // read.
        Boolean store = null;
        List contextManagement = null;
        ResponseToolChoice toolChoice = null;
        List tools = null;
        boolean reading = true;
        ReasoningConfig reasoning = null;
        // Bit 1 << i is set when element i is read; for example, a payload with model, input and
        // stream gives 1 | 2 | 4 = 7.
        int presentMask = 0;
        String model = null;
        List input = null;
        boolean stream = false;
        String instructions = null;
        Integer maxOutputTokens = null;
        Float temperature = null;
        Float topP = null;
        while (reading) {
            // The decoder returns -1 once no elements remain, which ends the loop.
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            switch (decodeElementIndex) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    model = beginStructure.decodeStringElement(serialDescriptor, 0);
                    presentMask |= 1;
                    break;
                case 1:
                    // The value read so far is passed as the previous value argument of
                    // decodeSerializableElement.
                    input = (List) beginStructure.decodeSerializableElement(serialDescriptor, 1, (KSerializer) lazyValueArr[1].getValue(), input);
                    presentMask |= 2;
                    break;
                case 2:
                    // Bit 4 records that stream was actually present, because false is also its
                    // starting value.
                    stream = beginStructure.decodeBooleanElement(serialDescriptor, 2);
                    presentMask |= 4;
                    break;
                case 3:
                    instructions = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, instructions);
                    presentMask |= 8;
                    break;
                case 4:
                    maxOutputTokens = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, maxOutputTokens);
                    presentMask |= 16;
                    break;
                case 5:
                    temperature = (Float) beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, FloatSerializer.INSTANCE, temperature);
                    presentMask |= 32;
                    break;
                case 6:
                    topP = (Float) beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, FloatSerializer.INSTANCE, topP);
                    presentMask |= 64;
                    break;
                case 7:
                    reasoning = (ReasoningConfig) beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, ReasoningConfigSerializer.INSTANCE, reasoning);
                    presentMask |= 128;
                    break;
                case 8:
                    tools = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, 8, (KSerializer) lazyValueArr[8].getValue(), tools);
                    presentMask |= 256;
                    break;
                case 9:
                    toolChoice = (ResponseToolChoice) beginStructure.decodeNullableSerializableElement(serialDescriptor, 9, ResponseToolChoiceSerializer.INSTANCE, toolChoice);
                    presentMask |= 512;
                    break;
                case 10:
                    contextManagement = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, 10, (KSerializer) lazyValueArr[10].getValue(), contextManagement);
                    presentMask |= 1024;
                    break;
                case 11:
                    store = (Boolean) beginStructure.decodeNullableSerializableElement(serialDescriptor, 11, BooleanSerializer.INSTANCE, store);
                    presentMask |= 2048;
                    break;
                // Any other index is reported through Assertions.unknownField, and no request is
                // built.
                default:
                    Assertions.unknownField(decodeElementIndex);
                    return null;
            }
        }
        // endStructure runs only after the loop has ended normally on -1; the request is then
        // built from the collected values and presentMask.
        beginStructure.endStructure(serialDescriptor);
        return new ResponsesRequest(presentMask, model, input, stream, instructions, maxOutputTokens, temperature, topP, reasoning, tools, toolChoice, contextManagement, store);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
