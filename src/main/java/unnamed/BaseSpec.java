package unnamed;

/**
 * A spec spanning from a start bound to an end bound; kind() tells the subclass.
 */
public abstract class BaseSpec {
    public final Bound start;
    public final Bound end;

    /**
     * Both bounds are stored as given, and their order is not checked here.
     */
    public BaseSpec(Bound start, Bound end) {
        this.start = start;
        this.end = end;
    }

    public abstract int kind();
}
