/*
 * Lowercase hexadecimal digits as a char array, so HEX_DIGITS[n] gives the digit for any value n
 * from 0 to 15.
 */
package unnamed;

public abstract class HexDigits {
    public static final char[] HEX_DIGITS = TokenCounterFactory.toCharArray("0123456789abcdef");
}
