/*
 * Static throwers for generated serializers: an undeclared element index raises
 * UnknownFieldException, and the four missing-field methods all hand the seen and required masks
 * to the same plugin helper.
 */
package unnamed;

import kotlinx.serialization.SerializationException;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * The exceptions of the generated serializers (kotlinx.serialization's own); they throw and never
 * return normally.
 */
public final class SerializationErrors {
    private SerializationErrors() {
    }

    public static void unknownField(int index) { throw new UnknownFieldException(index); }

    /**
     * Bit i of goldenMask marks element i as required, and seen marks the elements read; for
     * goldenMask 0b101 and seen 0b001, element 2 is reported missing.
     */
    public static void missingFields(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }

    public static void throwMissingFields(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }

    public static void throwMissingField(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }

    public static void reportMissingFields(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }

    /** A custom serializer met a value it cannot read: message + the value. */
    public static void failWithCustom(String message, Object value) {
        // Plain concatenation: "Unknown id: " with 42 gives "Unknown id: 42", and a null value
        // prints as "null".
        throw new SerializationException(message + value);
    }
}
