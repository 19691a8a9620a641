/*
 * Holds one fz1 reference in a final field set at construction.
 */
package unnamed;

public final class ValueHolder2 {
    public final fz1 value;

    public ValueHolder2(fz1 value) {
        super();
        this.value = value;
    }
}
