/*
 * Implements ValueRegistry by forwarding each call to the KeyedValueRegistry delegate: resolve
 * goes to register, contains to isValid, asMap to toMap and lookup to getFirstValue.
 */
package unnamed;

import java.util.Map;

public final class DelegatingResolver implements ValueRegistry {
    public final KeyedValueRegistry delegate;
    /**
     * Holds the resolver supplied at construction.
     */
    public final ToolResolver config;

    public DelegatingResolver(KeyedValueRegistry recorder, ToolResolver toolResolver) {
        this.delegate = recorder;
        this.config = toolResolver;
    }

    @Override
    public final ImeHelper resolve(String key, ValueSource factory) {
        return this.delegate.register(key, factory);
    }

    @Override
    public final boolean contains(Object key) {
        return this.delegate.isValid(key);
    }

    @Override
    public final Map asMap() {
        return this.delegate.toMap();
    }

    @Override
    public final Object lookup(String key) {
        // Only the delegate's first value for the key is returned.
        return this.delegate.getFirstValue(key);
    }
}
