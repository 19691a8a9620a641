package unnamed;

import java.lang.annotation.Annotation;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumsKt;

/**
 * The type of an MCP content block, written as "text", "image", "audio", "resource_link" or
 * "resource" (the "type" element of the content classes, e.g. ResourceLink and
 * EmbeddedResourceContent). Its serializer is built once and read through Companion.
 */
public enum SerializerLazyHolder {
    TEXT,
    IMAGE,
    AUDIO,
    RESOURCE_LINK,
    EMBEDDED_RESOURCE;

    public static final Lazy<KSerializer<SerializerLazyHolder>> cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            () -> EnumsKt.createMarkedEnumSerializer("io.modelcontextprotocol.kotlin.sdk.types.ContentTypes", SerializerLazyHolder.values(),
                    new String[]{"text", "image", "audio", "resource_link", "resource"}, new Annotation[][]{null, null, null, null, null}));

    public static final SerializerAccess6 Companion = new SerializerAccess6();
}
