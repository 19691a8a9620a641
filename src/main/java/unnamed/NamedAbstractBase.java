/*
 * AbstractBase subtype that carries a fixed label set at construction.
 */
package unnamed;

public abstract class NamedAbstractBase extends AbstractBase {

    public final String label;

    public NamedAbstractBase(String label) {
        this.label = label;
    }
}
