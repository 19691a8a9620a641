/*
 * Serializable enum of string formats. Its serializer is created lazily, once, in publication
 * mode.
 */
package unnamed;

import kotlinx.serialization.Serializable;

@Serializable
public enum StringFormat {
    Email,
    Uri,
    Date,
    DateTime;

    public static final SerializerHolder14 Companion = new SerializerHolder14();
    public static final LazyValue lazySerializer = MutableStateKt.lazyOf(LazyMode.PUBLICATION, new LazyRegistryProvider(17));

    StringFormat() {
    }
}
