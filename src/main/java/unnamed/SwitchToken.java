/*
 * A MatrixGroup whose getKind always returns the string switch.
 */
package unnamed;

public final class SwitchToken extends MatrixGroup {
    @Override
    public final String getKind() {
        return "switch";
    }
}
