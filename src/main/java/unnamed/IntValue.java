/*
 * A final IntValueBase subclass that passes its int to the base constructor.
 */
package unnamed;

public final class IntValue extends IntValueBase {
    public IntValue(int value) {
        super(value);
    }
}
