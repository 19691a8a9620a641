/*
 * Modifier element carrying a LayoutScope into a WrappingModifier node.
 */
package unnamed;

final class ValueElement extends ModifierNodeElement {

    public final LayoutScope value;

    public ValueElement(LayoutScope value) {
        super();
        this.value = value;
    }

    @Override
    public final ModifierNode create() {
        WrappingModifier module = new WrappingModifier();
        module.previous = this.value;
        return module;
    }

    @Override
    public final void update(ModifierNode node) {
        WrappingModifier modifier = (WrappingModifier) node;
        LayoutScope current = this.value;
        // The node is touched only when the value differs from its stored one, so an equal value
        // causes no reassignment and no a1 call.
        if(!Objects2.areEqual(current, modifier.previous)) {
            modifier.previous = current;
            modifier.a1();
        }
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof ValueElement) && (Objects2.areEqual(((ValueElement) other).value, this.value));
    }

    @Override
    public final int hashCode() {
        // value is dereferenced here, so it must be non-null.
        return this.value.hashCode();
    }
}
