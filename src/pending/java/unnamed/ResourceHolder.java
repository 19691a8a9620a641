package unnamed;

/**
 * Plain holder; either field may be null.
 */
public final class ResourceHolder {
    public ResourceHandle handle;
    public ResourceMeta meta;
}
