/*
 * Lookahead measurement node for one layout node. The four intrinsic-size queries go to the node's
 * current measurer along with its child measurables. measure() resets child usage and then applies
 * the node's measure policy. Alignment lookups lay out children before reading the positions
 * collected for each line.
 */
package unnamed;

import androidx.compose.ui.layout.Measurable;

public final class MeasureDelegate extends Node {
    public MeasureDelegate(Holder holder) {
        super(holder);
    }

    @Override
    public final int minWidth(int i) {
        // The four intrinsic methods share one pattern: take the current measurer from the
        // intrinsics holder, then pass it the outer holder, the child measurables and the given
        // size.
        MultiHolder multiHolder = this.coordinator.node.intrinsics();
        Measurer measurer = multiHolder.currentValue();
        ConfigSource configSource = (ConfigSource) multiHolder.primary;
        return measurer.minWidth((Holder) configSource.nodes.outer, configSource.childMeasurables(), i);
    }

    @Override
    public final int minHeight(int i) {
        MultiHolder multiHolder = this.coordinator.node.intrinsics();
        Measurer measurer = multiHolder.currentValue();
        ConfigSource configSource = (ConfigSource) multiHolder.primary;
        return measurer.minHeight((Holder) configSource.nodes.outer, configSource.childMeasurables(), i);
    }

    @Override
    public final Measurable measure(long j) {
        // Constraints are stored before the policy runs.
        setConstraints(j);
        ConfigSource configSource = this.coordinator.node;
        CommandQueue elements = configSource.childNodes();
        Object[] objArr = elements.items;
        int size = elements.size;
        // Resets each child's lookahead usage to NotUsed, so usage from an earlier pass does not
        // carry into this one.
        for (int i = 0; i < size; i++) {
            ((ConfigSource) objArr[i]).layoutDelegate.lookaheadPass.measuredByParent = UsageByParent.NotUsed;
        }
        // The policy result is applied to this node, and the node itself is returned as the
        // measured result.
        Node.applyResult(this, configSource.measurePolicy.measure(this, configSource.childMeasurables(), j));
        return this;
    }

    @Override
    public final int getVersion(AlignmentLine alignmentLine) {
        LayoutNode layoutNode = this.coordinator.node.layoutDelegate.lookaheadPass;
        LookaheadState lookaheadState = layoutNode.alignments;
        // Outside placement, records whether the alignment was read during lookahead measuring or
        // during layout. A read while measuring with dirty alignments also marks measure and
        // layout pending.
        if (!layoutNode.placing) {
            LookaheadPass lookaheadPass = layoutNode.pass;
            if (lookaheadPass.state == LayoutState.LookaheadMeasuring) {
                lookaheadState.usedDuringMeasure = true;
                if (lookaheadState.dirty) {
                    lookaheadPass.measurePending = true;
                    lookaheadPass.layoutPending = true;
                }
            } else {
                lookaheadState.usedDuringLayout = true;
            }
        }
        NodeCoordinator lookahead = layoutNode.inner().lookahead;
        if (lookahead != null) {
            // The flag is raised only around layoutChildren() and cleared right after.
            lookahead.placingForAlignment = true;
        }
        layoutNode.layoutChildren();
        NodeCoordinator lookaheadAfter = layoutNode.inner().lookahead;
        if (lookaheadAfter != null) {
            lookaheadAfter.placingForAlignment = false;
        }
        Integer num = (Integer) lookaheadState.lines.get(alignmentLine);
        // A line with no recorded position yields Integer.MIN_VALUE, and that value is cached as
        // well.
        int value = num != null ? num.intValue() : Integer.MIN_VALUE;
        alignmentCache.store(value, alignmentLine);
        return value;
    }

    @Override
    public final int maxHeight(int i) {
        MultiHolder multiHolder = this.coordinator.node.intrinsics();
        Measurer measurer = multiHolder.currentValue();
        ConfigSource configSource = (ConfigSource) multiHolder.primary;
        return measurer.maxHeight((Holder) configSource.nodes.outer, configSource.childMeasurables(), i);
    }

    @Override
    public final int maxWidth(int i) {
        MultiHolder multiHolder = this.coordinator.node.intrinsics();
        Measurer measurer = multiHolder.currentValue();
        ConfigSource configSource = (ConfigSource) multiHolder.primary;
        return measurer.maxWidth((Holder) configSource.nodes.outer, configSource.childMeasurables(), i);
    }

    @Override
    public final void requestRemeasure() {
        this.coordinator.node.layoutDelegate.lookaheadPass.onPlaced();
    }
}
