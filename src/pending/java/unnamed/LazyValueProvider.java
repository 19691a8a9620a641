/*
 * Every read also writes. getValue takes the current pair from the owner's config, pushes a value
 * derived from it into source through update, then returns source's state value. update maps the
 * pair's value through valueSelector. When the config is active, it stores that value as an entry
 * under a key mapped from the pair's key; otherwise it stores the value alone. In both branches
 * keySelector maps the whole pair, and the result must be a TransitionSpec.
 */
package unnamed;

public final class LazyValueProvider

        implements ValueHolder {

    public final LazyStateHolder2 owner;

    public final LazyStateSource source;

    /**
     * Not final, so either selector may be replaced after construction. The next update then uses
     * the new one.
     */
    public ValueTransform keySelector;

    public ValueTransform valueSelector;

    
    public LazyValueProvider(LazyStateHolder2 owner, LazyStateSource source, ValueTransform keySelector, ValueTransform valueSelector) {
        super();
        this.owner = owner;
        this.source = source;
        this.keySelector = keySelector;
        this.valueSelector = valueSelector;
    }

    @Override
    public final Object getValue() {
        PairView preferences = this.owner.rasterizerConfig.current();

        update(preferences);

        // State is read only after update has run, so it follows the write made just above.
        Object stored = this.source.state.getValue();

        return stored;
    }

    public final void update(final PairView preferences) {
        ValueTransform valueTransform = LazyValueProvider.this.valueSelector;
        Object invocation = preferences.value();

        Object newValue = valueTransform.invoke(invocation);
        boolean active = owner.rasterizerConfig.isActive();

        if (active == true) {
            Object key = LazyValueProvider.this.valueSelector.invoke(preferences.key());

            LazyValueProvider.this.source.putEntry(

                    key, newValue,

                    (TransitionSpec) LazyValueProvider.this.keySelector.invoke(preferences))

            ;
        }


        else {
            LazyValueProvider.this.source.putValue(

                    newValue,

                    (TransitionSpec) LazyValueProvider.this.keySelector.invoke(preferences))

            ;
        }
    }
}
