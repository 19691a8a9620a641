/*
 * A Node that answers each intrinsic query and measurement by passing itself, the lookahead node
 * of the owner's wrapped coordinator and the argument to the owner's layoutModifier. Every such
 * method reads the owner's layoutModifier and wrapped fields at call time, so changes to the owner
 * apply from the next query on. measure records the constraints first, then applies the modifier's
 * result to this node and returns the node itself as the Measurable. placeRect computes an
 * alignment position and stores it in alignmentLines.
 */
package unnamed;

import androidx.compose.ui.layout.Measurable;

public final class PassthroughNode extends Node {
    public final ModifierCoordinator owner;

    public PassthroughNode(ModifierCoordinator coordinator) {
        super(coordinator);
        this.owner = coordinator;
    }

    @Override
    public final int intrinsicHeight(int i) {
        ModifierCoordinator coordinator = this.owner;
        LayoutModifierHandler layoutNode = coordinator.layoutModifier;
        Holder bool = coordinator.wrapped;
        Holder nodeCoordinator = bool;
        // The getClass calls throw a NullPointerException if wrapped, or its lookahead node, is
        // null, before the layout modifier is reached.
        nodeCoordinator.getClass();
        Node nodeCoordinator2 = bool.lookaheadNode();
        nodeCoordinator2.getClass();
        return layoutNode.intrinsicHeight(this, nodeCoordinator2, i);
    }

    @Override
    public final int intrinsicWidth(int i) {
        ModifierCoordinator coordinator = this.owner;
        LayoutModifierHandler layoutNode = coordinator.layoutModifier;
        Holder bool = coordinator.wrapped;
        Holder nodeCoordinator = bool;
        nodeCoordinator.getClass();
        Node nodeCoordinator2 = bool.lookaheadNode();
        nodeCoordinator2.getClass();
        return layoutNode.intrinsicWidth(this, nodeCoordinator2, i);
    }

    @Override
    public final int minIntrinsicHeight(int i) {
        ModifierCoordinator coordinator = this.owner;
        LayoutModifierHandler layoutNode = coordinator.layoutModifier;
        Holder bool = coordinator.wrapped;
        Holder nodeCoordinator = bool;
        nodeCoordinator.getClass();
        Node nodeCoordinator2 = bool.lookaheadNode();
        nodeCoordinator2.getClass();
        return layoutNode.minIntrinsicHeight(this, nodeCoordinator2, i);
    }

    @Override
    public final Measurable measure(long j) {
        // The constraints are stored before the modifier runs, so they are already recorded when
        // its result is applied below.
        setMeasuredConstraints(j);
        new ConstraintsHelperKt(j);
        ModifierCoordinator coordinator = this.owner;
        LayoutModifierHandler layoutNode = coordinator.layoutModifier;
        Holder bool = coordinator.wrapped;
        Holder nodeCoordinator = bool;
        nodeCoordinator.getClass();
        Node nodeCoordinator2 = bool.lookaheadNode();
        nodeCoordinator2.getClass();
        Node.applyMeasureResult(this, layoutNode.measure(this, nodeCoordinator2, j));
        return this;
    }

    @Override
    public final int measureWidth(int i) {
        ModifierCoordinator coordinator = this.owner;
        LayoutModifierHandler layoutNode = coordinator.layoutModifier;
        Holder bool = coordinator.wrapped;
        Holder nodeCoordinator = bool;
        nodeCoordinator.getClass();
        Node nodeCoordinator2 = bool.lookaheadNode();
        nodeCoordinator2.getClass();
        return layoutNode.measureWidth(this, nodeCoordinator2, i);
    }

    @Override
    public final int placeRect(AlignmentKey key) {
        // Each call computes the position afresh before storing it, so a stored value is never
        // reused by this method.
        int position = AlignmentMath.calculate(this, key);
        alignmentLines.put(key, position);
        return position;
    }
}
