/*
 * Node that keeps a ModifierBinding and an optional delegated modifier node in step with layout
 * direction, orientation and a context value read from the tree. attach creates the binding once.
 * onUpdate, updateDirection and setParams refresh the shared fields and then push the current
 * params, spacing, style, orientation, spec, reverse flag and direction result into that binding.
 * updateDrawable manages pendingNode, and detach undelegates that node while keeping the
 * reference.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class DirectionAwareNode extends BaseNode implements ContextReaderNode, Host {

    public boolean vertical;
    public boolean reverse;
    public Spacing spacing;
    public NodeStyle style;
    public ScrollOrientation orientation;
    public FrameState spec;

    public ContextValue contextValue;
    public boolean isRtlDirection;
    public LayoutParams rtlParams;
    public LayoutParams ltrParams;

    public NodeDelegate pendingNode;
    public ModifierBinding layoutNode;

    @Override
    public final boolean isPassThrough() {
        return false;
    }

    @Override
    public final void attach() {
        // This is recomputed on attach because computeIsRtl reads the owner's direction only while
        // attached; before that it treats the node as Ltr.
        isRtlDirection = computeIsRtl();
        updateDrawable();
        // The binding is built only on the first attach. Later attaches keep the existing binding,
        // which is refreshed through update calls.
        if (layoutNode == null) {
            var params = vertical ? rtlParams : ltrParams;
            ModifierBinding binding = new ModifierBinding(
                    params, spacing, style, orientation, spec,
                    reverse, isRtlDirection
            );
            delegate(binding);
            layoutNode = binding;
        }
    }

    @Override
    public final void onUpdate() {
        ContextValue current = (ContextValue) FlowUtils.lookup(this, ContextKeys.CONTEXT_VALUE);
        // When the context value is equal, nothing happens. When it changes, rtlParams and the
        // delegated node are dropped, the node is rebuilt through updateDrawable, and the params
        // that vertical selects are pushed into the binding.
        if (!FlowUtils.equal(current, this.contextValue)) {
            this.contextValue = current;
            rtlParams = null;
            if (pendingNode != null) {
                undelegate(pendingNode);
            }
            pendingNode = null;
            updateDrawable();

            ModifierBinding binding = this.layoutNode;
            if (binding != null) {
                binding.update(
                        vertical ? rtlParams : ltrParams, spacing, style,
                        orientation, spec, reverse, isRtlDirection
                );
            }
        }
    }

    @Override
    public final void detach() {
        // pendingNode keeps its reference here, so updateDrawable's else branch can delegate the
        // same node again once it is no longer attached.
        if (pendingNode != null) {
            undelegate(pendingNode);
        }
    }

    @Override
    public final void updateDirection() {
        boolean rtl = computeIsRtl();
        // setParams runs only when the result changes. It is given the node's own current values,
        // so vertical and params compare equal and only the direction and the binding are
        // refreshed.
        if (isRtlDirection != rtl) {
            isRtlDirection = rtl;
            var spec = this.spec;
            var orientation = this.orientation;
            var params = this.ltrParams;
            boolean reverse = this.reverse;
            setParams(params, this.spacing, style, orientation, spec, vertical, reverse);
        }
    }

    public final void updateDrawable() {
        if (pendingNode == null) {
            if (vertical) {
                DrawUtils.post(this, new InvalidateTask(18, this));
            }
            LayoutParams current = vertical ? rtlParams : ltrParams;
            if (current != null) {
                ModifierNode node = current.modifierNode;
                // A modifier node that is already attached is not delegated. pendingNode then
                // stays null, so the next call checks again.
                if (!node.node.isAttached) {
                    delegate(node);
                    pendingNode = node;
                }
            }
        } else {
            if (!((ModifierNode) pendingNode).node.isAttached) {
                delegate(pendingNode);
            }
        }
    }

    public final boolean computeIsRtl() {
        var direction = isAttached ? Coroutines.owner(this).layoutDirection : LayoutDirection.Ltr;
        // This returns false only for an Rtl direction with a non-Vertical orientation. For
        // example, Rtl with Horizontal gives false, Rtl with Vertical gives true, and an
        // unattached node counts as Ltr and gives true.
        return direction != LayoutDirection.Rtl || orientation == ScrollOrientation.Vertical;
    }

    public final void setParams(LayoutParams params, Spacing spacing, NodeStyle style, ScrollOrientation orientation, FrameState spec, boolean vertical, boolean reverse) {
        // spec and orientation are stored before computeIsRtl runs below, so the direction result
        // reflects the new orientation.
        this.spec = spec;
        this.orientation = orientation;
        boolean layoutChanged = false;
        if (this.vertical != vertical) {
            this.vertical = vertical;
            layoutChanged = true;
        }
        boolean orientationChanged = false;
        if (!FlowUtils.equal(this.ltrParams, params)) {
            this.ltrParams = params;
            orientationChanged = true;
        }
        // && binds tighter than ||. A change to vertical always rebuilds the delegated node; a
        // change to params does so only when not vertical, because vertical mode selects rtlParams
        // instead. vertical is already updated at this point, so updateDrawable selects the new
        // params.
        if (layoutChanged || orientationChanged && !vertical) {
            if (pendingNode != null) {
                undelegate(pendingNode);
            }
            pendingNode = null;
            updateDrawable();
        }
        this.reverse = reverse;
        this.spacing = spacing;
        this.style = style;
        boolean rtl = computeIsRtl();
        isRtlDirection = rtl;
        var binding = this.layoutNode;
        if (binding != null) {
            binding.update(
                    vertical ? rtlParams : ltrParams, spacing, style,
                    orientation, spec, reverse, rtl
            );
        }
    }
}
