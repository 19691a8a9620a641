/*
 * Holds the parsed SKILL.md frontmatter as an immutable value with two ways in. The direct
 * constructor requires metadata and allowedTools to be non-null. The deserialization constructor
 * uses a presence mask to fill absent elements with null or with empty collections. The lazy
 * childSerializers entries supply the map and list serializers for the two collection elements.
 * equals, hashCode and toString cover all seven fields, and they check the five nullable ones for
 * null.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The YAML frontmatter of a SKILL.md: name, description, license, compatibility, string metadata,
 * allowed tools and whether a user may invoke the skill. Every field is optional.
 */
public final class SkillFrontmatter {
    public static final SkillFrontmatterCompanion Companion = new SkillFrontmatterCompanion();
    // Index 4 (metadata) and 5 (allowedTools) use lazily built serializers.
    public static final LazyValue[] childSerializers = new LazyValue[]{null, null, null, null,
            Lazies.lazy(LazyMode.PUBLICATION, () -> BuiltinSerializersKt.MapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE)),
            Lazies.lazy(LazyMode.PUBLICATION, () -> BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE)), null};
    public final String name;
    public final String description;
    public final String license;
    public final String compatibility;
    public final Map metadata;
    public final List allowedTools;
    public final Boolean userInvocable;

    public SkillFrontmatter(String name, String description, String license, String compatibility, Map metadata, List allowedTools, Boolean userInvocable) {
        // getClass on a null reference throws NullPointerException, so a null metadata or
        // allowedTools fails here; the other five fields may be null.
        metadata.getClass();
        allowedTools.getClass();
        this.name = name;
        this.description = description;
        this.license = license;
        this.compatibility = compatibility;
        this.metadata = metadata;
        this.allowedTools = allowedTools;
        this.userInvocable = userInvocable;
    }

    /** Deserialization form: bit i of mask is set when element i was present; absent ones take the defaults. */
    public SkillFrontmatter(int mask, String name, String description, String license, String compatibility, Map metadata, List allowedTools, Boolean userInvocable) {
        // Bits follow element order, from 1 for name through 64 for userInvocable. Example: mask 3
        // keeps name and description and sets license, compatibility and userInvocable to null. It
        // also gives metadata EmptyMap.INSTANCE and allowedTools EmptyList.INSTANCE, whatever was
        // passed for them.
        this.name = (mask & 1) == 0 ? null : name;
        this.description = (mask & 2) == 0 ? null : description;
        this.license = (mask & 4) == 0 ? null : license;
        this.compatibility = (mask & 8) == 0 ? null : compatibility;
        this.metadata = (mask & 16) == 0 ? EmptyMap.INSTANCE : metadata;
        this.allowedTools = (mask & 32) == 0 ? EmptyList.INSTANCE : allowedTools;
        this.userInvocable = (mask & 64) == 0 ? null : userInvocable;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SkillFrontmatter)) {
            return false;
        }
        SkillFrontmatter that = (SkillFrontmatter) other;
        // Nullable fields go through Objects.equals, while metadata and allowedTools call their
        // own equals, so this object's two collections are expected to be non-null.
        return java.util.Objects.equals(this.name, that.name) && java.util.Objects.equals(this.description, that.description)
                && java.util.Objects.equals(this.license, that.license) && java.util.Objects.equals(this.compatibility, that.compatibility)
                && this.metadata.equals(that.metadata) && this.allowedTools.equals(that.allowedTools)
                && java.util.Objects.equals(this.userInvocable, that.userInvocable);
    }

    @Override
    public int hashCode() {
        // Each field is added to 31 times the running hash, with a null field counting as 0, so
        // instances that are equal under equals get the same hash.
        int h = this.name == null ? 0 : this.name.hashCode();
        h = h * 31 + (this.description == null ? 0 : this.description.hashCode());
        h = h * 31 + (this.license == null ? 0 : this.license.hashCode());
        h = h * 31 + (this.compatibility == null ? 0 : this.compatibility.hashCode());
        h = h * 31 + this.metadata.hashCode();
        h = h * 31 + this.allowedTools.hashCode();
        return h * 31 + (this.userInvocable == null ? 0 : this.userInvocable.hashCode());
    }

    @Override
    public String toString() {
        return "SkillFrontmatter(name=" + this.name + ", description=" + this.description + ", license=" + this.license
                + ", compatibility=" + this.compatibility + ", metadata=" + this.metadata + ", allowedTools=" + this.allowedTools
                + ", userInvocable=" + this.userInvocable + ")";
    }
}
