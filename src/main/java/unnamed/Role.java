/*
 * The three roles a message may carry: user, assistant or unknown.
 */
package unnamed;

public enum Role {
    USER,
    ASSISTANT,
    UNKNOWN;
}
