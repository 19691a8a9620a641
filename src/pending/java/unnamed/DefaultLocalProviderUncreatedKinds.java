/*
 * Maps a numeric type to a default value. Each case of getValue2 builds or fetches one object: a
 * factory, a buffer, a list, key-value or enum serializer, a timestamp in seconds, a charset, an
 * attribute key or a constant. Types without a case give null. The only constructor fixes type at
 * 8, so as written getValue2 returns the sized buffer.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.nio.charset.Charset;

/**
 * Out of the build: the DefaultLocalProvider kinds that no first-commit file creates (0, 1, 6-14,
 * 19-28; kind 15 only the out-of-build TokenEstimatorLibraryCopies makes) and the host constructor
 * (kind 8) that nothing calls, moved here verbatim so that the provider compiles. Their classes
 * (bundled-library copies: Compose locals, sized buffers, Anthropic/Responses serializers, ktor
 * attribute keys) mostly have no file.
 */
final class DefaultLocalProviderUncreatedKinds {
    /**
     * Selects the branch taken by getValue2; it is final and set once in the constructor.
     */
    public final int type;

    /**
     * The host is not stored; every instance built here gets type 8.
     */
    DefaultLocalProviderUncreatedKinds(CompositionHost host) {
        this.type = 8;
    }

    public final Object getValue2() {
        Charset charset = null;
        switch (this.type) {
            case 0: {
                return new LocalValueFactory(1);
            }
            case 1: {
                // Type 1 never yields a value; every call throws.
                throw new IllegalStateException("CompositionLocal ReferenceLinkHandler not present");
            }
            case 6: {
                LocalValue defaultLocal = LocalRegistry.DEFAULT;
                return null;
            }
            case 7: {
                RuntimeErrors.report("Unexpected call to default provider");
                // The error is reported first and then thrown, so callers of type 7 never receive
                // a value.
                throw new ComposeRuntimeException(0);
            }
            case 8: {
                int defaultSize = SizedBufferDefaults.DEFAULT_SIZE;
                // Returns a new buffer of size 100 on each call, so no two callers share one.
                return new SizedBuffer(100);
            }
            case 9: {
                return ResponseContent.Companion.serializer();
            }
            case 10: {
                return new CollectionSerializer(PartSerializer.INSTANCE, 0);
            }
            case 11: {
                return ContentBlockType.Companion.serializer();
            }
            case 12: {
                // The serial names pair with ContentBlockType.values() in declaration order, and
                // the annotation array has one null entry per constant. All three arrays hold 8
                // entries and must stay the same length.
                return EnumSerializers.create("cn.bellaza.chatwithchat.data.dto.anthropic.response.ContentBlockType", ContentBlockType.values(),
                        new String[]{"text", "text_delta", "thinking", "thinking_delta", "tool_use", "input_json_delta",
                        "signature", "signature_delta"},
                        new Annotation[][]{null, null, null, null, null, null, null, null});
            }
            case 13: {
                return EnumSerializers.create("io.modelcontextprotocol.kotlin.sdk.types.ContentTypes", ContentTypes.values(),
                        new String[]{"text", "image", "audio", "resource_link", "resource"},
                        new Annotation[][]{null, null, null, null, null});
            }
            case 14: {
                // Integer division truncates to whole seconds: 1700000999 ms becomes 1700000. The
                // result is boxed as a Long.
                return System.currentTimeMillis() / 1000L;
            }
            case 15: {
                return new StateContainer();
            }
            case 19: {
                return ResponseOutput.Companion.serializer();
            }
            case 20: {
                return 1.0F;
            }
            case 21: {
                return new CollectionSerializer(ChoiceSerializer.INSTANCE, 0);
            }
            case 22: {
                return new PendingRequests();
            }
            case 23: {
                try {
                    // Charset.forName throws if the name is unsupported or illegal. The empty
                    // catch leaves charset null, so this case returns null instead of failing.
                    charset = Charset.forName("GBK");
                } catch (Exception e) {}
                return charset;
            }
            case 24: {
                return AttributeKeys.named("io.ktor.client.plugins.SaveBody");
            }
            case 25: {
                float defaultDimension = DimensionDefaults.DEFAULT;
                return Boolean.TRUE;
            }
            case 26: {
                return new KeyValueSerializer(TextSerializer.INSTANCE, ValueSerializers.ANY, 1);
            }
            case 27: {
                return new CollectionSerializer(TextSerializer.INSTANCE, 0);
            }
            case 28: {
                return ElicitResultAction.Companion.serializer();
            }
            // Types 16 and 17 come after 28 in the source, but the order of cases does not change
            // which one matches.
            case 16: {
                return new CollectionSerializer(ItemSerializer.INSTANCE, 0);
            }
            case 17: {
                return ServerScope.Companion.serializer();
            }
            default:
                // Types 2 to 5, 18, negatives and anything above 28 reach this branch.
                return null;
        }
    }
}
