/*
 * Supplies a new ProvidedInstance on every get call, never a cached one.
 */
package unnamed;

public final class LazyInstanceSupplier implements ValueSource2 {
    @Override
    public final Object get() {
        return new ProvidedInstance();
    }
}
