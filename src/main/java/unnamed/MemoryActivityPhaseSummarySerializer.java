/*
 * Converts a memory activity phase summary to and from structured form through the
 * kotlinx.serialization element API, using one descriptor built once in the static initializer.
 * The descriptor lists nine elements in a fixed order, and the indices 0 to 8 used by deserialize,
 * serialize and childSerializers must all match that order. Decoding collects each element into a
 * local and records which ones arrived in a bit mask, which is passed with the values to the
 * summary's constructor. Encoding always writes the first three elements and writes each nullable
 * one only when it is non-null or the format asks for defaults.
 */
package unnamed;

import kotlinx.serialization.encoding.Decoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.GeneratedSerializer;

/**
 * Holds no per-call state, so the single INSTANCE can serve every encode and decode.
 */
public final class MemoryActivityPhaseSummarySerializer implements GeneratedSerializer {

    /**
     * This field is declared above the static block, so INSTANCE is already set when the block
     * hands it to the descriptor; placing the block first would give the descriptor null.
     */
    public static final MemoryActivityPhaseSummarySerializer INSTANCE = new MemoryActivityPhaseSummarySerializer();

    /**
     * Assigned once in the static block and shared by all three serializer methods.
     */
    private static final SerialDescriptor descriptor;

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = MemoryActivityPhaseSummarySerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);

        // Bit i is set when element i was read; for example, input with only phase, status and
        // startedAt yields 1 | 2 | 4 = 7.
        int flagMask = 0;
        boolean reading = true;
        String phase = null;
        String status = null;
        // Stays 0 when startedAt is absent; only bit 4 of the mask tells a missing value apart
        // from a real 0.
        long startedAt = 0L;
        Long completedAt = null;
        Integer inputCount = null;
        Integer operationCount = null;
        Integer cursor = null;
        String hashPrefix = null;
        String errorCode = null;

        while (reading) {
            // The decoder returns the next element index present in the input, in input order, or
            // -1 once no elements remain.
            int field = composite.decodeElementIndex(descriptor);
            switch (field) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    phase = composite.decodeStringElement(descriptor, 0);
                    flagMask |= 1;
                    break;
                case 1:
                    status = composite.decodeStringElement(descriptor, 1);
                    flagMask |= 2;
                    break;
                case 2:
                    startedAt = composite.decodeLongElement(descriptor, 2);
                    flagMask |= 4;
                    break;
                case 3:
                    // Nullable elements are read through a nullable serializer call, so an
                    // explicit null in the input is stored as null and still sets the element's
                    // mask bit.
                    completedAt = (Long) composite.decodeNullableSerializableElement(descriptor, 3,
                            LongSerializer.INSTANCE, completedAt);
                    flagMask |= 8;
                    break;
                case 4:
                    inputCount = (Integer) composite.decodeNullableSerializableElement(descriptor, 4,
                            IntSerializer.INSTANCE, inputCount);
                    flagMask |= 16;
                    break;
                case 5:
                    operationCount = (Integer) composite.decodeNullableSerializableElement(descriptor, 5,
                            IntSerializer.INSTANCE, operationCount);
                    flagMask |= 32;
                    break;
                case 6:
                    cursor = (Integer) composite.decodeNullableSerializableElement(descriptor, 6,
                            IntSerializer.INSTANCE, cursor);
                    flagMask |= 64;
                    break;
                case 7:
                    hashPrefix = (String) composite.decodeNullableSerializableElement(descriptor, 7,
                            StringSerializer.INSTANCE, hashPrefix);
                    flagMask |= 128;
                    break;
                case 8:
                    errorCode = (String) composite.decodeNullableSerializableElement(descriptor, 8,
                            StringSerializer.INSTANCE, errorCode);
                    flagMask |= 256;
                    break;
                // Any index outside 0 to 8 goes to ComposeFallback.throwUnknownField; the return
                // null is reached only if that call returns normally.
                default:
                    ComposeFallback.throwUnknownField(field);
                    return null;
            }
        }

        // The structure is closed only after the loop has consumed every element, so the decoder
        // finishes exactly this object.
        composite.endStructure(descriptor);
        // Absent elements arrive here as null or 0, and the mask carries which of them were really
        // present.
        return new MemoryActivityPhaseSummary(flagMask, phase, status,
                startedAt, completedAt, inputCount, operationCount,
                cursor, hashPrefix, errorCode);
    }

    /**
     * Position i in this array must be the serializer for descriptor element i; elements 3 to 8
     * are wrapped as nullable to match their Long, Integer and String values.
     */
    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                LongSerializer.INSTANCE,
                FlowUtils.nullable(LongSerializer.INSTANCE),
                FlowUtils.nullable(IntSerializer.INSTANCE),
                FlowUtils.nullable(IntSerializer.INSTANCE),
                FlowUtils.nullable(IntSerializer.INSTANCE),
                FlowUtils.nullable(StringSerializer.INSTANCE),
                FlowUtils.nullable(StringSerializer.INSTANCE)
        };
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The cast fails for any other type, and getClass throws NullPointerException when value
        // is null.
        MemoryActivityPhaseSummary instance = (MemoryActivityPhaseSummary) value;
        instance.getClass();
        SerialDescriptor descriptor = MemoryActivityPhaseSummarySerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);

        String errorCode = instance.errorCode;
        String hashPrefix = instance.hashPrefix;
        Integer cursor = instance.cursor;
        Integer operationCount = instance.operationCount;
        Integer inputCount = instance.inputCount;
        Long completedAt = instance.completedAt;

        // The three required elements are written unconditionally, even when startedAt is 0.
        composite.encodeStringElement(descriptor, 0, instance.phase);
        composite.encodeStringElement(descriptor, 1, instance.status);
        composite.encodeLongElement(descriptor, 2, instance.startedAt);

        // A null completedAt is left out unless the format asks for defaults; when left out,
        // decoding that output leaves mask bit 8 clear and completedAt null.
        if (composite.shouldEncodeElementDefault(descriptor, 3) || completedAt != null) {
            composite.encodeNullableSerializableElement(descriptor, 3, LongSerializer.INSTANCE, (Long) completedAt);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 4) || inputCount != null) {
            composite.encodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, (Integer) inputCount);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 5) || operationCount != null) {
            composite.encodeNullableSerializableElement(descriptor, 5, IntSerializer.INSTANCE, (Integer) operationCount);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 6) || cursor != null) {
            composite.encodeNullableSerializableElement(descriptor, 6, IntSerializer.INSTANCE, (Integer) cursor);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 7) || hashPrefix != null) {
            composite.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, (String) hashPrefix);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 8) || errorCode != null) {
            composite.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, (String) errorCode);
        }

        composite.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // Nine elements are declared; the string is the serial name formats see, and the element
        // names below are the keys written and read.
        PluginSerialDescriptor p = new PluginSerialDescriptor(
                "cn.bellaza.chatwithchat.data.memory.MemoryActivityPhaseSummary",
                INSTANCE, 9);
        p.addElement("phase", false);
        p.addElement("status", false);
        p.addElement("startedAt", false);
        // The true flag marks elements 3 to 8 as optional, matching the null-skipping in
        // serialize; the first three are required.
        p.addElement("completedAt", true);
        p.addElement("inputCount", true);
        p.addElement("operationCount", true);
        p.addElement("cursor", true);
        p.addElement("hashPrefix", true);
        p.addElement("errorCode", true);
        descriptor = p;
    }
}
