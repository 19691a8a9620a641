package unnamed;

/** The setup wizard's progress for a step index, kind 1: steps done (one-based) out of the two steps. */
public final class StepItemLambda implements ValueSource {
    public final int step;
    public final int kind;

    public StepItemLambda(int step, int kind) {
        this.step = step;
        this.kind = kind;
    }

    @Override
    public Object getValue() {
        // Index 0 gives 0.5 and index 1 gives 1.0; any larger index goes past 1.
        return (step + 1) / 2.0f;
    }
}
