package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * The app screen a local message source opens (MessageSourceMetadata.appNavigationTarget), kept by
 * its serialized name. Targets are interned per name, so the reference comparison of
 * MessageSourceMetadata.equals holds as for enum constants. The first commit holds no list of the
 * target names, so any name read is kept as it is and written back unchanged.
 */
public final class SerialCompanion {
    public static final ModelCompanion Companion = new ModelCompanion();
    /**
     * Holds one target per name for the life of the process. Entries are never removed, so every
     * distinct name read stays held.
     */
    private static final ConcurrentHashMap<String, SerialCompanion> TARGETS = new ConcurrentHashMap<>();
    /**
     * PUBLICATION may run the initializer more than once under contention. That does no harm here,
     * since it always returns the one INSTANCE.
     */
    public static final LazyValue lazySerializer = Lazies.lazy(LazyMode.PUBLICATION, () -> NameSerializer.INSTANCE);

    public final String name;

    private SerialCompanion(String name) {
        this.name = name;
    }

    /** The one target of this name. */
    public static SerialCompanion of(String name) {
        // computeIfAbsent makes concurrent first lookups of a name share one target. A null name
        // throws, because ConcurrentHashMap takes no null keys.
        return TARGETS.computeIfAbsent(name, SerialCompanion::new);
    }

    @Override
    public String toString() {
        return name;
    }

    /** Writes a target as its name and reads it back through {@link #of}. */
    static final class NameSerializer implements KSerializer<SerialCompanion> {
        static final NameSerializer INSTANCE = new NameSerializer();
        private static final SerialDescriptor DESCRIPTOR =
                SerialDescriptorsKt.PrimitiveSerialDescriptor("unnamed.SerialCompanion", PrimitiveKind.STRING.INSTANCE);

        @Override
        public SerialDescriptor getDescriptor() {
            return DESCRIPTOR;
        }

        @Override
        public void serialize(Encoder encoder, SerialCompanion value) {
            encoder.encodeString(value.name);
        }

        @Override
        public SerialCompanion deserialize(Decoder decoder) {
            // Any name decodes. An unknown name becomes a new target rather than an error.
            return of(decoder.decodeString());
        }
    }
}
