/*
 * Serializable enum of two source kinds, BASE64 and FILE.
 */
package unnamed;

import kotlinx.serialization.Serializable;

@Serializable
public enum SourceType {
    BASE64,
    FILE;

    public static final ModelSerializerHolder Companion = new ModelSerializerHolder();

    public static final LazyValue serializer;

    static {
        // The serializer is not built here; it is created lazily from this factory in publication
        // mode.
        AnthropicLazySerializers lazyDefaultFactory = new AnthropicLazySerializers(29);
        LazyMode lazyMode = LazyMode.PUBLICATION;
        serializer = MutableStateKt.X(lazyMode, lazyDefaultFactory);
    }
}
