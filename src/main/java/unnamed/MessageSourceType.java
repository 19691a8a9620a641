package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * What a message source points at (MessageSourceMetadata.sourceType): a public URL (the default)
 * or a local entity of the app (with localEntityId / appNavigationTarget), as the tool loop's
 * SourceKind PUBLIC_URL / LOCAL_APP. Serialized by name; the enum serializer is built on first use
 * by ListHolder case 28.
 */
public enum MessageSourceType {
    /**
     * The constant names are the serialized form, so renaming a constant changes what is written
     * and read.
     */
    PUBLIC_URL,
    LOCAL_APP;

    public static final SerializerCompanion Companion = new SerializerCompanion();
    /**
     * Built lazily on the first serializer() call.
     */
    static final LazyValue cachedSerializer = Lazies.lazy(LazyMode.PUBLICATION, new ListHolder(28));

    /** The companion object: hands out the cached enum serializer. */
    public static final class SerializerCompanion {
        public final KSerializer serializer() {
            return (KSerializer) cachedSerializer.getValue();
        }
    }
}
