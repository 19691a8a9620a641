package unnamed;

import kotlinx.serialization.SerializationException;

/** A value the serializers cannot handle (unknown mode or type, or a type without instances). */
public class UnsupportedOperation extends SerializationException {
    public UnsupportedOperation(String message) {
        super(message);
    }
}
