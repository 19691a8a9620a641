package unnamed;

/**
 * The source a SessionStateHolder keeps; its callers read no member of it.
 */
public interface InputSession {
}
