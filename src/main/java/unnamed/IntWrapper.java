/*
 * Immutable holder for one int value, fixed at construction.
 */
package unnamed;

public final class IntWrapper {

    public final int value;

    public IntWrapper(int value) {
        this.value = value;
    }

}
