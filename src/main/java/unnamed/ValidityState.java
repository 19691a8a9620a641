package unnamed;

/** Whether a stored conversation checkpoint may still be used. */
public enum ValidityState {
    VALID,
    INVALID;
}
