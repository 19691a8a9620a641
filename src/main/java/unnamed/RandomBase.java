package unnamed;

/** Source of random numbers; subclasses supply nextLong2. */
public abstract class RandomBase {
    public final int flags;

    protected RandomBase(int flags) {
        this.flags = flags;
    }

    /**
     * Subclasses decide the range and distribution of the returned value.
     */
    public abstract long nextLong2();
}
