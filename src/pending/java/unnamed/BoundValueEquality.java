/*
 * Adds type-aware equality to BoundValueBase: only another BoundValueEquality with equal base
 * state matches, and its hash is the base hash times 961.
 */
package unnamed;

public final class BoundValueEquality extends BoundValueBase {
    public BoundValueEquality(Bindable bindable) {
        super(bindable);
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other != null && other instanceof BoundValueEquality && super.equals(other));
    }

    @Override
    public int hashCode() {
        return super.hashCode() * 31 * 31;
    }
}
