/*
 * Converts MemoryImportOperation to and from a kotlinx.serialization format through a fixed
 * ten-element descriptor. serialize always writes action, and writes each other element only when
 * it differs from its default or the format asks for defaults. deserialize reads elements in
 * whatever order the decoder yields them and records each one in a bit mask. It then hands the
 * mask and the values to MemoryImportOperation's deserializing constructor. The element order in
 * the static block fixes the indexes that childSerializers, serialize and deserialize all use, so
 * the three must change together.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializes one operation of a memory import; only action is required, the others fall back to the defaults of the deserializing constructor.
 */
public final class MemoryImportOperationSerializer implements GeneratedSerializer {
    /**
     * Single shared instance. The descriptor built below refers back to it, and the companion
     * returns it.
     */
    public static final MemoryImportOperationSerializer INSTANCE = new MemoryImportOperationSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Ten elements, indexed 0..9 in the order added. The boolean marks an element as optional,
        // so action is the only element a decoder must find.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("cn.bellaza.chatwithchat.data.memory.MemoryImportOperation", INSTANCE, 10);
        desc.addElement("action", false);
        desc.addElement("targetMemoryId", true);
        desc.addElement("text", true);
        desc.addElement("type", true);
        desc.addElement("sensitivity", true);
        desc.addElement("source", true);
        desc.addElement("canonicalKey", true);
        desc.addElement("scope", true);
        desc.addElement("recallState", true);
        desc.addElement("reason", true);
        descriptor = desc;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The list is positional. Indexes 1, 6, 7 and 8 (targetMemoryId, canonicalKey, scope,
        // recallState) accept null, and the rest are plain strings.
        return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        MemoryImportOperation item = (MemoryImportOperation) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder out = encoder.beginStructure(desc);
        out.encodeStringElement(desc, 0, item.action);
        // Each element is skipped when it holds its default, unless the format wants defaults
        // written. The defaults are null for the nullable elements, "" for text and reason,
        // stable_profile for type, normal for sensitivity and explicit_user_statement for source.
        // For example, an operation with action add, text hello and every other field at its
        // default writes only action and text when defaults are not encoded.
        if (out.shouldEncodeElementDefault(desc, 1) || item.targetMemoryId != null) {
            out.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, item.targetMemoryId);
        }
        if (out.shouldEncodeElementDefault(desc, 2) || !"".equals(item.text)) {
            out.encodeStringElement(desc, 2, item.text);
        }
        if (out.shouldEncodeElementDefault(desc, 3) || !"stable_profile".equals(item.type)) {
            out.encodeStringElement(desc, 3, item.type);
        }
        if (out.shouldEncodeElementDefault(desc, 4) || !"normal".equals(item.sensitivity)) {
            out.encodeStringElement(desc, 4, item.sensitivity);
        }
        if (out.shouldEncodeElementDefault(desc, 5) || !"explicit_user_statement".equals(item.source)) {
            out.encodeStringElement(desc, 5, item.source);
        }
        if (out.shouldEncodeElementDefault(desc, 6) || item.canonicalKey != null) {
            out.encodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, item.canonicalKey);
        }
        if (out.shouldEncodeElementDefault(desc, 7) || item.scope != null) {
            out.encodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, item.scope);
        }
        if (out.shouldEncodeElementDefault(desc, 8) || item.recallState != null) {
            out.encodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, item.recallState);
        }
        if (out.shouldEncodeElementDefault(desc, 9) || !"".equals(item.reason)) {
            out.encodeStringElement(desc, 9, item.reason);
        }
        out.endStructure(desc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder in = decoder.beginStructure(desc);
        // Bit i is set when element i is read. Reading only action and text leaves seen = 1 | 4 =
        // 5, which tells the constructor which fields need their defaults.
        int seen = 0;
        String action = null;
        String targetMemoryId = null;
        String text = null;
        String type = null;
        String sensitivity = null;
        String source = null;
        String canonicalKey = null;
        String scope = null;
        String recallState = null;
        String reason = null;
        while (true) {
            // Elements may come in any order or be absent, and the loop ends only at DECODE_DONE.
            int index = in.decodeElementIndex(desc);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            switch (index) {
                case 0:
                    action = in.decodeStringElement(desc, 0);
                    seen |= 1;
                    break;
                case 1:
                    // A repeated element overwrites the value read earlier, here and in every
                    // other case.
                    targetMemoryId = (String) in.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, targetMemoryId);
                    seen |= 2;
                    break;
                case 2:
                    text = in.decodeStringElement(desc, 2);
                    seen |= 4;
                    break;
                case 3:
                    type = in.decodeStringElement(desc, 3);
                    seen |= 8;
                    break;
                case 4:
                    sensitivity = in.decodeStringElement(desc, 4);
                    seen |= 16;
                    break;
                case 5:
                    source = in.decodeStringElement(desc, 5);
                    seen |= 32;
                    break;
                case 6:
                    canonicalKey = (String) in.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, canonicalKey);
                    seen |= 64;
                    break;
                case 7:
                    scope = (String) in.decodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, scope);
                    seen |= 128;
                    break;
                case 8:
                    recallState = (String) in.decodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, recallState);
                    seen |= 256;
                    break;
                case 9:
                    reason = in.decodeStringElement(desc, 9);
                    seen |= 512;
                    break;
                default:
                    // Any index outside 0..9 names an element this descriptor does not have and
                    // aborts decoding.
                    throw new UnknownFieldException(index);
            }
        }
        // The structure is closed before the object is built, so decoding finishes even if the
        // constructor then rejects the values.
        in.endStructure(desc);
        return new MemoryImportOperation(seen, action, targetMemoryId, text, type, sensitivity, source, canonicalKey, scope, recallState, reason);
    }
}
