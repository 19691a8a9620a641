package unnamed;

/** Throw helper of GeneralUtil.closeQuietly: a resource that is neither AutoCloseable nor an ExecutorService. */
public final class ResourceChecks {
    /**
     * No instances.
     */
    private ResourceChecks() {
    }

    /**
     * Always throws and never returns normally.
     */
    public static void failUnsupportedResource() {
        throw new IllegalArgumentException("The resource is neither AutoCloseable nor an ExecutorService");
    }
}
