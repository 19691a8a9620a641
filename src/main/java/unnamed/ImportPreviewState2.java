package unnamed;

/**
 * The delete confirmation of the skill import screen: the installed package to delete and how many of
 * its text-skill variants the delete removes (the dialog names the package when there are none).
 */
public final class ImportPreviewState2 {
    public final StoredSkill skillPackage;
    public final int affectedCount;

    public ImportPreviewState2(StoredSkill skillPackage, int affectedCount) {
        // skillPackage must be non-null for equals and hashCode.
        this.skillPackage = skillPackage;
        this.affectedCount = affectedCount;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ImportPreviewState2)) return false;
        ImportPreviewState2 that = (ImportPreviewState2) other;
        return this.skillPackage.equals(that.skillPackage) && this.affectedCount == that.affectedCount;
    }

    @Override
    public final int hashCode() {
        // For package hash 5 and affectedCount 3: 5*31 + 3 = 158.
        return this.skillPackage.hashCode() * 31 + Integer.hashCode(this.affectedCount);
    }

    @Override
    public final String toString() {
        return "ImportPreviewState2(skillPackage=" + this.skillPackage + ", affectedCount=" + this.affectedCount + ")";
    }
}
