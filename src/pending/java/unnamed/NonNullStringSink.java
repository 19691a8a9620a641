/*
 * String logger that drops each string but throws on null.
 */
package unnamed;

public final class NonNullStringSink implements StringLogger {
    @Override
    public void write(String str) {
        str.getClass();
    }
}
