/*
 * An IllegalArgumentException subtype that carries only its message.
 */
package unnamed;

public final class IllegalPairException extends IllegalArgumentException {
    public IllegalPairException(String message) {
        super(message);
    }
}
