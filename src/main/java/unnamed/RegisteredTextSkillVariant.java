/*
 * Serializable record for one variant of a text skill: identifying keys, paths, display text,
 * parsed frontmatter, status, compatibility, requested capabilities, and referenced paths with
 * their content hashes. The constructor that takes a seenFields bit mask checks the required
 * fields and fills defaults for the optional collections, while the second constructor takes every
 * field directly. The static childSerializers table supplies serializers for the fields that need
 * them. equals, hashCode and toString cover all fourteen fields in declaration order.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.Serializable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@Serializable
public final class RegisteredTextSkillVariant {
    public static final RegisteredTextSkillVariantCompanion Companion = new RegisteredTextSkillVariantCompanion();
    /**
     * Holds one entry per field in declaration order; only indices 8 to 12 (standardStatus,
     * textCompatibility, the two lists and the map) hold serializers, and the other entries are
     * null.
     */
    public static final LazyValue[] childSerializers;
    public final String skillId;
    public final String variantKey;
    public final String packageRelativeDir;
    public final String displayName;
    public final String entryPath;
    public final String name;
    public final String description;
    public final SkillFrontmatter frontmatter;
    public final SkillStatus standardStatus;
    public final TextCompatibility textCompatibility;
    public final List requestedCapabilities;
    public final List directReferencePaths;
    public final Map directReferenceContentHashes;
    public final String contentHash;

    static {
        // Each serializer is created on first access through its lazy wrapper rather than when the
        // class loads.
        LazyMode lazyMode = LazyMode.PUBLICATION;
        Function0 serializerProvider8 = () -> SkillStatus.Companion.serializer();
        // The enum serializer is built from the serial name and the full values() array.
        Function0 serializerFactory = () -> new ObjectOrEnumSerializer("cn.bellaza.chatwithchat.data.textskill.TextSkillCompatibility", TextCompatibility.values());
        Function0 serializerFactory2 = () -> BuiltinSerializersKt.ListSerializer(SkillCapabilityRequest.Companion.serializer());
        Function0 serializerFactory3 = () -> BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE);
        Function0 serializerFactory4 = () -> BuiltinSerializersKt.MapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE);
        childSerializers = new LazyValue[]{null, null, null, null, null, null, null, null, Lazies.lazy(lazyMode, serializerProvider8), Lazies.lazy(lazyMode, serializerFactory), Lazies.lazy(lazyMode, serializerFactory2), Lazies.lazy(lazyMode, serializerFactory3), Lazies.lazy(lazyMode, serializerFactory4), null};
    }

    public RegisteredTextSkillVariant(int seenFields, String skillId, String variantKey, String packageRelativeDir, String displayName, String entryPath, String name, String description, SkillFrontmatter frontmatter, SkillStatus standardStatus, TextCompatibility textCompatibility, List requestedCapabilities, List directReferencePaths, Map directReferenceContentHashes, String contentHash) {
        // Bit i of seenFields is set when field i was read. 9215 sets bits 0 to 9 and bit 13, so
        // skillId through textCompatibility and contentHash are required, and bits 10 to 12 are
        // optional. E.g. seenFields 9215 passes and leaves all three collections empty, while 9214
        // lacks skillId and reaches the missing-field exception.
        if (9215 != (seenFields & 9215)) {
            CoroutineUtils.throwMissingFieldException(seenFields, 9215, RegisteredTextSkillVariantSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.skillId = skillId;
        this.variantKey = variantKey;
        this.packageRelativeDir = packageRelativeDir;
        this.displayName = displayName;
        this.entryPath = entryPath;
        this.name = name;
        this.description = description;
        this.frontmatter = frontmatter;
        this.standardStatus = standardStatus;
        this.textCompatibility = textCompatibility;
        // An absent optional collection gets an empty instance instead of the passed argument.
        if ((seenFields & 1024) == 0) {
            this.requestedCapabilities = EmptyList.INSTANCE;
        } else {
            this.requestedCapabilities = requestedCapabilities;
        }
        if ((seenFields & 2048) == 0) {
            this.directReferencePaths = EmptyList.INSTANCE;
        } else {
            this.directReferencePaths = directReferencePaths;
        }
        if ((seenFields & 4096) == 0) {
            this.directReferenceContentHashes = EmptyMap.INSTANCE;
        } else {
            this.directReferenceContentHashes = directReferenceContentHashes;
        }
        this.contentHash = contentHash;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegisteredTextSkillVariant)) {
            return false;
        }
        RegisteredTextSkillVariant registeredTextSkillVariant = (RegisteredTextSkillVariant) obj;
        // The two enum fields are compared by identity and all other fields through
        // Objects2.equal.
        return Objects2.equal(this.skillId, registeredTextSkillVariant.skillId) && Objects2.equal(this.variantKey, registeredTextSkillVariant.variantKey) && Objects2.equal(this.packageRelativeDir, registeredTextSkillVariant.packageRelativeDir) && Objects2.equal(this.displayName, registeredTextSkillVariant.displayName) && Objects2.equal(this.entryPath, registeredTextSkillVariant.entryPath) && Objects2.equal(this.name, registeredTextSkillVariant.name) && Objects2.equal(this.description, registeredTextSkillVariant.description) && Objects2.equal(this.frontmatter, registeredTextSkillVariant.frontmatter) && this.standardStatus == registeredTextSkillVariant.standardStatus && this.textCompatibility == registeredTextSkillVariant.textCompatibility && Objects2.equal(this.requestedCapabilities, registeredTextSkillVariant.requestedCapabilities) && Objects2.equal(this.directReferencePaths, registeredTextSkillVariant.directReferencePaths) && Objects2.equal(this.directReferenceContentHashes, registeredTextSkillVariant.directReferenceContentHashes) && Objects2.equal(this.contentHash, registeredTextSkillVariant.contentHash);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order, multiplying the running value by 31 before adding
        // each one; skillId, frontmatter, both enums and contentHash are dereferenced directly, so
        // they must be non-null.
        return this.contentHash.hashCode() + HashBuilder.hashMap(this.directReferenceContentHashes, HashBuilder.hashList(HashBuilder.hashList((this.textCompatibility.hashCode() + ((this.standardStatus.hashCode() + ((this.frontmatter.hashCode() + HashBuilder.hashString(HashBuilder.hashString(HashBuilder.hashString(HashBuilder.hashString(HashBuilder.hashString(HashBuilder.hashString(this.skillId.hashCode() * 31, 31, this.variantKey), 31, this.packageRelativeDir), 31, this.displayName), 31, this.entryPath), 31, this.name), 31, this.description)) * 31)) * 31)) * 31, 31, this.requestedCapabilities), 31, this.directReferencePaths), 31);
    }

    @Override
    public final String toString() {
        // Lists every field as name=value in declaration order, wrapped in the class name.
        StringBuilder startStringBuilder = HashBuilder.startStringBuilder("RegisteredTextSkillVariant(skillId=", this.skillId, ", variantKey=", this.variantKey, ", packageRelativeDir=");
        HashBuilder.appendFields(startStringBuilder, this.packageRelativeDir, ", displayName=", this.displayName, ", entryPath=");
        HashBuilder.appendFields(startStringBuilder, this.entryPath, ", name=", this.name, ", description=");
        startStringBuilder.append(this.description);
        startStringBuilder.append(", frontmatter=");
        startStringBuilder.append(this.frontmatter);
        startStringBuilder.append(", standardStatus=");
        startStringBuilder.append(this.standardStatus);
        startStringBuilder.append(", textCompatibility=");
        startStringBuilder.append(this.textCompatibility);
        startStringBuilder.append(", requestedCapabilities=");
        startStringBuilder.append(this.requestedCapabilities);
        startStringBuilder.append(", directReferencePaths=");
        startStringBuilder.append(this.directReferencePaths);
        startStringBuilder.append(", directReferenceContentHashes=");
        startStringBuilder.append(this.directReferenceContentHashes);
        startStringBuilder.append(", contentHash=");
        startStringBuilder.append(this.contentHash);
        startStringBuilder.append(")");
        return startStringBuilder.toString();
    }

    /**
     * Only variantKey, description and standardStatus are null-checked here, since getClass throws
     * NullPointerException on null. The list and map arguments are stored as the same references,
     * so later changes to them show through this object.
     */
    public RegisteredTextSkillVariant(String skillId, String variantKey, String packageRelativeDir, String displayName, String entryPath, String name, String description, SkillFrontmatter frontmatter, SkillStatus standardStatus, TextCompatibility textCompatibility, List requestedCapabilities, ArrayList directReferencePaths, LinkedHashMap directReferenceContentHashes, String contentHash) {
        variantKey.getClass();
        description.getClass();
        standardStatus.getClass();
        this.skillId = skillId;
        this.variantKey = variantKey;
        this.packageRelativeDir = packageRelativeDir;
        this.displayName = displayName;
        this.entryPath = entryPath;
        this.name = name;
        this.description = description;
        this.frontmatter = frontmatter;
        this.standardStatus = standardStatus;
        this.textCompatibility = textCompatibility;
        this.requestedCapabilities = requestedCapabilities;
        this.directReferencePaths = directReferencePaths;
        this.directReferenceContentHashes = directReferenceContentHashes;
        this.contentHash = contentHash;
    }
}
