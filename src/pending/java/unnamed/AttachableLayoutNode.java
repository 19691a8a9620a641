/*
 * Pointer-event node whose subclass decides which pointer ids it follows and what attaching means.
 * On the main pass, the first matching change triggers a reaction to the event's type: 4 marks a
 * reset pending and may reattach, 5 ends it. Ending a pending reset, also done on detach and
 * reset, hands over to a node found among the ancestors or else attaches to null.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

import java.util.List;

/**
 * Node that, on pointer events for a matching pointer, hands its value to the nearest
 * node of the same kind or takes it back when the pointer leaves.
 */
public abstract class AttachableLayoutNode extends ModifierNode implements LayoutAware, w65, ObserverModifier {
    public wd fallbackParent;
    public Layer layer;
    public boolean pendingReset;

    public AttachableLayoutNode(wd fallbackParent, Layer layer) {
        this.layer = layer;
        this.fallbackParent = fallbackParent;
    }

    @Override
    public final void Q(m65 pointerEvent, n65 pass, long bounds) {
        // Only the Main pass is handled, and the loop returns at the first matching change, so
        // later changes in the same event are not examined.
        if (pass == n65.Main) {
            List changesList = pointerEvent.a;
            int changesSize = changesList.size();

            for (int i = 0; i < changesSize; i++) {
                LayoutResult it = (LayoutResult) changesList.get(i);

                if (matchesPointerId(it.id)) {
                    int eventType = pointerEvent.f;

                    if (eventType == 4) {
                        // Set before reattaching so that a later type 5 event, detach or reset can
                        // undo the attachment.
                        pendingReset = true;
                        reattachIfNeeded();
                    } else if (eventType == 5) {
                        onPendingFinished();
                    }

                    return;
                }
            }
        }
    }

    @Override
    public final void onDetach() {
        onPendingFinished();
    }

    @Override
    public final void onReset() {
        onPendingFinished();
    }


    public abstract void attachTo(Settings2 settings);

    public abstract boolean matchesPointerId(int pointerId);

    @Override
    public final long measuredSize() {
        // With a layer, packs 10 and 40 density units converted to pixels, each twice; at density
        // 2 that is 20, 80, 20, 80.
        if (this.layer != null) {
            Density density = Coroutines.requireNodeCoordinator(this).density;
            int zero = PackedZeroConstants.ZERO;
            return BoundsPacking.pack(
                    density.toPx(10.0F),
                    density.toPx(40.0F),
                    density.toPx(10.0F),
                    density.toPx(40.0F)
            );
        }
        return PackedZeroConstants.PACKED_ZERO;
    }

    public final void reattachToAncestor() {
        Holder2 target = new Holder2(0);
        TextUtilsKt.traverse(this, new AncestorCollector(target));
        AttachableLayoutNode attachableTarget = (AttachableLayoutNode) target.value;

        wd fallbackParent;
        // Uses this node's own fallbackParent when the ancestor walk found no node or that node
        // has none.
        if (attachableTarget == null || (fallbackParent = attachableTarget.fallbackParent) == null) {
            fallbackParent = this.fallbackParent;
        }

        attachTo(fallbackParent);
    }

    public final void reattachIfNeeded() {
        BooleanFlag hasChildren = new BooleanFlag(0);
        // The flag starts true; the descendant visitor may clear it, and reattachment happens only
        // if it stays true.
        hasChildren.value = true;

        TextUtilsKt.traverseChildren(this, new DescendantVisitor(17, hasChildren));

        boolean hasChildrenValue = hasChildren.value;
        if (hasChildrenValue) {
            reattachToAncestor();
        }
    }

    public final void onPendingFinished() {
        // Does nothing unless a reset is pending, and clears the flag first, so repeated detach
        // and reset calls act once.
        if (this.pendingReset) {
            this.pendingReset = false;
            if (this.isAttached) {
                Holder2 target = new Holder2(0);

                TextUtilsKt.traverse(this, new AncestorVisitor(target, 1));

                AttachableLayoutNode attachableTarget = (AttachableLayoutNode) target.value;
                if (attachableTarget != null) {
                    attachableTarget.reattachToAncestor();
                    return;
                }
                attachTo(null);
            }
        }
    }
}
