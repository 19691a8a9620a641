/*
 * Converts a MemoryBatchOperation to and from a structured encoding through kotlinx.serialization,
 * using a static 13-element descriptor. serialize always writes the first two elements. It leaves
 * out each of the other eleven while that element holds its default value, unless the encoder asks
 * for defaults. Deserializing gathers whatever elements arrive and records them in a bit mask. It
 * passes the mask and the values to the class's mask-taking constructor.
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
 * Serializes one operation of a memory batch consolidation; destination and action are required, the others fall back to the defaults of the deserializing constructor.
 */
public final class MemoryBatchOperationSerializer implements GeneratedSerializer {
    public static final MemoryBatchOperationSerializer INSTANCE = new MemoryBatchOperationSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The count 13 must equal the number of addElement calls. The position of each call is the
        // index used by serialize, deserialize and childSerializers.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("cn.bellaza.chatwithchat.data.memory.MemoryBatchOperation", INSTANCE, 13);
        desc.addElement("destination", false);
        desc.addElement("action", false);
        // true marks this element and every one after it, through reason, as optional, so a
        // payload may omit any of them.
        desc.addElement("targetMemoryId", true);
        desc.addElement("text", true);
        desc.addElement("type", true);
        desc.addElement("sensitivity", true);
        desc.addElement("source", true);
        desc.addElement("evidenceTurnKeys", true);
        desc.addElement("canonicalKey", true);
        desc.addElement("scope", true);
        desc.addElement("evidenceAt", true);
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
        // Indices 2, 8, 9, 10 and 11 get nullable wrappers because those properties may be null.
        // Index 7 uses the class's own list serializer from $childSerializers.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, (KSerializer) MemoryBatchOperation.$childSerializers[7].getValue(), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        MemoryBatchOperation item = (MemoryBatchOperation) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder out = encoder.beginStructure(desc);
        // The two required strings are written unconditionally, and every element after them goes
        // through the same default test.
        out.encodeStringElement(desc, 0, item.destination);
        out.encodeStringElement(desc, 1, item.action);
        // shouldEncodeElementDefault lets the encoder's settings force output. Otherwise the
        // element is written only when it differs from its default, which for this element is
        // null.
        if (out.shouldEncodeElementDefault(desc, 2) || item.targetMemoryId != null) {
            out.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, item.targetMemoryId);
        }
        // Defaults are compared by value: text and reason against "", type against stable_profile,
        // sensitivity against normal, source against assistant_inferred. For example, an operation
        // whose type is stable_profile and whose other optional fields also sit at their defaults
        // is written as destination and action only.
        if (out.shouldEncodeElementDefault(desc, 3) || !"".equals(item.text)) {
            out.encodeStringElement(desc, 3, item.text);
        }
        if (out.shouldEncodeElementDefault(desc, 4) || !"stable_profile".equals(item.type)) {
            out.encodeStringElement(desc, 4, item.type);
        }
        if (out.shouldEncodeElementDefault(desc, 5) || !"normal".equals(item.sensitivity)) {
            out.encodeStringElement(desc, 5, item.sensitivity);
        }
        if (out.shouldEncodeElementDefault(desc, 6) || !"assistant_inferred".equals(item.source)) {
            out.encodeStringElement(desc, 6, item.source);
        }
        // An empty evidenceTurnKeys list counts as the default and is left out.
        if (out.shouldEncodeElementDefault(desc, 7) || !item.evidenceTurnKeys.isEmpty()) {
            out.encodeSerializableElement(desc, 7, (KSerializer) MemoryBatchOperation.$childSerializers[7].getValue(), item.evidenceTurnKeys);
        }
        if (out.shouldEncodeElementDefault(desc, 8) || item.canonicalKey != null) {
            out.encodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, item.canonicalKey);
        }
        if (out.shouldEncodeElementDefault(desc, 9) || item.scope != null) {
            out.encodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, item.scope);
        }
        if (out.shouldEncodeElementDefault(desc, 10) || item.evidenceAt != null) {
            out.encodeNullableSerializableElement(desc, 10, kotlinx.serialization.internal.LongSerializer.INSTANCE, item.evidenceAt);
        }
        if (out.shouldEncodeElementDefault(desc, 11) || item.recallState != null) {
            out.encodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, item.recallState);
        }
        if (out.shouldEncodeElementDefault(desc, 12) || !"".equals(item.reason)) {
            out.encodeStringElement(desc, 12, item.reason);
        }
        out.endStructure(desc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder in = decoder.beginStructure(desc);
        // Each element read sets bit 1 << index, from 1 for destination and 2 for action up to
        // 4096 for reason. A payload carrying only destination, action and text yields 1 + 2 + 8 =
        // 11.
        int seen = 0;
        String destination = null;
        String action = null;
        String targetMemoryId = null;
        String text = null;
        String type = null;
        String sensitivity = null;
        String source = null;
        java.util.List evidenceTurnKeys = null;
        String canonicalKey = null;
        String scope = null;
        Long evidenceAt = null;
        String recallState = null;
        String reason = null;
        while (true) {
            // DECODE_DONE ends the loop, and any index outside 0 to 12 throws
            // UnknownFieldException.
            int index = in.decodeElementIndex(desc);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            switch (index) {
                case 0:
                    destination = in.decodeStringElement(desc, 0);
                    seen |= 1;
                    break;
                case 1:
                    action = in.decodeStringElement(desc, 1);
                    seen |= 2;
                    break;
                case 2:
                    // Nullable elements are read with decodeNullableSerializableElement, so an
                    // explicit null is accepted here and still sets the element's bit.
                    targetMemoryId = (String) in.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, targetMemoryId);
                    seen |= 4;
                    break;
                case 3:
                    text = in.decodeStringElement(desc, 3);
                    seen |= 8;
                    break;
                case 4:
                    type = in.decodeStringElement(desc, 4);
                    seen |= 16;
                    break;
                case 5:
                    sensitivity = in.decodeStringElement(desc, 5);
                    seen |= 32;
                    break;
                case 6:
                    source = in.decodeStringElement(desc, 6);
                    seen |= 64;
                    break;
                case 7:
                    // The list read so far, null the first time, is passed as the previous value
                    // in case the key appears twice.
                    evidenceTurnKeys = (java.util.List) in.decodeSerializableElement(desc, 7, (KSerializer) MemoryBatchOperation.$childSerializers[7].getValue(), evidenceTurnKeys);
                    seen |= 128;
                    break;
                case 8:
                    canonicalKey = (String) in.decodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, canonicalKey);
                    seen |= 256;
                    break;
                case 9:
                    scope = (String) in.decodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, scope);
                    seen |= 512;
                    break;
                case 10:
                    evidenceAt = (Long) in.decodeNullableSerializableElement(desc, 10, kotlinx.serialization.internal.LongSerializer.INSTANCE, evidenceAt);
                    seen |= 1024;
                    break;
                case 11:
                    recallState = (String) in.decodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, recallState);
                    seen |= 2048;
                    break;
                case 12:
                    reason = in.decodeStringElement(desc, 12);
                    seen |= 4096;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        in.endStructure(desc);
        // Locals for absent elements are still null at this point. seen goes in first beside them
        // and marks which elements were actually read.
        return new MemoryBatchOperation(seen, destination, action, targetMemoryId, text, type, sensitivity, source, evidenceTurnKeys, canonicalKey, scope, evidenceAt, recallState, reason);
    }
}
