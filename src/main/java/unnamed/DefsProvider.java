/*
 * A matrix group carrying the defs marker whose kind string is always "defs".
 */
package unnamed;

public final class DefsProvider extends MatrixGroup implements DefsMarker {
    @Override
    public final String getKind() {
        return "defs";
    }
}
