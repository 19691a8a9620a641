package unnamed;

import java.lang.annotation.Annotation;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;

/**
 * One part of an OpenAI-style chat message's content array ("MessageContent"): a text part
 * (TextContent, type "text") or an image reference (ImageUrlContent, type "image_url"). The
 * parts are told apart by the "type" key, so the sealed serializer needs a Json whose class
 * discriminator is "type" (the default).
 */
public abstract class OpenAIMessageContent {
    public static final Companion Companion = new Companion();
    /**
     * This is built on the first serializer() call and shared. Subclasses and serializers pair up
     * by position, so both arrays must keep the same order when a part type is added.
     */
    public static final LazyValue cachedSerializer = Lazies.lazy(LazyMode.PUBLICATION, () -> new SealedClassSerializer(
            "cn.bellaza.chatwithchat.data.dto.openai.common.MessageContent",
            Reflection.getOrCreateKotlinClass(OpenAIMessageContent.class),
            new KClass[]{Reflection.getOrCreateKotlinClass(ImageUrlContent.class), Reflection.getOrCreateKotlinClass(TextContent.class)},
            new KSerializer[]{ImageUrlContentSerializer.INSTANCE, TextContentSerializer.INSTANCE},
            new Annotation[0]));

    public OpenAIMessageContent() {
    }

    /** Hands out the polymorphic serializer of the content parts. */
    public static final class Companion {
        public final KSerializer serializer() {
            return (KSerializer) cachedSerializer.getValue();
        }
    }
}
