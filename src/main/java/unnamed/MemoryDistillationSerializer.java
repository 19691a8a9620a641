/*
 * Reads and writes MemoryDailyDistillationOperation values through kotlinx.serialization as a
 * structure of twelve indexed elements. One shared instance and its descriptor are built once in
 * the static block. The descriptor indexes, the childSerializers positions and the element indexes
 * in deserialize and serialize all use the same numbering, so adding or reordering a field means
 * changing all four together. Only action is required; every other element may be missing on
 * input, and on output it is skipped when it equals its default unless the format asks for
 * defaults.
 */
package unnamed;

import kotlinx.serialization.encoding.Decoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;

import java.util.List;

public final class MemoryDistillationSerializer implements GeneratedSerializer {
    public static final MemoryDistillationSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // The instance is created before the descriptor because the descriptor takes the
        // serializer itself; 12 is the element count and matches the addElement calls below.
        MemoryDistillationSerializer memoryDistillationSerializer = new MemoryDistillationSerializer();
        INSTANCE = memoryDistillationSerializer;
        // The descriptor's serial name is the string given here rather than this class's name, so
        // renaming the class leaves it unchanged.
        PluginSerialDescriptor pluginSerialDescriptor = new PluginSerialDescriptor("cn.bellaza.chatwithchat.data.memory.MemoryDailyDistillationOperation", memoryDistillationSerializer, 12);
        // The boolean marks an element optional: action alone is false, so it is required on input
        // and is written unconditionally in serialize.
        pluginSerialDescriptor.addElement("action", false);
        pluginSerialDescriptor.addElement("targetMemoryId", true);
        pluginSerialDescriptor.addElement("text", true);
        pluginSerialDescriptor.addElement("type", true);
        pluginSerialDescriptor.addElement("sensitivity", true);
        pluginSerialDescriptor.addElement("source", true);
        pluginSerialDescriptor.addElement("evidenceKeys", true);
        pluginSerialDescriptor.addElement("canonicalKey", true);
        pluginSerialDescriptor.addElement("scope", true);
        pluginSerialDescriptor.addElement("evidenceAt", true);
        pluginSerialDescriptor.addElement("recallState", true);
        pluginSerialDescriptor.addElement("reason", true);
        descriptor = pluginSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        LazyValue[] lazyValueArr = MemoryDailyDistillationOperation.serializers;
        // Positions follow the descriptor indexes: 1, 7, 8 and 10 are nullable strings, 9 is a
        // nullable Long, 6 is the list serializer taken lazily from the operation class, and the
        // rest are plain strings.
        return new KSerializer[]{StringSerializer.INSTANCE, Objects2.nullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, (KSerializer) (lazyValueArr[6].getValue()), Objects2.nullable(StringSerializer.INSTANCE), Objects2.nullable(StringSerializer.INSTANCE), Objects2.nullable(LongSerializer.INSTANCE), Objects2.nullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        LazyValue[] lazyValueArr = MemoryDailyDistillationOperation.serializers;
        String recallState = null;
        Long evidenceAt = null;
        String scope = null;
        boolean reading = true;
        String canonicalKey = null;
        // Bit mask of the element indexes seen, with bit n set when element n is read; e.g. input
        // holding only action and text gives 1 | 4 = 5. Elements that are never read keep their
        // null starting value.
        int count = 0;
        String action = null;
        String targetMemoryId = null;
        String text = null;
        String type = null;
        String sensitivity = null;
        String source = null;
        List evidenceKeys = null;
        String reason = null;
        // Elements may arrive in any order, so the loop keeps asking for the next index until the
        // decoder reports -1, meaning the structure is finished.
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            switch (decodeElementIndex) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    action = beginStructure.decodeStringElement(serialDescriptor, 0);
                    count |= 1;
                    break;
                case 1:
                    // The nullable elements pass their current local as the previous value; if a
                    // key repeats, the later read replaces it.
                    targetMemoryId = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, targetMemoryId);
                    count |= 2;
                    break;
                case 2:
                    text = beginStructure.decodeStringElement(serialDescriptor, 2);
                    count |= 4;
                    break;
                case 3:
                    type = beginStructure.decodeStringElement(serialDescriptor, 3);
                    count |= 8;
                    break;
                case 4:
                    sensitivity = beginStructure.decodeStringElement(serialDescriptor, 4);
                    count |= 16;
                    break;
                case 5:
                    source = beginStructure.decodeStringElement(serialDescriptor, 5);
                    count |= 32;
                    break;
                case 6:
                    evidenceKeys = (List) beginStructure.decodeSerializableElement(serialDescriptor, 6, (KSerializer) lazyValueArr[6].getValue(), evidenceKeys);
                    count |= 64;
                    break;
                case 7:
                    canonicalKey = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, canonicalKey);
                    count |= 128;
                    break;
                case 8:
                    scope = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, scope);
                    count |= 256;
                    break;
                case 9:
                    evidenceAt = (Long) beginStructure.decodeNullableSerializableElement(serialDescriptor, 9, LongSerializer.INSTANCE, evidenceAt);
                    count |= 512;
                    break;
                case 10:
                    recallState = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, recallState);
                    count |= 1024;
                    break;
                case 11:
                    reason = beginStructure.decodeStringElement(serialDescriptor, 11);
                    count |= 2048;
                    break;
                // Any other index goes to SerializationErrors.unknownField, and no object is
                // built.
                default:
                    SerializationErrors.unknownField(decodeElementIndex);
                    return null;
            }
        }
        // endStructure has to follow the loop to close what beginStructure opened; the object is
        // built only after that.
        beginStructure.endStructure(serialDescriptor);
        // The seen mask comes first, followed by the values in index order.
        return new MemoryDailyDistillationOperation(count, action, targetMemoryId, text, type, sensitivity, source, evidenceKeys, canonicalKey, scope, evidenceAt, recallState, reason);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        MemoryDailyDistillationOperation memoryDailyDistillationOperation = (MemoryDailyDistillationOperation) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        LazyValue[] lazyValueArr = MemoryDailyDistillationOperation.serializers;
        beginStructure.encodeStringElement(serialDescriptor, 0, memoryDailyDistillationOperation.action);
        // Each optional element is written when the format wants defaults or the value differs
        // from its default. The default is null for the nullable elements; for the others it is
        // the literal compared against.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || memoryDailyDistillationOperation.targetMemoryId != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, memoryDailyDistillationOperation.targetMemoryId);
        }
        // Both text and reason (index 11) default to the empty string.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || !Objects2.areEqual(memoryDailyDistillationOperation.text, "")) {
            beginStructure.encodeStringElement(serialDescriptor, 2, memoryDailyDistillationOperation.text);
        }
        // For example, a type of "stable_profile" is left out by a format that skips defaults,
        // while any other type is written.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || !Objects2.areEqual(memoryDailyDistillationOperation.type, "stable_profile")) {
            beginStructure.encodeStringElement(serialDescriptor, 3, memoryDailyDistillationOperation.type);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || !Objects2.areEqual(memoryDailyDistillationOperation.sensitivity, "normal")) {
            beginStructure.encodeStringElement(serialDescriptor, 4, memoryDailyDistillationOperation.sensitivity);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 5) || !Objects2.areEqual(memoryDailyDistillationOperation.source, "assistant_inferred")) {
            beginStructure.encodeStringElement(serialDescriptor, 5, memoryDailyDistillationOperation.source);
        }
        // evidenceKeys is compared with the shared empty-list instance through Objects2.areEqual.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 6) || !Objects2.areEqual(memoryDailyDistillationOperation.evidenceKeys, EmptyList.INSTANCE)) {
            beginStructure.encodeSerializableElement(serialDescriptor, 6, (KSerializer) lazyValueArr[6].getValue(), memoryDailyDistillationOperation.evidenceKeys);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 7) || memoryDailyDistillationOperation.canonicalKey != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, memoryDailyDistillationOperation.canonicalKey);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 8) || memoryDailyDistillationOperation.scope != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, memoryDailyDistillationOperation.scope);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 9) || memoryDailyDistillationOperation.evidenceAt != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 9, LongSerializer.INSTANCE, memoryDailyDistillationOperation.evidenceAt);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 10) || memoryDailyDistillationOperation.recallState != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, memoryDailyDistillationOperation.recallState);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 11) || !Objects2.areEqual(memoryDailyDistillationOperation.reason, "")) {
            beginStructure.encodeStringElement(serialDescriptor, 11, memoryDailyDistillationOperation.reason);
        }
        beginStructure.endStructure(serialDescriptor);
    }
}
