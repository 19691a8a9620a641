/*
 * Stateless singleton with a lazily built, cached serializer; all instances are equal and share
 * one fixed hash.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
@ClassReference
public final class PingResponseChunk extends ObjectBase {
    public static final PingResponseChunk INSTANCE = new PingResponseChunk();
    public static final LazyValue serializerLazy = Lazies.lazy(LazyMode.PUBLICATION, new SerializerProvider8(17));

    @Override
    public final boolean equals(Object obj) {
        // A type check rather than identity alone, so a second instance, such as one made by
        // deserialization, still equals INSTANCE.
        return this == obj || (obj instanceof PingResponseChunk);
    }

    @Override
    public final int hashCode() {
        return 806648978;
    }

    public final KSerializer serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    @Override
    public final String toString() {
        return "PingResponseChunk";
    }
}
