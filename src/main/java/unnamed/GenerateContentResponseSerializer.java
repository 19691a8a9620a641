/*
 * Turns a GenerateContentResponse to and from its five JSON elements by descriptor index.
 * deserialize collects whichever keys arrive into locals that start at null and builds the
 * response at the end, putting in the empty list when candidates never appeared; serialize always
 * writes candidates and then writes each of the four nullable elements only when it is set. Nested
 * values go through the INSTANCE serializers of their types, and the candidates list serializer is
 * held lazily and read by both directions and by childSerializers.
 */
package unnamed;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer of a Gemini GenerateContentResponse: every element is optional; candidates default
 * to an empty list, the others to null, and null ones are left out when written. The error object
 * (numeric code, message, status) is read with ErrorInfo's serializer; the stream's Json is lenient,
 * so the number reads as the code text and the status is skipped.
 */
public final class GenerateContentResponseSerializer implements GeneratedSerializer {
    public static final GenerateContentResponseSerializer INSTANCE = new GenerateContentResponseSerializer();
    private static final SerialDescriptor descriptor;
    /**
     * Created on first getValue rather than at class load; deserialize, serialize and
     * childSerializers all read it through this holder.
     */
    private static final LazyValue candidatesSerializer = Lazies.lazy(LazyMode.PUBLICATION,
            () -> BuiltinSerializersKt.ListSerializer(CandidateSerializer.INSTANCE));

    static {
        // Five elements, all marked optional, so a server-sent event that carries only
        // usageMetadata or only error still decodes; the addElement order defines the indexes 0 to
        // 4 used below.
        PluginSerialDescriptor pluginSerialDescriptor = new PluginSerialDescriptor("cn.bellaza.chatwithchat.data.dto.google.response.GenerateContentResponse", INSTANCE, 5);
        pluginSerialDescriptor.addElement("candidates", true);
        pluginSerialDescriptor.addElement("usageMetadata", true);
        pluginSerialDescriptor.addElement("promptFeedback", true);
        pluginSerialDescriptor.addElement("modelVersion", true);
        pluginSerialDescriptor.addElement("error", true);
        descriptor = pluginSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        // Each local is also passed back as the previous value when its key is decoded, so the
        // decoder receives whatever was read before for that element.
        List candidates = null;
        UsageMetadata usageMetadata = null;
        PromptFeedback promptFeedback = null;
        String modelVersion = null;
        ErrorInfo error = null;
        while (true) {
            int index = composite.decodeElementIndex(desc);
            if (index == -1) {
                break;
            } else if (index == 0) {
                // Candidates are decoded with the plain list serializer, while the other four
                // elements use the nullable call and may arrive as JSON null.
                candidates = (List) composite.decodeSerializableElement(desc, 0, (KSerializer) candidatesSerializer.getValue(), candidates);
            } else if (index == 1) {
                usageMetadata = (UsageMetadata) composite.decodeNullableSerializableElement(desc, 1, UsageMetadataSerializer.INSTANCE, usageMetadata);
            } else if (index == 2) {
                promptFeedback = (PromptFeedback) composite.decodeNullableSerializableElement(desc, 2, PromptFeedbackSerializer.INSTANCE, promptFeedback);
            } else if (index == 3) {
                modelVersion = (String) composite.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, modelVersion);
            } else if (index == 4) {
                error = (ErrorInfo) composite.decodeNullableSerializableElement(desc, 4, ErrorDetailSerializer.INSTANCE, error);
            } else {
                // An index outside 0 to 4 ends decoding here without constructing a response.
                Failures.unknownField(index);
                return null;
            }
        }
        composite.endStructure(desc);
        // Example: an event {"usageMetadata":{...}} with no candidates key leaves candidates null,
        // so the response gets EmptyList.INSTANCE, while promptFeedback, modelVersion and error
        // stay null.
        return new GenerateContentResponse(candidates != null ? candidates : EmptyList.INSTANCE, usageMetadata, promptFeedback, modelVersion, error);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{
                (KSerializer) candidatesSerializer.getValue(),
                BuiltinSerializersKt.getNullable(UsageMetadataSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(PromptFeedbackSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(ErrorDetailSerializer.INSTANCE)};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        GenerateContentResponse response = (GenerateContentResponse) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        // Candidates go out unconditionally, so a response with no candidates is written as
        // "candidates":[], while the null elements below are omitted.
        composite.encodeSerializableElement(desc, 0, (KSerializer) candidatesSerializer.getValue(), response.candidates);
        if (response.usageMetadata != null) {
            composite.encodeNullableSerializableElement(desc, 1, UsageMetadataSerializer.INSTANCE, response.usageMetadata);
        }
        if (response.promptFeedback != null) {
            composite.encodeNullableSerializableElement(desc, 2, PromptFeedbackSerializer.INSTANCE, response.promptFeedback);
        }
        if (response.modelVersion != null) {
            composite.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, response.modelVersion);
        }
        if (response.error != null) {
            composite.encodeNullableSerializableElement(desc, 4, ErrorDetailSerializer.INSTANCE, response.error);
        }
        composite.endStructure(desc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
