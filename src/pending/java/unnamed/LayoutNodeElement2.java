/*
 * Modifier element carrying the configuration for a LayoutNodeImpl: create builds a node from the
 * fields, and update copies them onto an existing node. Both pass false and null for two fixed
 * arguments and set state separately. update invalidates the node only when state actually
 * changes. equals and hashCode cover the same fields, and the hash also folds in the fixed false.
 */
package unnamed;

final class LayoutNodeElement2 extends ModifierNodeElement {
    public final EventBus eventBus;
    public final boolean flag;
    public final NodeConfig config;
    public final ValueSource source;
    public final TriState2 state;
    public final ValueFactory valueFactory;

    public LayoutNodeElement2(TriState2 state, EventBus eventBus, ValueFactory valueFactory, boolean flag, NodeConfig config, ValueSource source) {
        this.state = state;
        this.eventBus = eventBus;
        this.valueFactory = valueFactory;
        this.flag = flag;
        this.config = config;
        this.source = source;
    }

    @Override
    public final ModifierNode create() {
        LayoutNodeImpl layoutNodeImpl = new LayoutNodeImpl(this.eventBus, this.valueFactory, false, this.flag, null, this.config, this.source);
        layoutNodeImpl.state = this.state;
        return layoutNodeImpl;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || LayoutNodeElement2.class != other.getClass()) {
            return false;
        }
        LayoutNodeElement2 layoutNodeElement2 = (LayoutNodeElement2) other;
        // state and source are compared by identity, eventBus and valueFactory may be null, and
        // config uses its own equals.
        return this.state == layoutNodeElement2.state && Objects2.equal(this.eventBus, layoutNodeElement2.eventBus) && Objects2.equal(this.valueFactory, layoutNodeElement2.valueFactory) && this.flag == layoutNodeElement2.flag && this.config.equals(layoutNodeElement2.config) && this.source == layoutNodeElement2.source;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.state.hashCode() * 31;
        EventBus eventBus = this.eventBus;
        int hashCode2 = hashCode + (eventBus != null ? eventBus.hashCode() : 0);
        ValueFactory valueFactory = this.valueFactory;
        // config enters the hash only through its seed field, and a null eventBus or valueFactory
        // contributes 0.
        return this.source.hashCode() + HashRotate.combine(this.config.seed, HashBuilder.hashBoolean(HashBuilder.hashBoolean(((hashCode2 * 31) + (valueFactory != null ? valueFactory.hashCode() : 0)) * 31, 31, false), 31, this.flag), 31);
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        LayoutNodeImpl layoutNodeImpl = (LayoutNodeImpl) modifierNode;
        TriState2 currentState = layoutNodeImpl.state;
        TriState2 newState = this.state;
        // Invalidation happens only on a state change; the other fields are pushed through
        // updateFields on every update.
        if (currentState != newState) {
            layoutNodeImpl.state = newState;
            FlingUtils.invalidateNode(layoutNodeImpl);
        }
        layoutNodeImpl.updateFields(this.eventBus, this.valueFactory, false, this.flag, null, this.config, this.source);
    }
}
