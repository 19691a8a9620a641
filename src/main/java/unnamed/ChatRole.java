/*
 * Declares the two chat participants, USER and ASSISTANT, in that order.
 */
package unnamed;

public enum ChatRole {
    USER,
    ASSISTANT;

    ChatRole() {}
}
