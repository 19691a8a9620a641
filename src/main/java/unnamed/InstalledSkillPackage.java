package unnamed;

import java.util.List;

/**
 * An imported text-skill package as recorded in files/skills/registry.json: its id (the directory
 * under files/skills), the name it was imported under, its variants, whether it ships scripts
 * (never run), the capabilities its variants ask for, the SHA-256 of its files and when it was
 * installed. StoredSkill is the registry's own (serializable) form of it.
 */
public class InstalledSkillPackage {
    public final String packageId;
    public final String name;
    public final List variants;
    public final boolean hasScripts;
    public final List capabilities;
    public final String contentHash;
    public final long timestamp;

    public InstalledSkillPackage(String packageId, String name, List variants, boolean hasScripts, List capabilities, String contentHash, long timestamp) {
        // getClass() throws NullPointerException on null, so the five reference fields are never
        // null; equals and hashCode call them without checks.
        packageId.getClass();
        name.getClass();
        variants.getClass();
        capabilities.getClass();
        contentHash.getClass();
        this.packageId = packageId;
        this.name = name;
        this.variants = variants;
        this.hasScripts = hasScripts;
        this.capabilities = capabilities;
        this.contentHash = contentHash;
        this.timestamp = timestamp;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InstalledSkillPackage)) {
            return false;
        }
        InstalledSkillPackage p = (InstalledSkillPackage) other;
        return this.packageId.equals(p.packageId) && this.name.equals(p.name) && this.variants.equals(p.variants)
                && this.hasScripts == p.hasScripts && this.capabilities.equals(p.capabilities)
                && this.contentHash.equals(p.contentHash) && this.timestamp == p.timestamp;
    }

    @Override
    public int hashCode() {
        int h = this.packageId.hashCode();
        h = h * 31 + this.name.hashCode();
        h = h * 31 + this.variants.hashCode();
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        h = h * 31 + (this.hasScripts ? 1231 : 1237);
        h = h * 31 + this.capabilities.hashCode();
        h = h * 31 + this.contentHash.hashCode();
        // Long.hashCode folds the high and low halves together; e.g. timestamp 1 hashes to 1.
        return h * 31 + Long.hashCode(this.timestamp);
    }

    @Override
    public String toString() {
        // The labels use the registry's names (sourceName, requestedCapabilities, packageHash,
        // installedAt) rather than the field names.
        return "InstalledSkillPackage(packageId=" + this.packageId + ", sourceName=" + this.name + ", variants=" + this.variants
                + ", hasScripts=" + this.hasScripts + ", requestedCapabilities=" + this.capabilities + ", packageHash="
                + this.contentHash + ", installedAt=" + this.timestamp + ")";
    }
}
