package unnamed;

/** The failed outcomes of a memory import the memory screen reports (ImportFailure). */
public enum ImportError {
    /**
     * Compared by identity in ImportFailure.equals, so each value is one distinct failure.
     */
    INPUT_TOO_LARGE,
    INVALID_APP_FORMAT,
    CURRENT_MEMORY_INVALID,
    MODEL_UNAVAILABLE,
    MODEL_REWRITE_FAILED,
    CONFLICT,
    WRITE_FAILED
}
