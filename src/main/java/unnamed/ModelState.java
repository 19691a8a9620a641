package unnamed;

/**
 * The state of a platform's model-list fetch in the settings screens: idle (nothing fetched yet),
 * success (how many models are enabled) or failure (message key, retryable).
 */
public abstract class ModelState {
}
