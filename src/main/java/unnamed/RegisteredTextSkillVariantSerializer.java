/*
 * Maps RegisteredTextSkillVariant to and from kotlinx serialization's element streams. Elements 0
 * to 6 and 13 are plain strings, while 7 to 12 go through child, which takes the frontmatter
 * serializer directly and the others from RegisteredTextSkillVariant.childSerializers. deserialize
 * collects values by element index, along with a bit mask of what it saw, and hands both to the
 * variant's constructor. serialize writes every required element and leaves out the optional
 * collections when they are empty.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for RegisteredTextSkillVariant: fourteen elements in field order; the capability,
 * reference path and reference hash collections (10 to 12) are optional and default to empty.
 */
public final class RegisteredTextSkillVariantSerializer implements GeneratedSerializer {
    public static final RegisteredTextSkillVariantSerializer INSTANCE = new RegisteredTextSkillVariantSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginSerialDescriptor generated = new PluginSerialDescriptor("cn.bellaza.chatwithchat.data.textskill.RegisteredTextSkillVariant", INSTANCE, 14);
        generated.addElement("skillId", false);
        generated.addElement("variantKey", false);
        generated.addElement("packageRelativeDir", false);
        generated.addElement("displayName", false);
        generated.addElement("entryPath", false);
        generated.addElement("name", false);
        generated.addElement("description", false);
        generated.addElement("frontmatter", false);
        generated.addElement("standardStatus", false);
        generated.addElement("textCompatibility", false);
        generated.addElement("requestedCapabilities", true);
        generated.addElement("directReferencePaths", true);
        generated.addElement("directReferenceContentHashes", true);
        generated.addElement("contentHash", false);
        descriptor = generated;
    }

    /**
     * Only called with indices 7 to 12; entries of the variant's childSerializers array are
     * unwrapped with getValue each time they are needed.
     */
    private static KSerializer child(int index) {
        if (index == 7) {
            return SkillFrontmatterSerializer.INSTANCE;
        }
        return (KSerializer) RegisteredTextSkillVariant.childSerializers[index].getValue();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer s = StringSerializer.INSTANCE;
        // Index order: seven strings, the six serializers from child, then contentHash as a
        // string.
        return new KSerializer[]{s, s, s, s, s, s, s, child(7), child(8), child(9), child(10), child(11), child(12), s};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        int mask = 0;
        // Both arrays are indexed by element number, so each one fills only the slots of its kind
        // and the rest stay null.
        String[] strings = new String[14];
        Object[] values = new Object[14];
        boolean reading = true;
        while (reading) {
            int index = composite.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0 || index == 1 || index == 2 || index == 3 || index == 4 || index == 5 || index == 6 || index == 13) {
                strings[index] = composite.decodeStringElement(desc, index);
                // Bit index records element index. With every required element and none of the
                // optional ones present, mask is 1023 + 8192 = 9215.
                mask |= 1 << index;
            } else if (index >= 7 && index <= 12) {
                // The slot's current value is passed as the previous one, which is null unless the
                // same element appeared earlier in the input.
                values[index] = composite.decodeSerializableElement(desc, index, child(index), values[index]);
                mask |= 1 << index;
            } else {
                Assertions.throwUnknownIndex(index);
                return null;
            }
        }
        composite.endStructure(desc);
        // Casts follow element indices; an optional element absent from the input arrives as null
        // with its bit clear.
        return new RegisteredTextSkillVariant(mask, strings[0], strings[1], strings[2], strings[3], strings[4], strings[5], strings[6],
                (SkillFrontmatter) values[7], (SkillStatus) values[8], (TextCompatibility) values[9], (List) values[10],
                (List) values[11], (Map) values[12], strings[13]);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        RegisteredTextSkillVariant v = (RegisteredTextSkillVariant) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        composite.encodeStringElement(desc, 0, v.skillId);
        composite.encodeStringElement(desc, 1, v.variantKey);
        composite.encodeStringElement(desc, 2, v.packageRelativeDir);
        composite.encodeStringElement(desc, 3, v.displayName);
        composite.encodeStringElement(desc, 4, v.entryPath);
        composite.encodeStringElement(desc, 5, v.name);
        composite.encodeStringElement(desc, 6, v.description);
        composite.encodeSerializableElement(desc, 7, child(7), v.frontmatter);
        composite.encodeSerializableElement(desc, 8, child(8), v.standardStatus);
        composite.encodeSerializableElement(desc, 9, child(9), v.textCompatibility);
        // The optional collections are written only when not empty, their default.
        if (composite.shouldEncodeElementDefault(desc, 10) || !v.requestedCapabilities.isEmpty()) {
            composite.encodeSerializableElement(desc, 10, child(10), v.requestedCapabilities);
        }
        if (composite.shouldEncodeElementDefault(desc, 11) || !v.directReferencePaths.isEmpty()) {
            composite.encodeSerializableElement(desc, 11, child(11), v.directReferencePaths);
        }
        if (composite.shouldEncodeElementDefault(desc, 12) || !v.directReferenceContentHashes.isEmpty()) {
            composite.encodeSerializableElement(desc, 12, child(12), v.directReferenceContentHashes);
        }
        // contentHash is written last as element 13, after any optional collections, keeping index
        // order.
        composite.encodeStringElement(desc, 13, v.contentHash);
        composite.endStructure(desc);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }
}
