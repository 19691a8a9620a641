/*
 * Signals a character that YAML input may not contain, and records the input's name, the position
 * and the offending code point.
 */
package unnamed;

/** The YAML input holds a character YAML does not allow. */
public final class InvalidCharacterException extends RuntimeException {
    public final String name;
    public final int position;
    public final int codePoint;

    public InvalidCharacterException(String name, int position, int codePoint) {
        super("special characters are not allowed");
        this.name = name;
        this.position = position;
        this.codePoint = codePoint;
    }

    @Override
    public final String toString() {
        // Shows the code point as its character and as upper-case hex; for example, 31 appears as
        // (0x1F). The message, name and position follow.
        return "unacceptable code point '" + new String(Character.toChars(this.codePoint)) + "' (0x"
                + Integer.toHexString(this.codePoint).toUpperCase() + ") " + getMessage() + "\nin \"" + this.name
                + "\", position " + this.position;
    }
}
