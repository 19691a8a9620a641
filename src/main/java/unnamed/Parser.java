/*
 * Gives generated serializers named entry points into kotlinx.serialization internals. All six
 * missing-field methods throw the library's missing-field exception from the seen bitmask and the
 * golden mask of required fields. Two methods narrow a decoder or encoder to its JSON form, and
 * one builds an inline-class descriptor. The class holds no state and cannot be instantiated.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.internal.InlineClassDescriptorKt;
import kotlinx.serialization.json.JsonEncoder;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Missing-field failures of the generated deserializers (kotlinx.serialization's own exception).
 */
public final class Parser {
    private Parser() {
    }

    /**
     * The library reports each field whose bit is in goldenMask but not in seen, named from the
     * descriptor; for example, goldenMask 0b1111 with seen 0b1011 reports element 2.
     */
    public static void throwMissingFields(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }

    public static void reportMissingFields(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }

    public static void throwMissingFieldException(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }

    public static void missingFieldError(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }

    public static void missingFields(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }

    /**
     * Same throw as the methods above, under another entry point.
     */
    public static void U(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }

    /** The decoder as a JsonDecoder; any other format throws (kotlinx's asJsonDecoder). */
    public static JsonDecoder asJsonDecoder(Decoder decoder) {
        if (decoder instanceof JsonDecoder) {
            return (JsonDecoder) decoder;
        }
        // The message names the decoder's actual Kotlin class, so a Json-only serializer used with
        // another format shows which format it was given.
        throw new IllegalStateException("This serializer can be used only with Json format.Expected Decoder to be JsonDecoder, got "
                + Reflection.getOrCreateKotlinClass(decoder.getClass()));
    }

    /** The encoder as a JsonEncoder; any other format throws (kotlinx's asJsonEncoder). */
    public static JsonEncoder verify(Encoder encoder) {
        if (encoder instanceof JsonEncoder) {
            return (JsonEncoder) encoder;
        }
        // Mirrors the decoder check above for the encoding side.
        throw new IllegalStateException("This serializer can be encoded only with Json format.Expected Encoder to be JsonEncoder, got "
                + Reflection.getOrCreateKotlinClass(encoder.getClass()));
    }

    /** Descriptor of an inline class over a primitive (e.g. kotlin.ULong over Long). */
    public static SerialDescriptor buildDescriptor(KSerializer primitiveSerializer, String serialName) {
        // The library takes the serial name first, the reverse of this method's parameter order.
        return InlineClassDescriptorKt.InlinePrimitiveDescriptor(serialName, primitiveSerializer);
    }
}
