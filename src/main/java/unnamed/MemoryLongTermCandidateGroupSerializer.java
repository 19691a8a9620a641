/*
 * Writes and reads a MemoryLongTermCandidateGroup as a kotlinx.serialization structure of three
 * elements in fixed order: groupId as a string, then anchorMemoryIds and entries through
 * serializers taken lazily from slots 1 and 2 of the group's lazySerializers array. The static
 * block builds the shared descriptor and INSTANCE, and the element indexes 0 to 2 in serialize,
 * deserialize and childSerializers all follow that descriptor's order.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;
import kotlin.Lazy;

public final class MemoryLongTermCandidateGroupSerializer implements GeneratedSerializer {
    public static final MemoryLongTermCandidateGroupSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // Slot 0 of the lazy array is skipped because groupId uses StringSerializer directly; the
        // array order must match the descriptor.
        Lazy[] flow = MemoryLongTermCandidateGroup.lazySerializers;
        return new KSerializer[]{StringSerializer.INSTANCE, (KSerializer) flow[1].getValue(), (KSerializer) flow[2].getValue()};
    }

    @Override
    public final Object deserialize(Decoder bq) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder cls = bq.beginStructure(descriptor);
        Lazy[] flow = MemoryLongTermCandidateGroup.lazySerializers;
        String str = null;
        List list = null;
        List list2 = null;
        // Bits 1, 2 and 4 record which elements were read; for example, input with only groupId
        // and entries ends with seen at 5, and this mask goes to the constructor.
        int seen = 0;
        boolean complex = true;

        while (complex) {
            int i = cls.decodeElementIndex(descriptor);
            // -1 signals that no elements remain; other indexes may arrive in whatever order the
            // format yields.
            if (i == -1) {
                complex = false;
            } else if (i == 0) {
                str = cls.decodeStringElement(descriptor, 0);
                seen |= 1;
            } else if (i == 1) {
                // The earlier list is passed back, so a repeated element reaches the serializer
                // with the previous value.
                list = (List) cls.decodeSerializableElement(descriptor, 1, (KSerializer) flow[1].getValue(), list);
                seen |= 2;
            } else {
                if (i != 2) {
                    // Any index outside 0 to 2 goes to Assertions.unexpectedIndex, and null is
                    // returned if that call comes back.
                    Assertions.unexpectedIndex(i);
                    return null;
                }
                list2 = (List) cls.decodeSerializableElement(descriptor, 2, (KSerializer) flow[2].getValue(), list2);
                seen |= 4;
            }
        }
        cls.endStructure(descriptor);
        return new MemoryLongTermCandidateGroup(seen, str, list, list2);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder jr, Object obj) {
        MemoryLongTermCandidateGroup value = (MemoryLongTermCandidateGroup) obj;
        value.getClass();
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder cls = jr.beginStructure(descriptor);
        Lazy[] flow = MemoryLongTermCandidateGroup.lazySerializers;
        // All three fields are written on every call, in descriptor order.
        cls.encodeStringElement(descriptor, 0, value.groupId);
        cls.encodeSerializableElement(descriptor, 1, (KSerializer) flow[1].getValue(), value.anchorMemoryIds);
        cls.encodeSerializableElement(descriptor, 2, (KSerializer) flow[2].getValue(), value.entries);
        cls.endStructure(descriptor);
    }

    static {
        MemoryLongTermCandidateGroupSerializer serializer = new MemoryLongTermCandidateGroupSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor cluster = new PluginGeneratedSerialDescriptor("cn.bellaza.chatwithchat.data.memory.MemoryLongTermCandidateGroup", serializer, 3);
        // false marks each element as required, matching the three fields serialize always writes.
        cluster.addElement("groupId", false);
        cluster.addElement("anchorMemoryIds", false);
        cluster.addElement("entries", false);
        descriptor = cluster;
    }
}
