package unnamed;

/**
 * The composable-singleton lambda held by ComposeHelpers.CORNER_CONTENT (kind 24; the byte is the
 * compiler's constructor marker). Its body is not in the first commit and no line of the program
 * reads that constant, so invoking it reports the kind.
 */
public final class CornerSizes implements TriFunction {
    public final int kind;

    /**
     * The marker byte is accepted but never stored, so only the kind tells two instances apart.
     */
    public CornerSizes(int kind, byte marker) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object scope, Object composer, Object changed) {
        throw new IllegalStateException("CornerSizes: no composable body of kind " + this.kind + " in the first commit");
    }
}
