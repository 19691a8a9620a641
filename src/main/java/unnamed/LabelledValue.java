/*
 * Immutable pairing of a label with a cloneable value; toString prints the label, one space, then
 * the value.
 */
package unnamed;

public final class LabelledValue extends AbstractCloneable {
    public final String label;
    public final AbstractCloneable value;

    public LabelledValue(String label, AbstractCloneable value) {
        this.label = label;
        this.value = value;
    }

    @Override
    public final String toString() {
        return this.label + " " + this.value;
    }
}
