/*
 * Decodes and encodes the two-field delta object that carries why a streamed message stopped. The
 * stop_reason element goes through the serializer kept lazily in StopReasonDelta.childSerializers,
 * and stop_sequence goes through a nullable string serializer. The bits for the elements that were
 * read are passed to the StopReasonDelta constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer of the delta of an Anthropic message_delta event, {"stop_reason":...,
 * "stop_sequence":...}: stop_reason is required, stop_sequence optional.
 */
public final class StopReasonDeltaSerializer implements GeneratedSerializer {
    public static final StopReasonDeltaSerializer INSTANCE = new StopReasonDeltaSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The third argument is the element count. The flags passed to addElement mark stop_reason
        // as required and stop_sequence as optional.
        PluginSerialDescriptor pluginSerialDescriptor = new PluginSerialDescriptor("cn.bellaza.chatwithchat.data.dto.anthropic.response.MessageDelta", INSTANCE, 2);
        pluginSerialDescriptor.addElement("stop_reason", false);
        pluginSerialDescriptor.addElement("stop_sequence", true);
        descriptor = pluginSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        // This resolves the same shared lazy value that childSerializers and serialize use, so all
        // three paths agree on how stop_reason is read and written.
        KSerializer reasonSerializer = (KSerializer) StopReasonDelta.childSerializers[0].getValue();
        StopReason stopReason = null;
        String stopSequence = null;
        // Bit 0 is set when stop_reason is read and bit 1 when stop_sequence is read. For example,
        // {"stop_reason":...} alone gives seen = 1.
        int seen = 0;
        while (true) {
            int index = composite.decodeElementIndex(desc);
            // -1 is the composite decoder's signal that no elements remain.
            if (index == -1) {
                break;
            } else if (index == 0) {
                stopReason = (StopReason) composite.decodeSerializableElement(desc, 0, reasonSerializer, stopReason);
                seen |= 1;
            } else if (index == 1) {
                stopSequence = (String) composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, stopSequence);
                seen |= 2;
            } else {
                // Any index other than 0 or 1 goes to Failures.unknownField before decoding stops.
                Failures.unknownField(index);
                return null;
            }
        }
        composite.endStructure(desc);
        return new StopReasonDelta(seen, stopReason, stopSequence);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{(KSerializer) StopReasonDelta.childSerializers[0].getValue(), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        StopReasonDelta delta = (StopReasonDelta) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        composite.encodeSerializableElement(desc, 0, (KSerializer) StopReasonDelta.childSerializers[0].getValue(), delta.stopReason);
        // A null stop_sequence is left out unless the format asks for defaults to be encoded. A
        // non-null one is always written.
        if (composite.shouldEncodeElementDefault(desc, 1) || delta.stopSequence != null) {
            composite.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, delta.stopSequence);
        }
        composite.endStructure(desc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
