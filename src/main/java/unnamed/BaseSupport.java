package unnamed;

/** Base keeping the two values its subclasses pass up (either may be null). */
public abstract class BaseSupport {
    public final Object first;
    public final Object second;

    /**
     * Nulls pass through; the subclasses decide what each value means.
     */
    protected BaseSupport(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
