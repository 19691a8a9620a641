/*
 * Converts InvokedTextSkill values to and from a kotlinx.serialization structure of nine elements.
 * Six are strings (package id, skill id, name, variant key, entry path, body hash), then a list of
 * reference paths, a map of reference content hashes and a source. The static descriptor fixes
 * each element's index, and deserialize, serialize and childSerializers all rely on those same
 * indexes, so they must stay in step. Serializers for indexes 6 to 8 come lazily from
 * InvokedTextSkill.childSerializers, and the rest use StringSerializer. Decoding records which
 * elements arrived in a bit mask and passes that mask to the InvokedTextSkill constructor.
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

public final class InvokedTextSkillSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block, so INSTANCE is already set when the descriptor is built
     * with it as an argument.
     */
    public static final InvokedTextSkillSerializer INSTANCE = new InvokedTextSkillSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The order of the addElement calls defines indexes 0 to 8 used below, and every element
        // is added with false as its second argument.
        PluginSerialDescriptor pluginSerialDescriptor = new PluginSerialDescriptor("cn.bellaza.chatwithchat.data.textskill.InvokedTextSkill", INSTANCE, 9);
        pluginSerialDescriptor.addElement("packageId", false);
        pluginSerialDescriptor.addElement("skillId", false);
        pluginSerialDescriptor.addElement("name", false);
        pluginSerialDescriptor.addElement("variantKey", false);
        pluginSerialDescriptor.addElement("entryPath", false);
        pluginSerialDescriptor.addElement("skillBodyHash", false);
        pluginSerialDescriptor.addElement("referencePaths", false);
        pluginSerialDescriptor.addElement("referenceContentHashes", false);
        pluginSerialDescriptor.addElement("source", false);
        descriptor = pluginSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        // Only entries 6, 7 and 8 are read from this array, each through getValue so the
        // serializer is created on first use.
        LazyValue[] serializers = InvokedTextSkill.childSerializers;
        boolean reading = true;
        Map referenceContentHashes = null;
        // Bit n is set once element n has been decoded. For example, reading only packageId and
        // source gives 1 | 256 = 257.
        int seenMask = 0;
        SkillSource source = null;
        List referencePaths = null;
        String packageId = null;
        String skillId = null;
        String name = null;
        String variantKey = null;
        String entryPath = null;
        String skillBodyHash = null;
        // Loops until decodeElementIndex returns -1 (CompositeDecoder.DECODE_DONE). Elements may
        // arrive in any order, and a repeated index overwrites the earlier value.
        while (reading) {
            int index = composite.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    packageId = composite.decodeStringElement(desc, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    skillId = composite.decodeStringElement(desc, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    name = composite.decodeStringElement(desc, 2);
                    seenMask |= 4;
                    break;
                case 3:
                    variantKey = composite.decodeStringElement(desc, 3);
                    seenMask |= 8;
                    break;
                case 4:
                    entryPath = composite.decodeStringElement(desc, 4);
                    seenMask |= 16;
                    break;
                case 5:
                    skillBodyHash = composite.decodeStringElement(desc, 5);
                    seenMask |= 32;
                    break;
                case 6:
                    // The current value is passed as the previous value, so a repeated element
                    // reaches the list serializer together with what was read before.
                    referencePaths = (List) composite.decodeSerializableElement(desc, 6, (KSerializer) serializers[6].getValue(), referencePaths);
                    seenMask |= 64;
                    break;
                case 7:
                    referenceContentHashes = (Map) composite.decodeSerializableElement(desc, 7, (KSerializer) serializers[7].getValue(), referenceContentHashes);
                    seenMask |= 128;
                    break;
                case 8:
                    source = (SkillSource) composite.decodeSerializableElement(desc, 8, (KSerializer) serializers[8].getValue(), source);
                    seenMask |= 256;
                    break;
                default:
                    // An index outside 0 to 8 is handed to throwUnknownIndex.
                    Assertions.throwUnknownIndex(index);
                    return null;
            }
        }
        composite.endStructure(desc);
        // Elements that never arrived stay null here, and the mask tells the constructor which
        // ones were present.
        return new InvokedTextSkill(seenMask, packageId, skillId, name, variantKey, entryPath, skillBodyHash, referencePaths, referenceContentHashes, source);
    }

    @Override
    public final KSerializer[] childSerializers() {
        LazyValue[] serializers = InvokedTextSkill.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Positions must match the descriptor indexes: six string serializers, then the lazy
        // entries 6 to 8.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, (KSerializer) serializers[6].getValue(), (KSerializer) serializers[7].getValue(), (KSerializer) serializers[8].getValue()};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        InvokedTextSkill invokedTextSkill = (InvokedTextSkill) value;
        // getClass() throws NullPointerException for a null value before beginStructure writes
        // anything.
        invokedTextSkill.getClass();
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        LazyValue[] serializers = InvokedTextSkill.childSerializers;
        // All nine elements are written on every call, in index order, with no element skipped for
        // holding a default value.
        composite.encodeStringElement(desc, 0, invokedTextSkill.packageId);
        composite.encodeStringElement(desc, 1, invokedTextSkill.skillId);
        composite.encodeStringElement(desc, 2, invokedTextSkill.name);
        composite.encodeStringElement(desc, 3, invokedTextSkill.variantKey);
        composite.encodeStringElement(desc, 4, invokedTextSkill.entryPath);
        composite.encodeStringElement(desc, 5, invokedTextSkill.skillBodyHash);
        composite.encodeSerializableElement(desc, 6, (KSerializer) serializers[6].getValue(), invokedTextSkill.referencePaths);
        composite.encodeSerializableElement(desc, 7, (KSerializer) serializers[7].getValue(), invokedTextSkill.referenceContentHashes);
        composite.encodeSerializableElement(desc, 8, (KSerializer) serializers[8].getValue(), invokedTextSkill.source);
        composite.endStructure(desc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
