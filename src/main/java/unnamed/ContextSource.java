package unnamed;

/**
 * Where a request takes its context from; WithContext names the context key.
 */
public interface ContextSource {
}
