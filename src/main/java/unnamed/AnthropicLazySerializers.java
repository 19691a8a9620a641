package unnamed;

import java.lang.annotation.Annotation;
import kotlinx.serialization.internal.EnumsKt;

/**
 * The lazily built serializers of the Anthropic DTOs' enum fields and enums (the first commit's
 * lambda kinds, numbered as there: LazyDefaultFactory 27-29, LazyRegistryProvider 8-9,
 * DefaultLocalProvider 11). Those merged lambda classes also hold Compose, database and MCP kinds
 * and do not compile on their own; the Anthropic DTOs take these kinds from here.
 */
public final class AnthropicLazySerializers implements ValueSource {
    public final int kind;

    /**
     * The kind is not checked here; an unknown kind fails only when getValue2 runs.
     */
    public AnthropicLazySerializers(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object getValue2() {
        // Kinds 8 and 29 build a new enum serializer on every call. Kinds 9, 11, 27 and 28 return
        // a companion's serializer. Any other kind throws IllegalArgumentException.
        switch (kind) {
            case 8:
                // Wire names match the StopReason constants by position.
                return EnumsKt.createMarkedEnumSerializer("cn.bellaza.chatwithchat.data.dto.anthropic.response.StopReason",
                        StopReason.values(),
                        new String[]{"end_turn", "max_tokens", "stop_sequence", "tool_use"},
                        new Annotation[][]{null, null, null, null});
            case 9:
                return StopReason.Companion.serializer();
            case 11:
                return ContentBlockType.Companion.serializer();
            case 27:
                return SourceType.Companion.serializer();
            case 28:
                return ImageMediaType.Companion.serializer();
            case 29:
                // "base64" and "file" map by position onto SourceType.values().
                return EnumsKt.createMarkedEnumSerializer("cn.bellaza.chatwithchat.data.dto.anthropic.common.ImageSourceType",
                        SourceType.values(), new String[]{"base64", "file"}, new Annotation[][]{null, null});
            default:
                throw new IllegalArgumentException("No Anthropic serializer of kind " + kind);
        }
    }
}
