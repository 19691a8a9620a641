/*
 * kotlinx.serialization serializer for MessageSourceMetadata, a structure of seven elements in a
 * fixed index order. One descriptor, built in the static block, drives both directions. serialize
 * writes elements by index and skips optional ones that still hold their default unless the
 * encoder asks for defaults. deserialize takes the indices the decoder reports and records which
 * ones arrived in a bit mask handed to the MessageSourceMetadata constructor. Elements 4 and 6 get
 * their serializers through getValue() on entries of MessageSourceMetadata.childSerializers, so
 * that array must keep those positions.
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

public final class MessageSourceMetadataSerializer implements GeneratedSerializer {
    /**
     * Created first in the static block because the descriptor constructor below receives it.
     */
    public static final MessageSourceMetadataSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new MessageSourceMetadataSerializer();
        // The count 7 must match the seven addElement calls, and their order fixes the indices 0
        // to 6 used throughout this class.
        PluginSerialDescriptor serialDescriptor = new PluginSerialDescriptor("cn.bellaza.chatwithchat.data.database.entity.MessageSourceMetadata", INSTANCE, 7);
        // The flag is true for exactly the five elements serialize may leave out: url, snippet,
        // sourceType, localEntityId and appNavigationTarget. It is false for title and
        // sourceToolName, which serialize always writes.
        serialDescriptor.addElement("title", false);
        serialDescriptor.addElement("url", true);
        serialDescriptor.addElement("snippet", true);
        serialDescriptor.addElement("sourceToolName", false);
        serialDescriptor.addElement("sourceType", true);
        serialDescriptor.addElement("localEntityId", true);
        serialDescriptor.addElement("appNavigationTarget", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder c = decoder.beginStructure(desc);
        LazyValue[] serializers = MessageSourceMetadata.childSerializers;
        // running is the loop flag. mask gets one bit per element read: title 1, url 2, snippet 4,
        // sourceToolName 8, sourceType 16, localEntityId 32, appNavigationTarget 64.
        int running = 1;
        int mask = 0;
        String title = null;
        String url = null;
        String snippet = null;
        String sourceToolName = null;
        MessageSourceType sourceType = null;
        String localEntityId = null;
        SerialCompanion appNavigationTarget = null;
        while (running != 0) {
            // Indices come in whatever order the format yields, and -1 ends the loop. A repeated
            // index overwrites the earlier value; for elements 4 to 6, that earlier value is
            // passed as the previous value.
            int l = c.decodeElementIndex(desc);
            switch (l) {
                case -1:
                    running = 0;
                    break;
                case 0:
                    title = c.decodeStringElement(desc, 0);
                    mask |= 1;
                    break;
                case 1:
                    url = c.decodeStringElement(desc, 1);
                    mask |= 2;
                    break;
                case 2:
                    snippet = c.decodeStringElement(desc, 2);
                    mask |= 4;
                    break;
                case 3:
                    sourceToolName = c.decodeStringElement(desc, 3);
                    mask |= 8;
                    break;
                case 4:
                    sourceType = (MessageSourceType) c.decodeSerializableElement(desc, 4, (KSerializer) serializers[4].getValue(), sourceType);
                    mask |= 16;
                    break;
                case 5:
                    localEntityId = (String) c.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, localEntityId);
                    mask |= 32;
                    break;
                case 6:
                    appNavigationTarget = (SerialCompanion) c.decodeNullableSerializableElement(desc, 6, (KSerializer) serializers[6].getValue(), appNavigationTarget);
                    mask |= 64;
                    break;
                default:
                    Assertions.e(l);
                    return null;
            }
        }
        c.endStructure(desc);
        // Example: input with only title and sourceToolName leaves mask = 1 | 8 = 9 and the other
        // five locals null, and the constructor receives that mask with them.
        return new MessageSourceMetadata(mask, title, url, snippet, sourceToolName, sourceType, localEntityId, appNavigationTarget);
    }

    @Override
    public final KSerializer[] childSerializers() {
        LazyValue[] serializers = MessageSourceMetadata.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Positions match the element indices. Entries 5 and 6 go through Objects2.E, matching the
        // two elements read with decodeNullableSerializableElement.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, (KSerializer) serializers[4].getValue(), Objects2.E(stringSerializer), Objects2.E((KSerializer) serializers[6].getValue())};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        MessageSourceMetadata messageSourceMetadata = (MessageSourceMetadata) obj;
        SerialDescriptor desc = descriptor;
        CompositeEncoder c = encoder.beginStructure(desc);
        LazyValue[] serializers = MessageSourceMetadata.childSerializers;
        // title (index 0) and, below, sourceToolName (index 3) are written with no condition.
        c.encodeStringElement(desc, 0, messageSourceMetadata.title);
        // Each optional element is written when the encoder wants defaults or when the value
        // differs from the default tested here. Those defaults are an empty-string literal for url
        // and snippet, PUBLIC_URL for sourceType, and null for the last two. With defaults off, a
        // PUBLIC_URL sourceType is omitted, so decoding that output never sets bit 16.
        if (c.shouldEncodeElementDefault(desc, 1) || !Objects2.q(messageSourceMetadata.url, "")) {
            c.encodeStringElement(desc, 1, messageSourceMetadata.url);
        }
        if (c.shouldEncodeElementDefault(desc, 2) || !Objects2.q(messageSourceMetadata.snippet, "")) {
            c.encodeStringElement(desc, 2, messageSourceMetadata.snippet);
        }
        c.encodeStringElement(desc, 3, messageSourceMetadata.sourceToolName);
        if (c.shouldEncodeElementDefault(desc, 4) || messageSourceMetadata.sourceType != MessageSourceType.PUBLIC_URL) {
            c.encodeSerializableElement(desc, 4, (KSerializer) serializers[4].getValue(), messageSourceMetadata.sourceType);
        }
        if (c.shouldEncodeElementDefault(desc, 5) || messageSourceMetadata.localEntityId != null) {
            c.encodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, messageSourceMetadata.localEntityId);
        }
        if (c.shouldEncodeElementDefault(desc, 6) || messageSourceMetadata.appNavigationTarget != null) {
            c.encodeNullableSerializableElement(desc, 6, (KSerializer) serializers[6].getValue(), messageSourceMetadata.appNavigationTarget);
        }
        c.endStructure(desc);
    }
}
