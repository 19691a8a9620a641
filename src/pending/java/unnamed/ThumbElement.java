/*
 * Compose modifier element that passes a switch thumb's interaction source, checked flag and
 * animation spec to a ThumbNode. create builds a new node with width and height unset, marked as
 * NaN. update copies the new values into an existing node, cancels pending work when checked
 * flips, and creates size animation holders from any size already recorded. equals and hashCode
 * use all three fields, so elements that compare equal lead to the same node state.
 */
package unnamed;

final class ThumbElement extends ModifierNodeElement {
  public final InteractionSource interactionSource;
  public final boolean checked;
  public final OffsetFilter animationSpec;

  public ThumbElement(InteractionSource interactionSource, boolean checked, OffsetFilter animationSpec) {
    this.interactionSource = interactionSource;
    this.checked = checked;
    this.animationSpec = animationSpec;
  }

  @Override
  public ModifierNode create() {
    ThumbNode node = new ThumbNode();
    node.interactionSource = this.interactionSource;
    node.checked = this.checked;
    node.animationSpec = this.animationSpec;
    // NaN means no size is known yet; update checks isNaN before creating the animations.
    node.widthDp = Float.NaN;
    node.heightDp = Float.NaN;
    return node;
  }

  @Override
  public void update(ModifierNode modifierNode) {
    ThumbNode node = (ThumbNode) modifierNode;
    node.interactionSource = this.interactionSource;
    boolean oldChecked = node.checked;
    boolean newChecked = this.checked;
    // Pending work is cancelled only when the checked value actually changes.
    if (oldChecked != newChecked) {
      ChatUtilsKt.cancelPending(node);
    }
    node.checked = newChecked;
    node.animationSpec = this.animationSpec;
    // Each override is created at most once, and only after a real size is stored. For example, a
    // heightDp of 20 starts the height animation at 20.
    if (node.heightDpOverride == null && !Float.isNaN(node.heightDp)) {
      node.heightDpOverride = FloatAnimations.create(node.heightDp);
    }
    if (node.widthDpOverride == null && !Float.isNaN(node.widthDp)) {
      node.widthDpOverride = FloatAnimations.create(node.widthDp);
    }
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof ThumbElement)) {
      return false;
    }
    ThumbElement other = (ThumbElement) obj;
    return FlowUtils.equal(this.interactionSource, other.interactionSource)
        && this.checked == other.checked
        && this.animationSpec.equals(other.animationSpec);
  }

  @Override
  public int hashCode() {
    return this.animationSpec.hashCode()
        + ComposeErrors.combineHash(
            this.interactionSource.hashCode() * 31, 31, this.checked);
  }

  public String toString() {
    return "ThumbElement(interactionSource="
        + this.interactionSource
        + ", checked="
        + this.checked
        + ", animationSpec="
        + this.animationSpec
        + ")";
  }
}
