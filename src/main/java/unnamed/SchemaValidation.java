package unnamed;

/**
 * Outcome of checking a tool's input schema: {@link AcceptedState} with the parameters the app can
 * offer to a model, or {@link SchemaError} with the reason and the path of the first problem.
 */
public interface SchemaValidation {
}
