/*
 * Holds eight settings for a ShapeNode. a() builds a new node from them, and c() copies them onto
 * an existing node. c() then calls t1 with a flag that says whether action, orientation or
 * reversed changed. equals and hashCode cover all eight fields.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.interaction.MutableInteractionSource;

public final class LayoutElement extends me4 {

    public static final SpecFactory SPEC = new SpecFactory(3);

    public final SuspendAction2 action;

    public final Orientation orientation;

    public final boolean enabled;

    public final MutableInteractionSource source;

    public final boolean immediate;

    public final ContentFunction3 onStart;

    public final ContentFunction3 onStop;

    public final boolean reversed;

    public LayoutElement(SuspendAction2 action, Orientation orientation, boolean enabled, MutableInteractionSource source, boolean immediate, qm1 onStart, ContentFunction3 onStop, boolean reversed) {
        this.action = action;
        this.orientation = orientation;
        this.enabled = enabled;
        this.source = source;
        this.immediate = immediate;
        this.onStart = onStart;
        this.onStop = onStop;
        this.reversed = reversed;
    }

    @Override
    public final he4 a() {
        Orientation orientation = this.orientation;
        // The ShapeNode constructor takes SPEC, enabled, source and orientation, and the remaining
        // settings go straight into its fields R to W, so a new node holds every value this
        // element carries.
        ShapeNode shapeNode = new ShapeNode(SPEC, this.enabled, this.source, orientation);
        shapeNode.R = this.action;
        shapeNode.S = orientation;
        shapeNode.T = this.immediate;
        shapeNode.U = this.onStart;
        shapeNode.V = this.onStop;
        shapeNode.W = this.reversed;
        return shapeNode;
    }

    @Override
    public final void c(he4 node) {
        ShapeNode shapeNode = (ShapeNode) node;
        SuspendAction2 currentAction = shapeNode.R;
        SuspendAction2 newAction = this.action;
        // changed becomes true when any of action, orientation or reversed differs from what the
        // node holds; actions are compared with the same FlowUtils.q test that equals uses.
        boolean changed;
        if (!FlowUtils.q(currentAction, newAction)) {
            shapeNode.R = newAction;
            changed = true;
        } else {
            changed = false;
        }
        Orientation currentOrientation = shapeNode.S;
        Orientation newOrientation = this.orientation;
        if (currentOrientation != newOrientation) {
            shapeNode.S = newOrientation;
            changed = true;
        }
        boolean currentReversed = shapeNode.W;
        boolean newReversed = this.reversed;
        if (currentReversed != newReversed) {
            shapeNode.W = newReversed;
            changed = true;
        }
        // onStart, onStop and immediate are overwritten without touching changed, so an update
        // that differs only in these passes changed=false to t1.
        shapeNode.U = this.onStart;
        shapeNode.V = this.onStop;
        shapeNode.T = this.immediate;
        // t1 receives the new enabled, source and orientation together with the change flag, and
        // it runs only after every field has been assigned.
        shapeNode.t1(SPEC, this.enabled, this.source, newOrientation, changed);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The getClass comparison requires the exact class, and a null argument returns false
        // before any cast.
        if (obj == null || LayoutElement.class != obj.getClass()) {
            return false;
        }
        LayoutElement layoutElement = (LayoutElement) obj;
        return FlowUtils.q(this.action, layoutElement.action) && this.orientation == layoutElement.orientation && this.enabled == layoutElement.enabled && FlowUtils.q(this.source, layoutElement.source) && this.immediate == layoutElement.immediate && FlowUtils.q(this.onStart, layoutElement.onStart) && FlowUtils.q(this.onStop, layoutElement.onStop) && this.reversed == layoutElement.reversed;
    }

    @Override
    public final int hashCode() {
        // Starts from action*31+orientation; ComposeErrors.d then mixes in enabled, and a null
        // source adds 0.
        int iD = ComposeErrors.d((this.orientation.hashCode() + (this.action.hashCode() * 31)) * 31, 31, this.enabled);
        MutableInteractionSource source = this.source;
        int iD2 = ComposeErrors.d((iD + (source != null ? source.hashCode() : 0)) * 31, 31, this.immediate);
        // immediate, then onStart and onStop are folded in the same way, and reversed's hash is
        // added last without a further multiply.
        return Boolean.hashCode(this.reversed) + ComposeHelpers.d(this.onStop, ComposeHelpers.d(this.onStart, iD2, 31), 31);
    }
}
