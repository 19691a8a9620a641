/*
 * Error for an unimplemented operation; the int constructor ignores its argument and uses a fixed
 * message.
 */
package unnamed;

public final class OperationNotImplementedError extends Error {

    public OperationNotImplementedError(int mask) {
        super("An operation is not implemented.");
    }

    public OperationNotImplementedError(final String s) {
        super(s);
    }
}
