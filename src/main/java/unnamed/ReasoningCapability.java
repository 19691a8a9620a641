package unnamed;

/**
 * How a model takes reasoning settings, in the order the model menu labels it (by ordinal):
 * UNKNOWN (not known yet), NONE (no reasoning), TOGGLE (reasoning on or off only; its MEDIUM
 * effort reads "on"), EFFORT (effort levels), BUDGET (a thinking-token budget).
 */
public enum ReasoningCapability {
    /**
     * The menu reads these by ordinal, so reordering the constants changes which label each model
     * shows.
     */
    UNKNOWN,
    NONE,
    TOGGLE,
    EFFORT,
    BUDGET;
}
