/*
 * Creates a value provider once per holder and keeps it in a MutableState; each getOrCreate call
 * refreshes the provider's selectors and feeds it the anchor's current value.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class LazyStateHolder2 {
    public final Anchor anchor;
    public final Registry registry;
    public final MutableState stateFlow;

    public LazyStateHolder2(Anchor anchor, Registry registry, String tag) {
        this.anchor = anchor;
        this.registry = registry;
        this.stateFlow = Lazies.createState(null);
    }

    public final LazyValueProvider getOrCreate(ValueTransform memoize, ValueTransform memoizeKeyGenerator) {
        MutableState boolState = this.stateFlow;
        LazyValueProvider existing = (LazyValueProvider) boolState.getValue();
        // First call only: builds a Container from the registry factory and activates it, wraps it
        // in an entry and a provider, stores the provider, then registers the entry with the
        // anchor.
        if (existing == null) {
            Object inputKey = memoizeKeyGenerator.transform(this.anchor.owner.currentKey());
            Object valueKey = memoizeKeyGenerator.transform(this.anchor.owner.currentKey());
            Object valueFactory = this.registry.factory.transform(valueKey);
            Container result2 = (Container) valueFactory;
            result2.activate();
            LazyEntry lazyEntry = new LazyEntry(this.anchor, inputKey, result2, this.registry);
            LazyValueProvider newValueProvider = new LazyValueProvider(this, lazyEntry, memoize, memoizeKeyGenerator);
            boolState.setValue(newValueProvider);
            existing = newValueProvider;
            this.anchor.entries.add(lazyEntry);
        }
        // Set on every call, so the latest functions apply even to an existing provider.
        existing.valueSelector = memoizeKeyGenerator;
        existing.keySelector = memoize;
        Object newYieldedValue = this.anchor.currentValue();
        existing.update(newYieldedValue);
        return existing;
    }
}
