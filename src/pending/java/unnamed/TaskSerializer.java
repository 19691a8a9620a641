/*
 * Converts Task objects to and from kotlinx.serialization structures under a fixed seven-element
 * descriptor. Decoding walks element indices in whatever order the decoder reports them, records
 * each seen field in a bit mask, and hands the mask with all values to the Task constructor.
 * Encoding writes elements in descriptor order, leaving out the two optional ones when null unless
 * the format asks for defaults. The status serializer comes lazily from slot 1 of
 * Task.childSerializers in all three methods, so it must stay in step with the descriptor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;
public final class TaskSerializer implements GeneratedSerializer {
    public static final TaskSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new TaskSerializer();
        PluginSerialDescriptor pluginGeneratedSerialDescriptor =
                new PluginSerialDescriptor("io.modelcontextprotocol.kotlin.sdk.types.Task", INSTANCE, 7);
        pluginGeneratedSerialDescriptor.addElement("taskId", false);
        pluginGeneratedSerialDescriptor.addElement("status", false);
        pluginGeneratedSerialDescriptor.addElement("statusMessage", true);
        pluginGeneratedSerialDescriptor.addElement("createdAt", false);
        pluginGeneratedSerialDescriptor.addElement("lastUpdatedAt", false);
        pluginGeneratedSerialDescriptor.addElement("ttl", false);
        pluginGeneratedSerialDescriptor.addElement("pollInterval", true);
        descriptor = (SerialDescriptor) pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int i;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoderA = decoder.beginStructure(serialDescriptor);
        LazyValue[] lazyValueArr = Task.childSerializers;
        String taskId = null;
        TaskStatus status = null;
        String statusMessage = null;
        String createdAt = null;
        String lastUpdatedAt = null;
        Long ttl = null;
        Long pollInterval = null;

        // Each field sets bit 1 shifted by its index: a payload with every field except
        // statusMessage and pollInterval gives 1+2+8+16+32, so field ends as 59.
        boolean cont = true;
        int field = 0;
        while (cont) {
            i = compositeDecoderA.decodeElementIndex(serialDescriptor);
            switch (i) {
                // Minus one is the decoder's end-of-structure signal and ends the loop.
                case -1:
                    cont = false;
                    break;

                case 0:
                    taskId = compositeDecoderA.decodeStringElement(serialDescriptor, 0);
                    field |= 1;
                    break;

                case 1:
                    // The previous status is passed back, so the serializer sees it if the key
                    // repeats in the input.
                    status = (TaskStatus) compositeDecoderA.decodeSerializableElement(serialDescriptor, 1,
                            (KSerializer) lazyValueArr[1].getValue(), status);
                    field |= 2;
                    break;

                case 2:
                    statusMessage =
                            (String) compositeDecoderA.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, statusMessage);
                    field |= 4;
                    break;

                case 3:
                    createdAt = compositeDecoderA.decodeStringElement(serialDescriptor, 3);
                    field |= 8;
                    break;

                case 4:
                    lastUpdatedAt = compositeDecoderA.decodeStringElement(serialDescriptor, 4);
                    field |= 16;
                    break;

                case 5:
                    // ttl is a required element in the descriptor but nullable, so an explicit
                    // JSON null decodes to a null Long.
                    ttl = (Long) compositeDecoderA.decodeNullableSerializableElement(serialDescriptor, 5, LongSerializer.INSTANCE, ttl);
                    field |= 32;
                    break;

                case 6:
                    pollInterval = (Long) compositeDecoderA.decodeNullableSerializableElement(serialDescriptor, 6,
                            LongSerializer.INSTANCE, pollInterval);
                    field |= 64;
                    break;

                default:
                    // An index outside 0 to 6 goes to failUnknownIndex; if that call returns, null
                    // is returned instead of a Task.
                    Assertions.failUnknownIndex(i);
                    return null;
            }
        }

        // The structure is closed only after the loop ends, before the Task is built from the
        // collected values.
        compositeDecoderA.endStructure(serialDescriptor);
        return new Task(field, taskId, status, statusMessage, createdAt, lastUpdatedAt, ttl, pollInterval);
    }

    @Override
    public final KSerializer[] childSerializers() {
        LazyValue[] lazyValueArr = Task.childSerializers;
        // Slot order must match the descriptor; nullable wrappers mark statusMessage, ttl and
        // pollInterval, while status reuses the lazily created serializer from Task.
        KSerializer[] serializers = new KSerializer[7];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializers[0] = stringSerializer;
        serializers[1] = (KSerializer) ((LazyValue) lazyValueArr[1]).getValue();
        serializers[2] = Objects2.nullable(stringSerializer);
        serializers[3] = stringSerializer;
        serializers[4] = stringSerializer;
        serializers[5] = Objects2.nullable(LongSerializer.INSTANCE);
        serializers[6] = Objects2.nullable(LongSerializer.INSTANCE);
        return serializers;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Task task = (Task) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoderA = encoder.beginStructure(serialDescriptor);
        LazyValue[] lazyValueArr = Task.childSerializers;
        String taskId = task.taskId;
        Long pollInterval = task.pollInterval;
        String statusMessage = task.statusMessage;
        compositeEncoderA.encodeStringElement(serialDescriptor, 0, taskId);
        compositeEncoderA.encodeSerializableElement(serialDescriptor, 1, (KSerializer) ((LazyValue) lazyValueArr[1]).getValue(),
                task.status);
        // statusMessage is written when non-null or when the encoder is configured to emit
        // defaults; otherwise the key is omitted.
        if (compositeEncoderA.shouldEncodeElementDefault(serialDescriptor, 2)
                || statusMessage != null) {
            compositeEncoderA.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, statusMessage);
        }
        compositeEncoderA.encodeStringElement(serialDescriptor, 3, task.createdAt);
        compositeEncoderA.encodeStringElement(serialDescriptor, 4, task.lastUpdatedAt);
        // ttl is always written, as null if absent, since it is not optional.
        compositeEncoderA.encodeNullableSerializableElement(serialDescriptor, 5, LongSerializer.INSTANCE, task.ttl);
        // The same rule as for statusMessage applies to pollInterval.
        if (compositeEncoderA.shouldEncodeElementDefault(serialDescriptor, 6)
                || pollInterval != null) {
            compositeEncoderA.encodeNullableSerializableElement(serialDescriptor, 6, LongSerializer.INSTANCE, pollInterval);
        }
        compositeEncoderA.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // One descriptor instance is shared by every call, built once in the static block.
        return descriptor;
    }
}
