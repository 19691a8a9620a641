package unnamed;

/**
 * The policy of the no-backup cache (graph binding 55), made on the application context. The
 * graph's name for it is CachePolicy, which the files use for another class (dialog properties).
 * No caller reads a member of it yet: it holds what the graph hands in.
 */
public final class CachePolicy2 {
    public final android.content.Context context;

    public CachePolicy2(android.content.Context context) {
        // getClass() on a null context throws NullPointerException, so a missing context fails at
        // construction.
        context.getClass();
        this.context = context;
    }
}
