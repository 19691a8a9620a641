/*
 * Converts AssistantRevision values to and from a five-element kotlinx.serialization structure:
 * content, thoughts, createdAt, tokenUsage and stickerRefs. The descriptor is built once when the
 * class loads and is shared by both directions. Decoding reads elements in whatever order the
 * input gives and sets one bit per element seen. It hands that mask to the AssistantRevision
 * constructor together with the values. Encoding always writes content and createdAt, and writes
 * the three optional elements only when they differ from their defaults or the format asks for
 * defaults. The stickerRefs serializer comes from AssistantRevision's lazy child-serializer table
 * at slot 4.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;
import kotlinx.serialization.encoding.Decoder;

public final class AssistantRevisionSerializer implements GeneratedSerializer {
    public static final AssistantRevisionSerializer INSTANCE = new AssistantRevisionSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The order of the addElement calls fixes element indices 0 to 4, which deserialize,
        // serialize and childSerializers all rely on; the true flag marks an element that may be
        // absent from the input.
        PluginSerialDescriptor pluginGeneratedSerialDescriptor = new PluginSerialDescriptor("cn.bellaza.chatwithchat.data.database.entity.AssistantRevision", INSTANCE, 5);
        pluginGeneratedSerialDescriptor.addElement("content", false);
        pluginGeneratedSerialDescriptor.addElement("thoughts", true);
        pluginGeneratedSerialDescriptor.addElement("createdAt", false);
        pluginGeneratedSerialDescriptor.addElement("tokenUsage", true);
        pluginGeneratedSerialDescriptor.addElement("stickerRefs", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        LazyValue[] lazyChildSerializers = AssistantRevision.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The array follows element index order, so thoughts reuses the same string serializer as
        // content, and slot 3 wraps the token-usage serializer to accept null.
        return new KSerializer[]{stringSerializer, stringSerializer, LongSerializer.INSTANCE, Objects2.nullableSerializer(TokenUsageRecordSerializer.INSTANCE), (KSerializer) lazyChildSerializers[4].getValue()};
    }

    @Override
    public final Object deserialize(Decoder structuredDecoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder structureDecoder = structuredDecoder.beginStructure(serialDescriptor);
        LazyValue[] lazyChildSerializers = AssistantRevision.childSerializers;
        List list = null;
        Attachment tokenUsageRecord = null;
        String content = null;
        String thoughts = null;
        long createdAt = 0;
        // Bit values are content 1, thoughts 2, createdAt 4, tokenUsage 8 and stickerRefs 16; for
        // example, input holding only content and createdAt yields 1 | 4 = 5.
        int presenceMask = 0;
        boolean reading = true;
        while (reading) {
            int index = structureDecoder.decodeElementIndex(serialDescriptor);
            // An index of -1 is the decoder's signal that the structure has no more elements.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                content = structureDecoder.decodeStringElement(serialDescriptor, 0);
                presenceMask |= 1;
            } else if (index == 1) {
                thoughts = structureDecoder.decodeStringElement(serialDescriptor, 1);
                presenceMask |= 2;
            } else if (index == 2) {
                createdAt = structureDecoder.decodeLongElement(serialDescriptor, 2);
                presenceMask |= 4;
            } else if (index == 3) {
                // The value already decoded is passed back in, so a repeated element is decoded
                // with the earlier value as its starting point.
                tokenUsageRecord = (Attachment) structureDecoder.decodeNullableSerializableElement(serialDescriptor, 3, TokenUsageRecordSerializer.INSTANCE, tokenUsageRecord);
                presenceMask |= 8;
            } else if (index != 4) {
                Assertions.throwUnknownField(index);
                return null;
            } else {
                list = (List) structureDecoder.decodeSerializableElement(serialDescriptor, 4, (KSerializer) lazyChildSerializers[4].getValue(), list);
                presenceMask |= 16;
            }
        }
        structureDecoder.endStructure(serialDescriptor);
        // Passing the mask lets the constructor tell elements that were never read apart from ones
        // decoded as zero, null or empty.
        return new AssistantRevision(presenceMask, content, thoughts, createdAt, tokenUsageRecord, list);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AssistantRevision assistantRevision = (AssistantRevision) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        LazyValue[] lazyChildSerializers = AssistantRevision.childSerializers;
        output.encodeStringElement(serialDescriptor, 0, assistantRevision.content);
        // Thoughts is left out when it equals the empty string, unless the encoder is configured
        // to write default values.
        if (output.shouldEncodeElementDefault(serialDescriptor, 1) || !Objects2.areEqual(assistantRevision.thoughts, "")) {
            output.encodeStringElement(serialDescriptor, 1, assistantRevision.thoughts);
        }
        output.encodeLongElement(serialDescriptor, 2, assistantRevision.createdAt);
        // A null token usage is skipped under the same rule, so the field only appears when a
        // record exists or defaults are forced.
        if (output.shouldEncodeElementDefault(serialDescriptor, 3) || assistantRevision.tokenUsage != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 3, TokenUsageRecordSerializer.INSTANCE, assistantRevision.tokenUsage);
        }
        // Sticker references are written only when the list differs from the shared empty list or
        // defaults are forced.
        if (output.shouldEncodeElementDefault(serialDescriptor, 4) || !Objects2.areEqual(assistantRevision.stickerRefs, EmptyList.INSTANCE)) {
            output.encodeSerializableElement(serialDescriptor, 4, (KSerializer) lazyChildSerializers[4].getValue(), assistantRevision.stickerRefs);
        }
        output.endStructure(serialDescriptor);
    }
}
