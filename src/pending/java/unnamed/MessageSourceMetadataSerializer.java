package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Decoder;

/**
 * Serializer for message source metadata with seven fields in a fixed index order; decoding and
 * encoding both depend on those indices.
 */
public final class MessageSourceMetadataSerializer implements h72 {
    public static final MessageSourceMetadataSerializer INSTANCE;
    private static final m76 descriptor;

    static {
        INSTANCE = new MessageSourceMetadataSerializer();
        // The boolean in each entry marks the field optional; title and sourceToolName are
        // required, the other five may be absent.
        j65 serialDescriptor = new j65("cn.bellaza.chatwithchat.data.database.entity.MessageSourceMetadata", INSTANCE, 7);
        serialDescriptor.l("title", false);
        serialDescriptor.l("url", true);
        serialDescriptor.l("snippet", true);
        serialDescriptor.l("sourceToolName", false);
        serialDescriptor.l("sourceType", true);
        serialDescriptor.l("localEntityId", true);
        serialDescriptor.l("appNavigationTarget", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object a(Decoder decoder) {
        m76 desc = descriptor;
        tx0 c = decoder.d(desc);
        LazyValue[] serializers = MessageSourceMetadata.childSerializers;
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
            int l = c.l(desc);
            switch (l) {
                case -1:
                    running = 0;
                    break;
                case 0:
                    title = c.q(desc, 0);
                    // Bit i marks field i present, e.g. title plus url gives mask 3; the
                    // constructor uses the mask to fill defaults and to check required fields.
                    mask |= 1;
                    break;
                case 1:
                    url = c.q(desc, 1);
                    mask |= 2;
                    break;
                case 2:
                    snippet = c.q(desc, 2);
                    mask |= 4;
                    break;
                case 3:
                    sourceToolName = c.q(desc, 3);
                    mask |= 8;
                    break;
                case 4:
                    sourceType = (MessageSourceType) c.x(desc, 4, (KSerializer) serializers[4].getValue(), sourceType);
                    mask |= 16;
                    break;
                case 5:
                    localEntityId = (String) c.k(desc, 5, yp6.a, localEntityId);
                    mask |= 32;
                    break;
                case 6:
                    appNavigationTarget = (SerialCompanion) c.k(desc, 6, (KSerializer) serializers[6].getValue(), appNavigationTarget);
                    mask |= 64;
                    break;
                default:
                    // An index outside 0 to 6 is reported through the assertion helper and nothing
                    // is returned.
                    Assertions.e(l);
                    return null;
            }
        }
        // The structure must be ended before constructing the result so the decoder finishes
        // consuming the input.
        c.b(desc);
        return new MessageSourceMetadata(mask, title, url, snippet, sourceToolName, sourceType, localEntityId, appNavigationTarget);
    }

    @Override
    public final KSerializer[] b() {
        LazyValue[] serializers = MessageSourceMetadata.childSerializers;
        yp6 stringSerializer = yp6.a;
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, (KSerializer) serializers[4].getValue(), Objects2.E(stringSerializer), Objects2.E((KSerializer) serializers[6].getValue())};
    }

    @Override
    public final m76 d() {
        return descriptor;
    }

    @Override
    public final void c(jr1 encoder, Object obj) {
        MessageSourceMetadata messageSourceMetadata = (MessageSourceMetadata) obj;
        m76 desc = descriptor;
        ux0 c = encoder.d(desc);
        LazyValue[] serializers = MessageSourceMetadata.childSerializers;
        c.p(desc, 0, messageSourceMetadata.title);
        // Optional fields equal to their default (empty string, PUBLIC_URL, or null) are left out
        // unless the format asks for defaults to be written.
        if (c.f(desc) || !Objects2.q(messageSourceMetadata.url, "")) {
            c.p(desc, 1, messageSourceMetadata.url);
        }
        if (c.f(desc) || !Objects2.q(messageSourceMetadata.snippet, "")) {
            c.p(desc, 2, messageSourceMetadata.snippet);
        }
        // Required fields are always written whatever their value.
        c.p(desc, 3, messageSourceMetadata.sourceToolName);
        if (c.f(desc) || messageSourceMetadata.sourceType != MessageSourceType.PUBLIC_URL) {
            c.t(desc, 4, (KSerializer) serializers[4].getValue(), messageSourceMetadata.sourceType);
        }
        if (c.f(desc) || messageSourceMetadata.localEntityId != null) {
            c.w(desc, 5, yp6.a, messageSourceMetadata.localEntityId);
        }
        if (c.f(desc) || messageSourceMetadata.appNavigationTarget != null) {
            c.w(desc, 6, (KSerializer) serializers[6].getValue(), messageSourceMetadata.appNavigationTarget);
        }
        c.b(desc);
    }
}
