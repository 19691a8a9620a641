/*
 * Models JSON null as one shared instance that reports no value, renders as the JSON literal, and
 * supplies its own serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Singleton for a JSON null; isPresent is always false.
 */
@SerializedWith(with = NullValueSerializer.class)
public final class NullValue extends NullValueBase {
    public static final NullValue INSTANCE = new NullValue();

    @Override
    public final boolean isPresent() {
        return false;
    }

    @Override
    public final String jsonValue() {
        // This is the literal JSON text, not a Java null reference.
        return "null";
    }

    public final KSerializer serializer() {
        return NullValueSerializer.INSTANCE;
    }
}
