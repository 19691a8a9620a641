/*
 * Describes a clickable modifier as an immutable element holding seven values. create builds a
 * BaseRequest node from those values, and update pushes the same values into an existing node
 * instead of building a new one. equals and hashCode compare the stored values, so two elements
 * built from the same inputs match.
 */
package unnamed;

final class ClickableElement extends ModifierNodeElement {
    public final EventBus style;
    public final ValueFactory shape;
    public final boolean enabled;
    public final boolean clickable;
    public final String label;
    public final Role role;
    public final ValueSource onClick;

    public ClickableElement(EventBus style, ValueFactory shape, boolean enabled, boolean clickable, String label, Role role, ValueSource onClick) {
        this.style = style;
        this.shape = shape;
        this.enabled = enabled;
        this.clickable = clickable;
        this.label = label;
        this.role = role;
        this.onClick = onClick;
    }

    @Override
    public ModifierNode create() {
        return new BaseRequest(this.style, this.shape, this.enabled, this.clickable, this.label, this.role, this.onClick);
    }

    @Override
    public void update(ModifierNode he) {
        ((BaseRequest) he).update(this.style, this.shape, this.enabled, this.clickable, this.label, this.role, this.onClick);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || ClickableElement.class != other.getClass()) return false;

        ClickableElement that = (ClickableElement) other;
        // onClick is compared by reference, so two elements holding distinct but identical
        // callbacks are unequal; the other fields are compared by value.
        return FlowUtils.areEqual(this.style, that.style) && FlowUtils.areEqual(this.shape, that.shape) && this.enabled == that.enabled && this.clickable == that.clickable && FlowUtils.areEqual(this.label, that.label) && FlowUtils.areEqual(this.role, that.role) && this.onClick == that.onClick;
    }

    @Override
    public int hashCode() {
        // Each field is folded in with the usual factor 31; the role contributes through its int
        // field a, and a null style, shape, label or role counts as 0.
        int result = (this.style != null ? this.style.hashCode() : 0) * 31 + (this.shape != null ? this.shape.hashCode() : 0);
        result = HashBuilder.combine(HashBuilder.combine(result * 31, 31, this.enabled), 31, this.clickable);
        result = (result + (this.label != null ? this.label.hashCode() : 0)) * 31;
        result = (result + (this.role != null ? Integer.hashCode(this.role.a) : 0)) * 31;
        // onClick has no null guard here, so a null onClick makes hashCode throw
        // NullPointerException.
        return this.onClick.hashCode() + result;
    }
}
