/*
 * Serializer that maps a seven-element structure onto StoredSkill objects and back. The static
 * initializer builds the descriptor and the shared instance, marking requestedCapabilities and
 * installedAt as optional and the other five as required. String, Boolean and Long elements use
 * the library's built-in serializers. The two list elements take theirs from
 * StoredSkill.childSerializers at indices 2 and 4. Decoding records which elements arrived in a
 * bitmask that goes to the StoredSkill constructor with the values. Encoding always writes the
 * required elements and writes the optional ones only under a condition.
 */
package unnamed;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class InstalledSkillPackageSerializer implements GeneratedSerializer {
    public static final InstalledSkillPackageSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        InstalledSkillPackageSerializer installedSkillPackageSerializer = new InstalledSkillPackageSerializer();
        INSTANCE = installedSkillPackageSerializer;
        // These element names are the serialized keys, while StoredSkill names the same data name,
        // capabilities, contentHash and timestamp in place of sourceName, requestedCapabilities,
        // packageHash and installedAt.
        PluginSerialDescriptor pluginSerialDescriptor = new PluginSerialDescriptor("cn.bellaza.chatwithchat.data.textskill.InstalledSkillPackage", installedSkillPackageSerializer, 7);
        pluginSerialDescriptor.addElement("packageId", false);
        pluginSerialDescriptor.addElement("sourceName", false);
        pluginSerialDescriptor.addElement("variants", false);
        pluginSerialDescriptor.addElement("hasScripts", false);
        pluginSerialDescriptor.addElement("requestedCapabilities", true);
        pluginSerialDescriptor.addElement("packageHash", false);
        pluginSerialDescriptor.addElement("installedAt", true);
        descriptor = pluginSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        LazyValue[] lazyValueArr = StoredSkill.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Array order must follow element indices 0 to 6, because descriptor positions and
        // serializers are paired by index.
        return new KSerializer[]{stringSerializer, stringSerializer, (KSerializer) lazyValueArr[2].getValue(), BooleanSerializer.INSTANCE, (KSerializer) lazyValueArr[4].getValue(), stringSerializer, LongSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        LazyValue[] lazyValueArr = StoredSkill.childSerializers;
        // Bit n is set when element n was decoded; for example, a record without
        // requestedCapabilities and installedAt ends with 1|2|4|8|32 = 47.
        int i = 0;
        boolean z = false;
        String str = null;
        String str2 = null;
        List list = null;
        List list2 = null;
        String str3 = null;
        // Primitives start at false and 0 and objects at null, and these placeholders reach the
        // constructor for any element whose bit stays unset.
        long j = 0;
        boolean z2 = true;
        while (z2) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            switch (decodeElementIndex) {
                case -1:
                    z2 = false;
                    // continue returns to the while test, so only case -1 ends the loop, by
                    // clearing z2.
                    continue;
                case 0:
                    str = beginStructure.decodeStringElement(descriptor2, 0);
                    i |= 1;
                    continue;
                case 1:
                    str2 = beginStructure.decodeStringElement(descriptor2, 1);
                    i |= 2;
                    continue;
                case 2:
                    list = (List) beginStructure.decodeSerializableElement(descriptor2, 2, (KSerializer) lazyValueArr[2].getValue(), list);
                    i |= 4;
                    continue;
                case 3:
                    z = beginStructure.decodeBooleanElement(descriptor2, 3);
                    i |= 8;
                    continue;
                case 4:
                    list2 = (List) beginStructure.decodeSerializableElement(descriptor2, 4, (KSerializer) lazyValueArr[4].getValue(), list2);
                    i |= 16;
                    continue;
                case 5:
                    str3 = beginStructure.decodeStringElement(descriptor2, 5);
                    i |= 32;
                    continue;
                case 6:
                    j = beginStructure.decodeLongElement(descriptor2, 6);
                    i |= 64;
                    continue;
                default:
                    // An unknown index is reported through throwUnknownIndex, and no object is
                    // returned.
                    Assertions.throwUnknownIndex(decodeElementIndex);
                    return null;
            }
        }
        beginStructure.endStructure(descriptor2);
        return new StoredSkill(i, str, str2, list, z, list2, str3, j);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        StoredSkill storedSkill = (StoredSkill) obj;
        // A null object fails here with NullPointerException before anything is written.
        storedSkill.getClass();
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        LazyValue[] lazyValueArr = StoredSkill.childSerializers;
        String str = storedSkill.packageId;
        long j = storedSkill.timestamp;
        List list = storedSkill.capabilities;
        // Required elements are written in index order with no default check.
        beginStructure.encodeStringElement(descriptor2, 0, str);
        beginStructure.encodeStringElement(descriptor2, 1, storedSkill.name);
        beginStructure.encodeSerializableElement(descriptor2, 2, (KSerializer) lazyValueArr[2].getValue(), storedSkill.variants);
        beginStructure.encodeBooleanElement(descriptor2, 3, storedSkill.hasScripts);
        // Optional elements are written only when they differ from their defaults.
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 4) || !Objects2.equal(list, EmptyList.b)) {
            beginStructure.encodeSerializableElement(descriptor2, 4, (KSerializer) lazyValueArr[4].getValue(), list);
        }
        beginStructure.encodeStringElement(descriptor2, 5, storedSkill.contentHash);
        // installedAt is compared with the clock reading taken at this moment, and it is left out
        // only when the encoder skips defaults and the two values are equal.
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 6) || j != System.currentTimeMillis()) {
            beginStructure.encodeLongElement(descriptor2, 6, j);
        }
        beginStructure.endStructure(descriptor2);
    }
}
