package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Companion of the request id type {@link SerializableInput}: string and numeric ids share
 * RequestIdSerializer, which picks the form from the JSON value.
 */
public final class SerializableInputCompanion {
    public static final SerializableInputCompanion INSTANCE = new SerializableInputCompanion();

    private SerializableInputCompanion() {
    }

    public final KSerializer serializer() {
        // One serializer serves both id forms, and the JSON value decides which form is read.
        return RequestIdSerializer.instance;
    }
}
