/*
 * Records one text skill as a request used it, with value equality over all nine fields. The plain
 * constructor rejects null for every argument. The second constructor takes a bit mask of the
 * fields that were read. It fails unless all nine bits are set, and then stores the values without
 * checks. childSerializers gives the serializer lazily built serializers for the list, map and
 * enum fields. Each of the six string fields gets a lazy that yields null.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * One text skill as a request used it (cn.bellaza.chatwithchat.data.textskill.InvokedTextSkill):
 * package, skill and variant, the entry file with its body hash, the referenced files with their
 * content hashes, and how it was invoked.
 */
public final class InvokedTextSkill {
    public static final InvokedTextSkillCompanion Companion = new InvokedTextSkillCompanion();
    /** Serializers of the fields, by element index (6 to 8 are the non-string ones). */
    public static final LazyValue[] childSerializers;

    static {
        // All six string slots share this one null lazy. Entries 6, 7 and 8 line up with
        // referencePaths, referenceContentHashes and source in field order.
        Function0<Object> none = () -> null;
        LazyValue nothing = Lazies.lazy(LazyMode.PUBLICATION, none);
        Function0<Object> paths = () -> BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE);
        Function0<Object> hashes = () -> BuiltinSerializersKt.MapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE);
        // Built from SkillSource.values() under the given serial name, so the serialized values
        // are the names of the SkillSource constants.
        Function0<Object> source = () -> EnumsKt.createSimpleEnumSerializer("cn.bellaza.chatwithchat.data.textskill.SkillInvocationSource", SkillSource.values());
        childSerializers = new LazyValue[]{nothing, nothing, nothing, nothing, nothing, nothing,
                Lazies.lazy(LazyMode.PUBLICATION, paths), Lazies.lazy(LazyMode.PUBLICATION, hashes), Lazies.lazy(LazyMode.PUBLICATION, source)};
    }

    public final String packageId;
    public final String skillId;
    public final String name;
    public final String variantKey;
    public final String entryPath;
    public final String skillBodyHash;
    public final List referencePaths;
    public final Map referenceContentHashes;
    public final SkillSource source;

    public InvokedTextSkill(String packageId, String skillId, String name, String variantKey, String entryPath,
            String skillBodyHash, List referencePaths, Map referenceContentHashes, SkillSource source) {
        // getClass throws NullPointerException on a null argument, so this constructor never
        // builds a skill with a missing field.
        packageId.getClass();
        skillId.getClass();
        name.getClass();
        variantKey.getClass();
        entryPath.getClass();
        skillBodyHash.getClass();
        referencePaths.getClass();
        referenceContentHashes.getClass();
        source.getClass();
        this.packageId = packageId;
        this.skillId = skillId;
        this.name = name;
        this.variantKey = variantKey;
        this.entryPath = entryPath;
        this.skillBodyHash = skillBodyHash;
        this.referencePaths = referencePaths;
        this.referenceContentHashes = referenceContentHashes;
        this.source = source;
    }

    /** Deserialization constructor: all nine fields (mask 511) are required. */
    public InvokedTextSkill(int seen, String packageId, String skillId, String name, String variantKey, String entryPath,
            String skillBodyHash, List referencePaths, Map referenceContentHashes, SkillSource source) {
        // 511 is nine set bits, one for each field. For example, seen 255 lacks bit 8 (source), so
        // 255 & 511 is 255 and the check fails.
        if ((seen & 511) != 511) {
            CoroutineUtils.throwMissingFields(seen, 511, InvokedTextSkillSerializer.INSTANCE.getDescriptor());
            // throw null ends the branch; if throwMissingFields returned, this line would raise a
            // NullPointerException.
            throw null;
        }
        // No null checks here; the mask only records which fields were read.
        this.packageId = packageId;
        this.skillId = skillId;
        this.name = name;
        this.variantKey = variantKey;
        this.entryPath = entryPath;
        this.skillBodyHash = skillBodyHash;
        this.referencePaths = referencePaths;
        this.referenceContentHashes = referenceContentHashes;
        this.source = source;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InvokedTextSkill)) {
            return false;
        }
        InvokedTextSkill o = (InvokedTextSkill) other;
        // source is compared with ==, which is enough for enum constants; every other field uses
        // equals.
        return packageId.equals(o.packageId) && skillId.equals(o.skillId) && name.equals(o.name)
                && variantKey.equals(o.variantKey) && entryPath.equals(o.entryPath) && skillBodyHash.equals(o.skillBodyHash)
                && referencePaths.equals(o.referencePaths) && referenceContentHashes.equals(o.referenceContentHashes)
                && source == o.source;
    }

    @Override
    public final int hashCode() {
        // Objects.hash over the nine fields in declaration order, which matches the fields equals
        // compares.
        return java.util.Objects.hash(packageId, skillId, name, variantKey, entryPath, skillBodyHash, referencePaths,
                referenceContentHashes, source);
    }

    @Override
    public final String toString() {
        return "InvokedTextSkill(packageId=" + packageId + ", skillId=" + skillId + ", name=" + name + ", variantKey=" + variantKey
                + ", entryPath=" + entryPath + ", skillBodyHash=" + skillBodyHash + ", referencePaths=" + referencePaths
                + ", referenceContentHashes=" + referenceContentHashes + ", source=" + source + ")";
    }
}
