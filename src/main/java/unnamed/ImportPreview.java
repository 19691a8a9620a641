package unnamed;

/**
 * A skill package staged for import (SkillRegistry.registryPending under {@code key}): the package read
 * from the picked ZIP and the installed package of the same name it would replace (null when new).
 */
public final class ImportPreview {
    public final String key;
    public final StoredSkill skillPackage;
    public final StoredSkill replacedPackage;

    public ImportPreview(String key, StoredSkill skillPackage, StoredSkill replacedPackage) {
        this.key = key;
        this.skillPackage = skillPackage;
        this.replacedPackage = replacedPackage;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ImportPreview)) return false;
        ImportPreview that = (ImportPreview) other;
        // key and skillPackage must be non-null, since equals is called on them; replacedPackage
        // may be null.
        return this.key.equals(that.key) && this.skillPackage.equals(that.skillPackage) && Objects2.areEqual(this.replacedPackage, that.replacedPackage);
    }

    @Override
    public final int hashCode() {
        // For key hash 1, package hash 2 and no replaced package: (1*31 + 2)*31 + 0 = 1023.
        int hash = (this.key.hashCode() * 31 + this.skillPackage.hashCode()) * 31;
        return hash + (this.replacedPackage == null ? 0 : this.replacedPackage.hashCode());
    }

    @Override
    public final String toString() {
        return "ImportPreview(key=" + this.key + ", skillPackage=" + this.skillPackage + ", replacedPackage=" + this.replacedPackage + ")";
    }
}
