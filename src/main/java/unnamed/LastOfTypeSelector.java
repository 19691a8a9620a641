/*
 * A selector whose only behaviour of its own is printing itself as the CSS pseudo-class
 * :last-of-type.
 */
package unnamed;

public final class LastOfTypeSelector extends SelectorBase {
    public LastOfTypeSelector(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final String toString() {
        return ":last-of-type";
    }
}
