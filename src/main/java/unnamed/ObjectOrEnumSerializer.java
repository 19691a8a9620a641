package unnamed;

import java.lang.annotation.Annotation;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

/**
 * The serializer of a singleton object (written as an empty structure under its serial name) or
 * of an enum (written as the constant's name), handing the work to the real kotlinx.serialization
 * ObjectSerializer or EnumSerializer chosen by the constructor.
 */
public final class ObjectOrEnumSerializer implements KSerializer {
    /**
     * Set once by the constructor. The descriptor, encoding and decoding all come from this one
     * delegate.
     */
    private final KSerializer delegate;

    /** The serializer of the singleton objectInstance under serialName. */
    public ObjectOrEnumSerializer(String serialName, Object objectInstance, Annotation[] classAnnotations) {
        // Decoding returns objectInstance itself rather than a new instance.
        this.delegate = new ObjectSerializer(serialName, objectInstance, classAnnotations);
    }

    /** The serializer of the enum whose constants are values. */
    public ObjectOrEnumSerializer(String serialName, Enum[] values) {
        // The constants are kept in the order of values. An encoded value that matches none of
        // them fails to decode.
        this.delegate = new EnumSerializer(serialName, values);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.delegate.getDescriptor();
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        return this.delegate.deserialize(decoder);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        this.delegate.serialize(encoder, value);
    }
}
