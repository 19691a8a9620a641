/*
 * Value record pairing a directory with its package-relative path and its entry file. Equality and
 * hashing cover all three fields.
 */
package unnamed;

import java.io.File;

public final class DiscoveredSkillDirectory {
    public final File directory;
    public final String packageRelativeDir;
    public final File entryFile;

    public DiscoveredSkillDirectory(File directory, String packageRelativeDir, File entryFile) {

        this.directory = directory;
        this.packageRelativeDir = packageRelativeDir;
        this.entryFile = entryFile;
    }

    /**
     * Compares directory, relative path and entry file with equals in that order, stopping at the
     * first mismatch. A null field in this instance throws NullPointerException.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DiscoveredSkillDirectory)) {
            return false;
        } else {
            if (!directory.equals(((DiscoveredSkillDirectory) other).directory)) {
                return false;
            }
            if (!packageRelativeDir.equals(((DiscoveredSkillDirectory) other).packageRelativeDir)) {
                return false;
            } else {
                return entryFile.equals(((DiscoveredSkillDirectory) other).entryFile);
            }
        }
    }

    public final int hashCode() {
        // Adds the entry file's hash to the value that HashBuilder.mixHash derives from the
        // directory hash times 31 and the relative path. All three fields feed in, which keeps the
        // hash consistent with equals.
        return entryFile.hashCode() + HashBuilder.mixHash(directory.hashCode() * 31, 31, packageRelativeDir);
    }

    public final String toString() {
        return "DiscoveredSkillDirectory(directory=" + directory + ", packageRelativeDir=" + packageRelativeDir + ", entryFile=" + entryFile + ")";
    }
}
