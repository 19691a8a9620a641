package unnamed;

import java.io.File;

/**
 * The cache kept in the no-backup directory (graph binding 55), outside Android auto backup. The
 * graph's name for it is CacheStore, which the files use for another class (subcompose slots).
 * No caller reads a member of it yet: it holds what the graph hands in.
 */
public final class CacheStore2 {
    public final CachePolicy2 policy;
    public final File directory;

    public CacheStore2(CachePolicy2 policy, File directory) {
        // Each getClass() throws NullPointerException on null, so neither final field is ever
        // null.
        policy.getClass();
        directory.getClass();
        this.policy = policy;
        this.directory = directory;
    }
}
