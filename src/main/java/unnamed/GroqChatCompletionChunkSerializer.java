/*
 * Converts chat completion chunk objects to and from a kotlinx.serialization format with eight
 * named elements, each optional and nullable. A static descriptor built once in the class
 * initializer fixes element names and their indices 0 to 7, and deserialize, serialize and
 * childSerializers all rely on that same index order. Decoding collects fields in whatever order
 * the input gives plus a presence bitmask, then builds the chunk through its bitmask constructor.
 * Encoding writes fields in index order and leaves out nulls unless the format asks for defaults.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;

import java.util.List;

public final class GroqChatCompletionChunkSerializer implements GeneratedSerializer {

    /**
     * Single shared serializer; it is created before the descriptor because the descriptor takes
     * it as an argument.
     */
    public static final GroqChatCompletionChunkSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        GroqChatCompletionChunkSerializer groqChatCompletionChunkSerializer = new GroqChatCompletionChunkSerializer();
        INSTANCE = groqChatCompletionChunkSerializer;
        // The element count 8 must match the number of addElement calls below; the true flag marks
        // each element optional, so missing keys are allowed on input.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("cn.bellaza.chatwithchat.data.dto.groq.response.GroqChatCompletionChunk", groqChatCompletionChunkSerializer, 8);
        generatedDescriptor.addElement("id", true);
        generatedDescriptor.addElement("object", true);
        generatedDescriptor.addElement("created", true);
        generatedDescriptor.addElement("model", true);
        generatedDescriptor.addElement("choices", true);
        generatedDescriptor.addElement("usage", true);
        generatedDescriptor.addElement("x_groq", true);
        generatedDescriptor.addElement("error", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object deserialize(Decoder structuredDecoder) {
        SerialDescriptor serialDescriptor = descriptor;
        // All element reads happen between beginStructure and endStructure on this composite
        // decoder.
        CompositeDecoder decoder = structuredDecoder.beginStructure(serialDescriptor);
        // The choices serializer comes from the chunk class's lazy array at slot 4 and is only
        // resolved when a choices element is actually read.
        LazyValue[] lazyValueArr = GroqChatCompletionChunk.childSerializers;
        int running = 1;
        GroqErrorPayload groqError = null;
        String id = null;
        String object = null;
        Long created = null;
        String model = null;
        List list = null;
        ProviderUsage providerUsage = null;
        GroqMetadata groqMetadata = null;
        // Presence bitmask where bit n is set once element n was seen. For input carrying only id
        // and model, i ends as 1 | 8 = 9, and it is passed first to the chunk constructor together
        // with the decoded values.
        int i = 0;
        while (running != 0) {
            // Indices arrive in input order, not descriptor order; -1 marks the end of the object
            // and stops the loop.
            int index = decoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    running = 0;
                    continue;
                case 0:
                    // Each read passes the value held so far as the previous value, so a repeated
                    // key is decoded again and its result replaces the earlier one in the local.
                    id = (String) decoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, id);
                    i |= 1;
                    continue;
                case 1:
                    object = (String) decoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, object);
                    i |= 2;
                    continue;
                case 2:
                    created = (Long) decoder.decodeNullableSerializableElement(serialDescriptor, 2, LongSerializer.INSTANCE, created);
                    i |= 4;
                    continue;
                case 3:
                    model = (String) decoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, model);
                    i |= 8;
                    continue;
                case 4:
                    list = (List) decoder.decodeNullableSerializableElement(serialDescriptor, 4, (KSerializer) lazyValueArr[4].getValue(), list);
                    i |= 16;
                    continue;
                case 5:
                    providerUsage = (ProviderUsage) decoder.decodeNullableSerializableElement(serialDescriptor, 5, ProviderUsageSerializer.INSTANCE, providerUsage);
                    i |= 32;
                    continue;
                case 6:
                    groqMetadata = (GroqMetadata) decoder.decodeNullableSerializableElement(serialDescriptor, 6, GroqMetadataSerializer.INSTANCE, groqMetadata);
                    i |= 64;
                    continue;
                case 7:
                    groqError = (GroqErrorPayload) decoder.decodeNullableSerializableElement(serialDescriptor, 7, GroqErrorPayloadSerializer.INSTANCE, groqError);
                    i |= 128;
                    continue;
                default:
                    // An index outside 0 to 7 is reported through throwUnknownField.
                    SerializationExceptions.throwUnknownField(index);
                    return null;
            }
        }
        // Reached only after the loop has seen -1, which closes the structure opened above.
        decoder.endStructure(serialDescriptor);
        return new GroqChatCompletionChunk(i, id, object, created, model, list, providerUsage, groqMetadata, groqError);
    }

    @Override
    public final KSerializer[] childSerializers() {
        LazyValue[] lazyValueArr = GroqChatCompletionChunk.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{CommonUtils.nullable(stringSerializer), CommonUtils.nullable(stringSerializer), CommonUtils.nullable(LongSerializer.INSTANCE), CommonUtils.nullable(stringSerializer), CommonUtils.nullable((KSerializer) lazyValueArr[4].getValue()), CommonUtils.nullable(ProviderUsageSerializer.INSTANCE),
                CommonUtils.nullable(GroqMetadataSerializer.INSTANCE), CommonUtils.nullable(GroqErrorPayloadSerializer.INSTANCE)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        GroqChatCompletionChunk groqChatCompletionChunk = (GroqChatCompletionChunk) o;
        GroqErrorPayload error = groqChatCompletionChunk.error;
        GroqMetadata xGroq = groqChatCompletionChunk.xGroq;
        ProviderUsage usage = groqChatCompletionChunk.usage;
        List choices = groqChatCompletionChunk.choices;
        String model = groqChatCompletionChunk.model;
        Long created = groqChatCompletionChunk.created;
        String object = groqChatCompletionChunk.objectType;
        String id = groqChatCompletionChunk.id;
        SerialDescriptor serialDescriptor = descriptor;
        // Each element below is written only when it is non-null or shouldEncodeElementDefault
        // requests defaults, so with defaults off a chunk holding just an id encodes to a single
        // element.
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        LazyValue[] lazyValueArr = GroqChatCompletionChunk.childSerializers;
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || id != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, id);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || object != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, object);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || created != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, LongSerializer.INSTANCE, created);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || model != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, model);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || choices != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, (KSerializer) lazyValueArr[4].getValue(), choices);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || usage != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, ProviderUsageSerializer.INSTANCE, usage);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || xGroq != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, GroqMetadataSerializer.INSTANCE, xGroq);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 7) || error != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, GroqErrorPayloadSerializer.INSTANCE, error);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }
}
