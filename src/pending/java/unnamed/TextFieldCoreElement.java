/*
 * Modifier element that carries seven configuration values for a TextFieldCoreNode. create builds
 * a node from those values, and update pushes them into an existing node, invalidating the node
 * only when selected changes. equals and hashCode cover the same seven values.
 */
package unnamed;

final class TextFieldCoreElement extends ModifierNodeElement {
    public final boolean selected;
    public final EventBus interactionSource;
    public final ValueFactory indication;
    public final boolean enabled;
    public final boolean focusable;
    public final StyleValue textStyle;
    public final ValueTransform colorScheme;

    public TextFieldCoreElement(boolean selected, EventBus interactionSource, ValueFactory indication, boolean enabled, boolean focusable, StyleValue textStyle, ValueTransform colorScheme) {
        this.selected = selected;
        this.interactionSource = interactionSource;
        this.indication = indication;
        this.enabled = enabled;
        this.focusable = focusable;
        this.textStyle = textStyle;
        this.colorScheme = colorScheme;
    }

    @Override
    public final ModifierNode create() {
        StyleValue textStyle = this.textStyle;
        ValueTransform colorScheme = this.colorScheme;
        return new TextFieldCoreNode(this.selected, this.interactionSource, this.indication, this.enabled, this.focusable, textStyle, colorScheme);
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        TextFieldCoreNode node = (TextFieldCoreNode) modifierNode;
        boolean wasSelected = node.selected;
        boolean selected = this.selected;
        // Only a change in selected invalidates the node, so going from true to true skips
        // invalidateNode.
        if (wasSelected != selected) {
            node.selected = selected;
            FlingUtils.invalidateNode(node);
        }
        // colorScheme is replaced every time without invalidating the node.
        node.colorScheme = this.colorScheme;
        WorkerTask workerTask = node.workerTask;
        // The remaining values go to updateCommon along with a null argument and the node's own
        // workerTask, which is passed back unchanged.
        node.updateCommon(this.interactionSource, this.indication, this.enabled, this.focusable, null, this.textStyle, workerTask);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Requires an exact class match rather than instanceof.
        if (TextFieldCoreElement.class != obj.getClass()) {
            return false;
        }
        TextFieldCoreElement textFieldCoreElement = (TextFieldCoreElement) obj;
        // colorScheme is compared by reference, while interactionSource, indication and textStyle
        // go through Objects2.areEqual.
        if (this.selected != textFieldCoreElement.selected || !Objects2.areEqual(this.interactionSource, textFieldCoreElement.interactionSource) || !Objects2.areEqual(this.indication, textFieldCoreElement.indication) || this.enabled != textFieldCoreElement.enabled || this.focusable != textFieldCoreElement.focusable || !Objects2.areEqual(this.textStyle, textFieldCoreElement.textStyle) || this.colorScheme != textFieldCoreElement.colorScheme) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Builds a 31-based hash over the same fields that equals compares, and a null
        // interactionSource, indication or textStyle contributes 0.
        int hashCode = Boolean.hashCode(this.selected) * 31;
        EventBus eventBus = this.interactionSource;
        int i = 0;
        int hashCode2 = (hashCode + (eventBus != null ? eventBus.hashCode() : 0)) * 31;
        ValueFactory indication2 = this.indication;
        int d = HashBuilder.mixBoolean(HashBuilder.mixBoolean((hashCode2 + (indication2 != null ? indication2.hashCode() : 0)) * 31, 31, this.enabled), 31, this.focusable);
        StyleValue textStyle = this.textStyle;
        if (textStyle != null) {
            // Only textStyle's value field feeds the hash.
            i = Integer.hashCode(textStyle.value);
        }
        // colorScheme's hash is added last, after the running total is multiplied by 31.
        return this.colorScheme.hashCode() + ((d + i) * 31);
    }
}
