package unnamed;

import java.util.List;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * The serializable registry record of an installed skill package (serial name
 * cn.bellaza.chatwithchat.data.textskill.InstalledSkillPackage, see InstalledSkillPackageSerializer).
 */
public final class StoredSkill extends InstalledSkillPackage {
    public static final StoredSkillCompanion Companion = new StoredSkillCompanion();
    // Index 2 (variants) and 4 (requestedCapabilities) use lazily built list serializers.
    public static final LazyValue[] childSerializers = new LazyValue[]{null, null,
            Lazies.lazy(LazyMode.PUBLICATION, () -> BuiltinSerializersKt.ListSerializer(RegisteredTextSkillVariant.Companion.serializer())),
            null,
            Lazies.lazy(LazyMode.PUBLICATION, () -> BuiltinSerializersKt.ListSerializer(SkillCapabilityRequest.Companion.serializer())),
            null, null};

    public StoredSkill(String packageId, String name, List variants, boolean hasScripts, List capabilities, String contentHash, long timestamp) {
        super(packageId, name, variants, hasScripts, capabilities, contentHash, timestamp);
    }

    /**
     * Deserialization form: bit i of mask is set when element i was read. packageId, sourceName,
     * variants, hasScripts and packageHash are required; requestedCapabilities defaults to the
     * empty list and installedAt to now.
     */
    public StoredSkill(int mask, String packageId, String name, List variants, boolean hasScripts, List capabilities, String contentHash, long timestamp) {
        // checkRequired runs inside the super call because nothing may come before it in a
        // constructor.
        super(checkRequired(mask, packageId), name, variants, hasScripts,
                (mask & 16) == 0 ? EmptyList.INSTANCE : capabilities, contentHash,
                (mask & 64) == 0 ? System.currentTimeMillis() : timestamp);
    }

    private static String checkRequired(int mask, String packageId) {
        // 47 is binary 101111: elements 0, 1, 2, 3 and 5 must all be read, otherwise
        // throwMissingFields is called.
        if ((mask & 47) != 47) {
            CoroutineUtils.throwMissingFields(mask, 47, InstalledSkillPackageSerializer.INSTANCE.getDescriptor());
        }
        return packageId;
    }
}
