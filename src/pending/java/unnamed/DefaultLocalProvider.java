package unnamed;

import java.lang.annotation.Annotation;
import java.nio.charset.Charset;

public final class DefaultLocalProvider implements ValueSource {
    public final int type;

    public DefaultLocalProvider(int type) {
        this.type = type;
    }

    /**
     * The host is ignored; this always selects type 8.
     */
    public DefaultLocalProvider(CompositionHost host) {
        this.type = 8;
    }

    // Returns the default value selected by the provider type.
    @Override
    public final Object getValue2() {
        Charset charset = null;
        // Each type number picks one fixed default; types 1 to 5 and 7 mean no value was provided
        // and always throw.
        switch (this.type) {
            case 0: {
                return new LocalValueFactory(1);
            }
            case 1: {
                throw new IllegalStateException("CompositionLocal ReferenceLinkHandler not present");
            }
            case 2: {
                throw new IllegalStateException("No local MarkdownColors");
            }
            case 3: {
                throw new IllegalStateException("No local MarkdownTypography");
            }
            case 4: {
                throw new IllegalStateException("No local Padding");
            }
            case 5: {
                throw new IllegalStateException("No local MarkdownDimens");
            }
            case 6: {
                LocalValue defaultLocal = LocalRegistry.DEFAULT;
                // Type 6 always yields null.
                return null;
            }
            case 7: {
                RuntimeErrors.report("Unexpected call to default provider");
                throw new ComposeRuntimeException(0);
            }
            case 8: {
                int defaultSize = SizedBufferDefaults.DEFAULT_SIZE;
                // The buffer size is fixed at 100.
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
                // Serial names map to the enum constants in declaration order; reordering either
                // side breaks decoding.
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
                // Current time in whole seconds since the epoch.
                return System.currentTimeMillis() / 1000L;
            }
            case 15: {
                return new StateContainer();
            }
            case 16: {
                return new CollectionSerializer(ItemSerializer.INSTANCE, 0);
            }
            case 17: {
                return ToolInfo.Companion.serializer();
            }
            case 18: {
                return new CollectionSerializer(TextSerializer.INSTANCE, 0);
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
                    // Yields null when the charset is not available on the platform.
                    charset = Charset.forName("GBK");
                } catch (Exception e) {}
                return charset;
            }
            case 24: {
                return AttributeKeys.named("io.ktor.client.plugins.SaveBody");
            }
            case 25: {
                float defaultDimension = DimensionDefaults.DEFAULT;
                // Type 25 always yields TRUE.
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
            default: {
                // Any type above 28 ends up here.
                return EnumSerializers.create("io.modelcontextprotocol.kotlin.sdk.types.ElicitResult.Action", ElicitResultAction.values(),
                        new String[]{"accept", "decline", "cancel"}, new Annotation[][]{null, null, null});
            }
        }
    }
}
