/*
 * Converts GetTaskResult values to and from kotlinx.serialization's structured format, using one
 * descriptor built once in the static initialiser. deserialize accepts elements in whatever order
 * the decoder yields them, records each index it sees in a bitmask, and passes that mask and the
 * values to the GetTaskResult constructor. serialize writes elements 0 to 7 in index order,
 * skipping the three optional ones when they are null unless the encoder asks for defaults. The
 * descriptor order, the switch cases, the childSerializers slots and the serialize calls all use
 * the same indices, so they must be changed together.
 */
package unnamed;

import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;
/**
 * Serializer for GetTaskResult with eight elements, in descriptor order taskId, status,
 * statusMessage, createdAt, lastUpdatedAt, ttl, pollInterval, _meta.
 */
public final class GetTaskResultSerializer implements GeneratedSerializer {
    /**
     * The instance is created in the static block before the descriptor, because the descriptor is
     * given a reference back to this serializer.
     */
    public static final GetTaskResultSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    public GetTaskResultSerializer() {
    }

    static {
        GetTaskResultSerializer getTaskResultSerializer = new GetTaskResultSerializer();
        INSTANCE = getTaskResultSerializer;
        // The descriptor carries the serial name and room for 8 elements; the addElement calls
        // below assign indices 0 to 7 in call order.
        PluginSerialDescriptor pluginSerialDescriptor = new PluginSerialDescriptor("io.modelcontextprotocol.kotlin.sdk.types.GetTaskResult", getTaskResultSerializer, 8);
        // The boolean marks an optional element; only statusMessage, pollInterval and _meta may be
        // absent.
        pluginSerialDescriptor.addElement("taskId", false);
        pluginSerialDescriptor.addElement("status", false);
        pluginSerialDescriptor.addElement("statusMessage", true);
        pluginSerialDescriptor.addElement("createdAt", false);
        pluginSerialDescriptor.addElement("lastUpdatedAt", false);
        pluginSerialDescriptor.addElement("ttl", false);
        pluginSerialDescriptor.addElement("pollInterval", true);
        pluginSerialDescriptor.addElement("_meta", true);
        descriptor = pluginSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder structuredDecoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = structuredDecoder.beginStructure(serialDescriptor);
        // Element 1 uses a lazily resolved serializer from GetTaskResult, so the same entry must
        // be used when encoding.
        LazyValue[] lazyValueArr = GetTaskResult.childSerializers;
        // i is only a loop flag: it stays 1 while elements remain and becomes 0 once the decoder
        // reports the end of the structure.
        int i = 1;
        // Every slot starts null, so an element the input never contains stays null and its mask
        // bit stays 0.
        Object obj = null;
        Object obj2 = null;
        String str = null;
        Object obj3 = null;
        String str2 = null;
        String str3 = null;
        Object obj4 = null;
        Object obj5 = null;
        // Bit n is set once element n has been read.
        int i2 = 0;
        // The loop ends only on index -1; any other unknown index aborts through unknownIndex.
        while (i != 0) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            switch (decodeElementIndex) {
                case -1:
                    i = 0;
                    break;
                case 0:
                    // Required strings are decoded as plain, non-null strings, unlike the nullable
                    // elements 2, 5, 6 and 7.
                    str = beginStructure.decodeStringElement(serialDescriptor, 0);
                    i2 |= 1;
                    break;
                case 1:
                    // The previous value is passed in, so a repeated key is decoded with the
                    // earlier value available.
                    obj = beginStructure.decodeSerializableElement(serialDescriptor, 1, (KSerializer) lazyValueArr[1].getValue(), obj);
                    i2 |= 2;
                    break;
                case 2:
                    // Nullable decoding accepts an explicit null for statusMessage and still sets
                    // bit 4, so "present but null" gives a different mask from "absent".
                    obj2 = beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, obj2);
                    i2 |= 4;
                    break;
                case 3:
                    str2 = beginStructure.decodeStringElement(serialDescriptor, 3);
                    i2 |= 8;
                    break;
                case 4:
                    str3 = beginStructure.decodeStringElement(serialDescriptor, 4);
                    i2 |= 16;
                    break;
                case 5:
                    // ttl is decoded as a nullable Long even though it is not an optional element,
                    // so input may give it as null.
                    obj3 = beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, LongSerializer.INSTANCE, obj3);
                    i2 |= 32;
                    break;
                case 6:
                    obj4 = beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, LongSerializer.INSTANCE, obj4);
                    i2 |= 64;
                    break;
                case 7:
                    obj5 = beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, JsonObjectSerializer.INSTANCE, obj5);
                    i2 |= 128;
                    break;
                default:
                    // Any index outside -1 to 7 goes to unknownIndex; if that call returns,
                    // deserialize returns null without calling endStructure.
                    Assertions.unknownIndex(decodeElementIndex);
                    return null;
            }
        }
        // This is reached only after the decoder reports -1. For example, input containing only
        // taskId, status, createdAt, lastUpdatedAt and ttl gives the mask 1|2|8|16|32 = 59, with
        // statusMessage, pollInterval and _meta left null.
        beginStructure.endStructure(serialDescriptor);
        // The presence mask goes to the constructor, which decides how absent required or optional
        // fields are handled.
        return new GetTaskResult(i2, str, (TaskStatus) obj, (String) obj2, str2, str3, (Long) obj3, (Long) obj4, (JsonObject) obj5);
    }

    @Override
    public final KSerializer[] childSerializers() {
        LazyValue[] lazyValueArr = GetTaskResult.childSerializers;
        // The array is created as KSerializer[] and cast back on return; slot n must be the
        // serializer for element n.
        Object[] objArr = new KSerializer[8];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        objArr[0] = stringSerializer;
        // Slot 1 uses the same lazily resolved status serializer that deserialize and serialize
        // use.
        objArr[1] = (KSerializer) lazyValueArr[1].getValue();
        // Objects2.nullable wraps the serializers for elements 2, 5, 6 and 7, matching the
        // nullable decode and encode calls; elements 0, 1, 3 and 4 are not wrapped.
        objArr[2] = Objects2.nullable(stringSerializer);
        objArr[3] = stringSerializer;
        objArr[4] = stringSerializer;
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        objArr[5] = Objects2.nullable(longSerializer);
        objArr[6] = Objects2.nullable(longSerializer);
        objArr[7] = Objects2.nullable(JsonObjectSerializer.INSTANCE);
        return (KSerializer[]) objArr;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Encoder encoder2 = encoder;
        GetTaskResult getTaskResult = (GetTaskResult) obj;
        // A null value fails here with NullPointerException, before beginStructure is called.
        getTaskResult.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder2.beginStructure(serialDescriptor);
        LazyValue[] lazyValueArr = GetTaskResult.childSerializers;
        // The optional fields are read into locals first because each one is needed both for its
        // skip check and for its write.
        String str = getTaskResult.taskId;
        JsonObject resourceMeta = getTaskResult.meta;
        Long l = getTaskResult.pollInterval;
        String str2 = getTaskResult.statusMessage;
        // Elements 0 and 1 are always written, and written first, followed in index order by the
        // remaining required elements.
        beginStructure.encodeStringElement(serialDescriptor, 0, str);
        beginStructure.encodeSerializableElement(serialDescriptor, 1, (KSerializer) lazyValueArr[1].getValue(), getTaskResult.status);
        // An optional element is written only when defaults are being encoded or the value is
        // non-null.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || str2 != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, str2);
        }
        beginStructure.encodeStringElement(serialDescriptor, 3, getTaskResult.createdAt);
        beginStructure.encodeStringElement(serialDescriptor, 4, getTaskResult.lastUpdatedAt);
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        // ttl is written even when null, since it is a required element that may hold null.
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 5, longSerializer, getTaskResult.ttl);
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 6) || l != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 6, longSerializer, l);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 7) || resourceMeta != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 7, JsonObjectSerializer.INSTANCE, resourceMeta);
        }
        // endStructure closes the structure opened above, whichever optional elements were
        // skipped.
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
