package unnamed;

import java.io.File;

/**
 * A SKILL.md (or manifest entrypoint) found in an imported package, before it is read: its
 * directory, that directory relative to the package root, the entry file, the variant key, and
 * whether it came from a manifest adapter rather than a plain SKILL.md directory.
 */
public final class SkillCandidate {
    public final File skillDir;
    public final String relativeDir;
    public final File entryFile;
    public final String variantKey;
    public final boolean adapterExtension;

    public SkillCandidate(File skillDir, String relativeDir, File entryFile, String variantKey, boolean adapterExtension) {
        // Calling getClass() throws NullPointerException at once for a null argument, so every
        // reference field is non-null.
        skillDir.getClass();
        relativeDir.getClass();
        entryFile.getClass();
        variantKey.getClass();
        this.skillDir = skillDir;
        this.relativeDir = relativeDir;
        this.entryFile = entryFile;
        this.variantKey = variantKey;
        this.adapterExtension = adapterExtension;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SkillCandidate)) {
            return false;
        }
        SkillCandidate c = (SkillCandidate) other;
        // Files compare by their path, not by the file the path resolves to.
        return this.skillDir.equals(c.skillDir) && this.relativeDir.equals(c.relativeDir) && this.entryFile.equals(c.entryFile)
                && this.variantKey.equals(c.variantKey) && this.adapterExtension == c.adapterExtension;
    }

    @Override
    public int hashCode() {
        int h = this.skillDir.hashCode();
        h = h * 31 + this.relativeDir.hashCode();
        h = h * 31 + this.entryFile.hashCode();
        h = h * 31 + this.variantKey.hashCode();
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        return h * 31 + (this.adapterExtension ? 1231 : 1237);
    }

    @Override
    public String toString() {
        return "SkillCandidate(skillDir=" + this.skillDir + ", relativeDir=" + this.relativeDir + ", entryFile=" + this.entryFile
                + ", variantKey=" + this.variantKey + ", adapterExtension=" + this.adapterExtension + ")";
    }
}
