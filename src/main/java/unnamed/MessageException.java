/*
 * Checked exception that carries only a message, passed to Exception.
 */
package unnamed;

public final class MessageException extends Exception {
    public MessageException(String str) {
        super(str);
    }
}
