package unnamed;

/**
 * Which of the two native tool request templates to use: the user's (0) or the low-effort one (1).
 */
public enum Side {
    /**
     * USER is 0 and LOW is 1, as the type's doc numbers them, so keep this order.
     */
    USER,
    LOW
}
