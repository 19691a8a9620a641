/*
 * IllegalStateException subtype whose only constructor takes both a message and a cause.
 */
package unnamed;

public final class IllegalStateWithCauseException extends IllegalStateException {
    public IllegalStateWithCauseException(String str, Throwable th) {
        super(str, th);
    }
}
