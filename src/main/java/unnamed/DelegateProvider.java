package unnamed;

/**
 * Provider whose binding is set after it is created, so providers built before the binding can
 * already hold it; get() hands to the bound delegate.
 */
public final class DelegateProvider implements ValueSource2 {
    public ValueSource2 delegate;

    @Override
    public Object get() {
        // The delegate is read once, so the value checked for null is the one used.
        ValueSource2 provider = this.delegate;
        if (provider == null) {
            // Calling get before a delegate is bound fails here.
            throw new IllegalStateException();
        }
        return provider.get();
    }
}
