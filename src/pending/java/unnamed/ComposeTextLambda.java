package unnamed;

/**
 * Composable-singleton lambdas held by ComposeHelpers' ComposableContent constants, selected by
 * kind like ComposeContentLambda2. Their bodies are not in the first commit and no line of the
 * program reads those constants, so no kind has a body here: invoking one reports the kind.
 */
public final class ComposeTextLambda implements TriFunction {
    public final int kind;

    public ComposeTextLambda(int kind) {
        this.kind = kind;
    }

    /**
     * Every kind throws, so a call fails at once rather than drawing nothing. The message names
     * the kind that was invoked.
     */
    @Override
    public Object apply(Object scope, Object composer, Object changed) {
        throw new IllegalStateException("ComposeTextLambda: no composable body of kind " + this.kind + " in the first commit");
    }
}
