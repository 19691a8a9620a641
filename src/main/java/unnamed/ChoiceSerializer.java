/*
 * Serializes and deserializes Choice objects, which hold an int index, a Delta and a nullable
 * finish reason. The static block builds one shared descriptor with three elements, and both
 * directions use them by position: 0 for index, 1 for delta, 2 for finish_reason. deserialize
 * reads elements in whatever order the decoder reports them and builds a bit mask of the ones it
 * saw. serialize writes them in fixed order and leaves out a null finish reason unless the format
 * asks for defaults.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;

public final class ChoiceSerializer implements GeneratedSerializer {
    /**
     * Single shared instance, which is also passed into the descriptor as its owning serializer.
     */
    public static final ChoiceSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        final ChoiceSerializer _instance = new ChoiceSerializer();
        INSTANCE = _instance;

        // The third argument sets the element count to 3, matching the three addElement calls
        // below.
        PluginGeneratedSerialDescriptor _tmp_0 = new PluginGeneratedSerialDescriptor("cn.bellaza.chatwithchat.data.dto.openai.response.Choice", _instance, 3);
        _tmp_0.addElement("index", false);
        _tmp_0.addElement("delta", false);
        // The true flag marks finish_reason as optional, so input may omit it.
        _tmp_0.addElement("finish_reason", true);

        descriptor = _tmp_0;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = ChoiceSerializer.descriptor;
        CompositeDecoder _input = decoder.beginStructure(descriptor);
        // Bit i is set when element i is decoded, and the mask is passed to the Choice
        // constructor; input carrying only index and delta ends with a mask of 0x3.
        int _bitField = 0;
        int _local3 = 0;   // index
        Object _local4 = null;   // delta
        Object _local5 = null; // finishReason (可空)
        boolean _loop = true;
        while (_loop) {
            // -1 is the decoder's signal that no elements remain, which ends the loop.
            int _decodeIdx = _input.decodeElementIndex(descriptor);
            if (_decodeIdx == -1) {
                _loop = false;
                continue;
            }
            switch (_decodeIdx) {
                case 0: {
                    _local3 = _input.decodeIntElement(descriptor, 0);
                    _bitField |= 0x00000001;
                    break;
                }
                case 1: {
                    // The delta decoded so far is passed in as the previous value, so a repeated
                    // key is decoded against it.
                    _local4 = _input.decodeSerializableElement(descriptor, 1, DeltaSerializer.INSTANCE, _local4);
                    _bitField |= 0x00000002;
                    break;
                }
                case 2: {
                    // finish_reason 为可空字段
                    _local5 = _input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, _local5);
                    _bitField |= 0x00000004;
                    break;
                }
                default:
                    // Any index outside 0 to 2 goes to ComposeFallback.unknownField, and decoding
                    // then returns null.
                    ComposeFallback.unknownField(_decodeIdx);
                    return null;
            }
        }
        _input.endStructure(descriptor);
        return new Choice(_bitField, _local3, (Delta) _local4, (String) _local5);
    }

    @Override
    public KSerializer[] childSerializers() {
        // The child serializer for finish_reason is the nullable wrapper of the string serializer,
        // so it lines up with the nullable decode and encode calls.
        KSerializer finishReasonSerializer = FlowUtils.nullable(StringSerializer.INSTANCE);
        return new KSerializer[]{IntSerializer.INSTANCE, DeltaSerializer.INSTANCE, finishReasonSerializer};
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        Choice _tmp = (Choice) value;
        // Calling getClass throws NullPointerException when value is null.
        _tmp.getClass();
        SerialDescriptor descriptor = ChoiceSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        final int index = _tmp.index;
        final String finishReason = _tmp.finishReason;
        output.encodeIntElement(descriptor, 0, index);
        output.encodeSerializableElement(descriptor, 1, DeltaSerializer.INSTANCE, _tmp.delta);
        // A null finish reason is written only when the encoder wants defaults; a non-null one is
        // always written.
        if (output.shouldEncodeElementDefault(descriptor, 2) || finishReason != null) {
            output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, finishReason);
        }
        output.endStructure(descriptor);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
