package unnamed;

/**
 * Cancellation cause used when a coroutine scope leaves the composition.
 */
public final class ScopeLeftCompositionException extends ScopeException {
    /**
     * Kind 1 selects the generic message; any other value names rememberCoroutineScope. The
     * superclass always receives 1.
     */
    public ScopeLeftCompositionException(int kind) {
        super(kind == 1 ? "The coroutine scope left the composition" : "rememberCoroutineScope left the composition", 1);
    }
}
