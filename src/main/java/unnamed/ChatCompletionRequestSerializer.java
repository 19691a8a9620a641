/*
 * Converts a chat completion request to and from a kotlinx.serialization structure of fifteen
 * named elements. The static descriptor fixes each element's name, position and optional flag.
 * deserialize reads elements in whatever order the decoder reports them, records each element's
 * bit in a seen mask, and passes every value plus the mask to the request's constructor. serialize
 * always writes model and messages and writes the other elements only under the conditions noted
 * below. childSerializers must list one serializer per descriptor position, and three of them
 * (messages, stop, tools) come from the request's lazily built serializer array.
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

/**
 * Stateless: every method reads only the shared static descriptor, so the single INSTANCE can
 * serve all calls.
 */
public final class ChatCompletionRequestSerializer implements GeneratedSerializer {
    public static final ChatCompletionRequestSerializer INSTANCE = new ChatCompletionRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The capacity of 15 must equal the number of addElement calls below. Each call's position
        // becomes the element index used by the switch in deserialize and by the encode calls in
        // serialize, so adding or reordering a name means renumbering both.
        PluginSerialDescriptor pluginDescriptor = new PluginSerialDescriptor("cn.bellaza.chatwithchat.data.dto.openai.request.ChatCompletionRequest", INSTANCE, 15);
        // The boolean marks whether the element is optional: model and messages are required, and
        // every element after them may be absent from the input.
        pluginDescriptor.addElement("model", false);
        pluginDescriptor.addElement("messages", false);
        pluginDescriptor.addElement("stream", true);
        pluginDescriptor.addElement("temperature", true);
        pluginDescriptor.addElement("top_p", true);
        pluginDescriptor.addElement("max_tokens", true);
        pluginDescriptor.addElement("max_completion_tokens", true);
        pluginDescriptor.addElement("reasoning_effort", true);
        pluginDescriptor.addElement("thinking", true);
        pluginDescriptor.addElement("presence_penalty", true);
        pluginDescriptor.addElement("frequency_penalty", true);
        pluginDescriptor.addElement("stop", true);
        pluginDescriptor.addElement("tools", true);
        pluginDescriptor.addElement("tool_choice", true);
        pluginDescriptor.addElement("stream_options", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Shared lazy serializer array from ChatCompletionRequest; this method reads only
        // positions 1, 11 and 12, each resolved when getValue is first called.
        LazyValue[] lazySerializers = ChatCompletionRequest.childSerializers;
        List stop = null;
        Float frequencyPenalty = null;
        Float presencePenalty = null;
        ThinkingMode thinking = null;
        List tools = null;
        String reasoningEffort = null;
        // Bit i is set when element i is read. For example, input holding only model, messages and
        // temperature gives 1 | 2 | 8 = 11. An absent field and one decoded as an explicit null
        // both leave the local null, and only this mask tells them apart.
        int seen = 0;
        ToolChoice toolChoice = null;
        List messages = null;
        StreamOptions streamOptions = null;
        Float temperature = null;
        Float topP = null;
        Integer maxTokens = null;
        Integer maxCompletionTokens = null;
        boolean reading = true;
        String model = null;
        // stream is a primitive, so an absent stream leaves false here; bit 4 in seen records
        // whether a value was actually read.
        boolean stream = false;
        while (reading) {
            // -1 is the decoder's signal that no elements remain; any other value is a descriptor
            // position.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    model = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    // The current value is passed as the previous value, so if the key appears
                    // twice the decoder can build on the earlier result instead of starting fresh.
                    messages = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, (KSerializer) lazySerializers[1].getValue(), messages);
                    seen |= 2;
                    break;
                case 2:
                    stream = compositeDecoder.decodeBooleanElement(serialDescriptor, 2);
                    seen |= 4;
                    break;
                case 3:
                    // Nullable elements go through decodeNullableSerializableElement, so an
                    // explicit null is accepted and stored as null while the element's bit is
                    // still set.
                    temperature = (Float) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, FloatSerializer.INSTANCE, temperature);
                    seen |= 8;
                    break;
                case 4:
                    topP = (Float) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, FloatSerializer.INSTANCE, topP);
                    seen |= 16;
                    break;
                case 5:
                    maxTokens = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, IntSerializer.INSTANCE, maxTokens);
                    seen |= 32;
                    break;
                case 6:
                    maxCompletionTokens = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, IntSerializer.INSTANCE, maxCompletionTokens);
                    seen |= 64;
                    break;
                case 7:
                    reasoningEffort = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, reasoningEffort);
                    seen |= 128;
                    break;
                case 8:
                    thinking = (ThinkingMode) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, ModelSerializerImpl.INSTANCE, thinking);
                    seen |= 256;
                    break;
                case 9:
                    presencePenalty = (Float) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, FloatSerializer.INSTANCE, presencePenalty);
                    seen |= 512;
                    break;
                case 10:
                    frequencyPenalty = (Float) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 10, FloatSerializer.INSTANCE, frequencyPenalty);
                    seen |= 1024;
                    break;
                case 11:
                    stop = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 11, (KSerializer) lazySerializers[11].getValue(), stop);
                    seen |= 2048;
                    break;
                case 12:
                    tools = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 12, (KSerializer) lazySerializers[12].getValue(), tools);
                    seen |= 4096;
                    break;
                case 13:
                    toolChoice = (ToolChoice) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 13, ToolChoiceSerializer.INSTANCE, toolChoice);
                    seen |= 8192;
                    break;
                case 14:
                    streamOptions = (StreamOptions) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 14, StreamOptionsSerializer.INSTANCE, streamOptions);
                    seen |= 16384;
                    break;
                default:
                    // Any index outside 0 to 14 is passed to SerialErrors.throwUnknownField, and
                    // no request object is built.
                    SerialErrors.throwUnknownField(index);
                    return null;
            }
        }
        // endStructure is reached only after the loop sees -1; the unknown-index path returns
        // before it.
        compositeDecoder.endStructure(serialDescriptor);
        return new ChatCompletionRequest(seen, model, messages, stream, temperature, topP, maxTokens, maxCompletionTokens, reasoningEffort, thinking, presencePenalty, frequencyPenalty, stop, tools, toolChoice, streamOptions);
    }

    @Override
    public final KSerializer[] childSerializers() {
        LazyValue[] lazySerializers = ChatCompletionRequest.childSerializers;
        // Positions must line up with the descriptor: 0 is the string, 1 is the lazy messages
        // serializer, 2 is the boolean, and every optional element from 3 on is wrapped with
        // Objects2.nullable, matching the nullable decode calls.
        return new KSerializer[]{StringSerializer.INSTANCE, (KSerializer) lazySerializers[1].getValue(), BooleanSerializer.INSTANCE, Objects2.nullable(FloatSerializer.INSTANCE), Objects2.nullable(FloatSerializer.INSTANCE), Objects2.nullable(IntSerializer.INSTANCE), Objects2.nullable(IntSerializer.INSTANCE), Objects2.nullable(StringSerializer.INSTANCE), Objects2.nullable(ModelSerializerImpl.INSTANCE), Objects2.nullable(FloatSerializer.INSTANCE), Objects2.nullable(FloatSerializer.INSTANCE), Objects2.nullable((KSerializer) lazySerializers[11].getValue()), Objects2.nullable((KSerializer) lazySerializers[12].getValue()), Objects2.nullable(ToolChoiceSerializer.INSTANCE), Objects2.nullable(StreamOptionsSerializer.INSTANCE)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ChatCompletionRequest request = (ChatCompletionRequest) value;
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        LazyValue[] lazySerializers = ChatCompletionRequest.childSerializers;
        String model = request.model;
        List tools = request.tools;
        List stop = request.stop;
        boolean stream = request.stream;
        // model and messages are written unconditionally, matching their required flags in the
        // descriptor.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, model);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 1, (KSerializer) lazySerializers[1].getValue(), request.messages);
        // stream is written when the format asks for defaults or when it is false; otherwise a
        // true value is left out.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || !stream) {
            compositeEncoder.encodeBooleanElement(serialDescriptor, 2, stream);
        }
        // Each optional nullable element from here on is written only when it is non-null,
        // whatever shouldEncodeElementDefault says. A null therefore never appears in the output,
        // and decoding that output leaves the element's seen bit clear.
        if (request.temperature != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, FloatSerializer.INSTANCE, request.temperature);
        }
        if (request.topP != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, FloatSerializer.INSTANCE, request.topP);
        }
        if (request.maxTokens != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, IntSerializer.INSTANCE, request.maxTokens);
        }
        if (request.maxCompletionTokens != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, IntSerializer.INSTANCE, request.maxCompletionTokens);
        }
        if (request.reasoningEffort != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, request.reasoningEffort);
        }
        if (request.thinking != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 8, ModelSerializerImpl.INSTANCE, request.thinking);
        }
        if (request.presencePenalty != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 9, FloatSerializer.INSTANCE, request.presencePenalty);
        }
        if (request.frequencyPenalty != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 10, FloatSerializer.INSTANCE, request.frequencyPenalty);
        }
        if (stop != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 11, (KSerializer) lazySerializers[11].getValue(), stop);
        }
        if (tools != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 12, (KSerializer) lazySerializers[12].getValue(), tools);
        }
        if (request.toolChoice != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 13, ToolChoiceSerializer.INSTANCE, request.toolChoice);
        }
        if (request.streamOptions != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 14, StreamOptionsSerializer.INSTANCE, request.streamOptions);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }
}
