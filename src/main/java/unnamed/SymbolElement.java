/*
 * A chart element whose only behaviour of its own is to report its kind as "symbol".
 */
package unnamed;

public final class SymbolElement extends ElementBase implements ChartElement {
    
    @Override
    public final String getKind() {
        return "symbol";
    }
}
