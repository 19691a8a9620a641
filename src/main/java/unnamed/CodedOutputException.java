/*
 * IOException for failures while writing coded output; callers can give a cause, a message or
 * both, and an index overflow gets a fixed out-of-space message.
 */
package unnamed;

import java.io.IOException;

public class CodedOutputException extends IOException {
    public CodedOutputException(Throwable cause) {
        // The message is copied from the cause, or left null when the cause is null.
        super(cause != null ? cause.getMessage() : null, cause);
    }

    public CodedOutputException(IndexOutOfBoundsException cause) {
        super("CodedOutputStream was writing to a flat byte array and ran out of space.", ((Throwable) cause));
    }

    public CodedOutputException(String message) {
        super(message);
    }

    public CodedOutputException(String message, Throwable cause) {
        super(message, cause);
    }
}
