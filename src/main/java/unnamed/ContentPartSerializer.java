/*
 * Converts ResponseContentPart to and from a three-element structure: a required type string and
 * nullable text and refusal strings. deserialize collects elements as the decoder reports them,
 * tracks them in a seen bitmask and passes the mask with the values to the part's constructor.
 * serialize always writes type, but writes text and refusal only when they are non-null or the
 * format asks for default values.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer of the Responses content part (ResponseContentPart): type is required, text
 * ("output_text") and refusal ("refusal") are optional and written only when set.
 */
public final class ContentPartSerializer implements GeneratedSerializer<ResponseContentPart> {
    public static final ContentPartSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE is assigned first because the descriptor built next takes it as its serializer.
        INSTANCE = new ContentPartSerializer();
        PluginSerialDescriptor pluginDescriptor = new PluginSerialDescriptor("cn.bellaza.chatwithchat.data.dto.openai.response.ContentPart", INSTANCE, 3);
        pluginDescriptor.addElement("type", false);
        // true marks text and refusal as optional, so the decoder accepts input without them.
        pluginDescriptor.addElement("text", true);
        pluginDescriptor.addElement("refusal", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Elements 1 and 2 are wrapped as nullable, matching the nullable decode and encode calls
        // for text and refusal.
        return new KSerializer[]{stringSerializer, Objects2.nullable(stringSerializer), Objects2.nullable(stringSerializer)};
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        // ResponseContentPart takes no type parameters, so none are listed.
        return new KSerializer[0];
    }

    @Override
    public ResponseContentPart deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        int seen = 0;
        String type = null;
        String text = null;
        String refusal = null;
        while (true) {
            int index = composite.decodeElementIndex(desc);
            if (index == -1) {
                break;
            } else if (index == 0) {
                type = composite.decodeStringElement(desc, 0);
                seen |= 1;
            } else if (index == 1) {
                // A JSON null here leaves text null but still sets bit 2, so seen tells an
                // explicit null apart from an absent key.
                text = (String) composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, text);
                seen |= 2;
            } else if (index == 2) {
                refusal = (String) composite.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, refusal);
                seen |= 4;
            } else {
                Assertions.throwUnknownIndex(index);
                return null;
            }
        }
        composite.endStructure(desc);
        return new ResponseContentPart(seen, type, text, refusal);
    }

    @Override
    public void serialize(Encoder encoder, ResponseContentPart value) {
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        composite.encodeStringElement(desc, 0, value.type);
        // With a Json format that does not encode defaults, {type=output_text, text=hi,
        // refusal=null} is written as type and text only. A format that encodes defaults also gets
        // refusal as null.
        if (composite.shouldEncodeElementDefault(desc, 1) || value.text != null) {
            composite.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, value.text);
        }
        if (composite.shouldEncodeElementDefault(desc, 2) || value.refusal != null) {
            composite.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, value.refusal);
        }
        composite.endStructure(desc);
    }
}
