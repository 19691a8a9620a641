/*
 * Immutable record of an install waiting to complete: the directory it sits in, the skill to
 * install and the skill it replaces. replacedPackage may be null, while the other two fields are
 * dereferenced directly in equals and hashCode.
 */
package unnamed;

import java.io.File;

public final class PendingInstall {

    public final File directory;

    public final StoredSkill packageItem;

    public final StoredSkill replacedPackage;

    public PendingInstall(File file, StoredSkill packageItem, StoredSkill replacedPackage) {
        this.directory = file;
        this.packageItem = packageItem;
        this.replacedPackage = replacedPackage;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PendingInstall)) return false;
        PendingInstall pendingInstall = (PendingInstall) obj;
        if (!this.directory.equals(pendingInstall.directory)) return false;
        if (!this.packageItem.equals(pendingInstall.packageItem)) return false;
        return Objects2.areEqual(this.replacedPackage, pendingInstall.replacedPackage);
    }

    @Override
    public final int hashCode() {
        // Example: with packageItem hash p, directory hash d and replaced hash r, the result is (p
        // + 31d) * 31 + r, where r is 0 when replacedPackage is null.
        int hashCode = (this.packageItem.hashCode() + (this.directory.hashCode() * 31)) * 31;
        StoredSkill installedPackage = this.replacedPackage;
        return hashCode + (installedPackage == null ? 0 : installedPackage.hashCode());
    }

    @Override
    public final String toString() {
        return "PendingInstall(directory=" + this.directory + ", packageItem=" + this.packageItem + ", replacedPackage=" + this.replacedPackage + ")";
    }
}
