/*
 * Compose modifier element carrying a LayoutScope. create builds a RemeasurementModifierNode for
 * it, and update retargets an existing node. Equality and hashCode depend only on the scope, so
 * hashCode requires value to be non-null.
 */
package unnamed;

final class ValueNodeElement extends ModifierNodeElement {
    public final LayoutScope value;

    public ValueNodeElement(LayoutScope layoutScope) {
        this.value = layoutScope;
    }

    @Override
    public final ModifierNode create() {
        LayoutScope layoutScope = this.value;
        return new RemeasurementModifierNode(layoutScope);
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        RemeasurementModifierNode remeasurementModifierNode = (RemeasurementModifierNode) modifierNode;
        LayoutScope currentLayoutScope = remeasurementModifierNode.layoutScope;
        LayoutScope newLayoutScope = this.value;
        // The node is invalidated only when the scope actually changed, so an equal scope on
        // recomposition causes no extra work.
        if (!FlowUtils.areEqual(newLayoutScope, currentLayoutScope)) {
            remeasurementModifierNode.layoutScope = newLayoutScope;
            remeasurementModifierNode.invalidate();
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ValueNodeElement)) {
            return false;
        }
        ValueNodeElement onRemeasuredModifierNode = (ValueNodeElement) other;
        LayoutScope value = onRemeasuredModifierNode.value;
        return FlowUtils.areEqual(value, this.value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}
