package unnamed;

/**
 * A segment of a vector path; kind tells the segment family handed by the subclass.
 */
public abstract class PathSegment {
    public final int kind;

    /**
     * Fixed at construction; each subclass passes its family code.
     */
    public PathSegment(int kind) {
        this.kind = kind;
    }
}
