/*
 * Wraps a ValueSource2 so that the delegate is called at most once per wrapper and its result is
 * cached for every later get. Reads use double-checked locking on volatile fields. of returns an
 * existing SingletonProvider unchanged, which avoids wrapping one twice.
 */
package unnamed;

public final class SingletonProvider implements ValueSource2 {

    /**
     * Private sentinel that no delegate can return, so a null result is cached like any other
     * value.
     */
    public final static Object UNINITIALIZED;
    static {
        UNINITIALIZED = new Object();
    }
    public volatile Object value;

    public volatile ValueSource2 delegate;

    public final static ValueSource2 of( ValueSource2 source) {
        if (source instanceof SingletonProvider == true) {
            return  source;
        }

        SingletonProvider provider = new SingletonProvider();
        provider.value = UNINITIALIZED;

        provider.delegate = source;

        return provider;
    }
    
    @Override
    public final Object get() {
        Object value2 = this.value;
        final Object uninitialized = UNINITIALIZED;

        // Lock-free fast path. Once value is set, no thread enters the synchronized block again.
        if (value2 != uninitialized) {
            return value2;
        }

        synchronized (this) {
           Object value = this.value;

            if (value == uninitialized) {
                // The delegate runs while the lock is held. Java monitors are reentrant, so a
                // recursive get on the same thread can reach this point again and store a value
                // before the outer call returns.
                final Object newValue = SingletonProvider.this.delegate.get();


                Object current = SingletonProvider.this.value;

                // If a recursive call has already stored a different object, the results disagree
                // and get throws. If it stored the same object, that result is accepted.
                if ((current != uninitialized) && (current != newValue)) {
                    throw new IllegalStateException(("Scoped provider was invoked recursively returning different results: " +

                            current + " & " + newValue + ". This is likely due to a circular dependency."));
                }

                SingletonProvider.this.value = newValue;

                // The delegate is released once value is set. It is never needed again because the
                // fast path returns from then on.
                SingletonProvider.this.delegate = null;

                value = newValue;
            }

            return value;

        }
    }
}
