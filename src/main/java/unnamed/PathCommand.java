package unnamed;

/**
 * A command of a vector path; kind tells the command family handed by the subclass.
 */
public abstract class PathCommand {
    public final int kind;

    /**
     * Fixed at construction; each subclass passes its family code.
     */
    public PathCommand(int kind) {
        this.kind = kind;
    }
}
