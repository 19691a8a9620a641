/*
 * Runs one of three layout steps for a LayoutPassNode, chosen by the index given at construction.
 * Index 0 re-places the node's children and reconciles their depths and measure flags. Index 1
 * places the owner's lookahead delegate at the stored offset, and any other value measures that
 * delegate with the stored lookahead constraints. Every branch reads the node's measureState and
 * owner and returns Unit.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable.PlacementScope;

import kotlin.Unit;

public final class MeasurePassLambda extends IntValueBase implements ValueSource {
    public final int index;
    public final LayoutPassNode node;

    public MeasurePassLambda(LayoutPassNode node, int index) {
        super(0);
        this.index = index;
        this.node = node;
    }

    @Override
    public final Object getValue2() {
        int index = this.index;
        Unit unit = UnitValue.instance;
        LayoutPassNode node = this.node;
        switch(index) {
            case 0: {
                NodeMeasureState state = node.measureState;
                int i = 0;
                // Clears the counter before the children are placed again.
                state.counter = 0;
                ElementVector children = state.root.getChildren();
                Object[] elements = children.elements;
                int size = children.size;
                for(int j = 0; j < size; ++j) {
                    LayoutPassNode child = ((CacheKey2)elements[j]).holder.layoutPass;
                    child.getClass();
                    // Saves the old depth and marks each child with Integer.MAX_VALUE, so after
                    // placement a child still at MAX_VALUE was not given a depth this pass.
                    // Children left InLayoutBlock from the previous pass are reset to NotUsed.
                    child.previousDepth = child.depth;
                    child.depth = Integer.MAX_VALUE;
                    if(child.usage == UsageState.InLayoutBlock) {
                        child.usage = UsageState.NotUsed;
                    }
                }
                CacheKey2 root = state.root;
                ElementVector blockChildren = root.getChildren();
                Object[] blockElements = blockChildren.elements;
                int blockSize = blockChildren.size;
                for(int j = 0; j < blockSize; ++j) {
                    LayoutPassNode child = ((CacheKey2)blockElements[j]).holder.layoutPass;
                    child.getClass();
                    // Each child's current measure flag starts false; the final loop copies it to
                    // previous once placement is done.
                    child.measureBlock.current = false;
                }
                NodeCoordinator lookahead = node.getOwnerNode().lookahead;
                // When the owner has a lookahead coordinator, its flag is copied to every child's
                // lookahead delegate before placement and reset to false afterwards, so children
                // carry it only while placeChildren runs.
                if(lookahead != null) {
                    boolean flag = lookahead.lookaheadFlag;
                    WrappedList childList = (WrappedList)root.getChildList();
                    int count = ((ElementVector)childList.vector).size;
                    for(int j = 0; j < count; ++j) {
                        NodeCoordinator delegate = ((LookaheadState)((CacheKey2)childList.get(j)).lookaheadState.delegate).getLookaheadDelegate();
                        if(delegate != null) {
                            delegate.lookaheadFlag = flag;
                        }
                    }
                }
                Node ownerLookahead = node.getOwnerNode().lookahead;
                // getClass acts as a null check: a missing owner lookahead throws
                // NullPointerException here rather than inside placeChildren.
                ownerLookahead.getClass();
                ownerLookahead.getMeasurer().placeChildren();
                if(node.getOwnerNode().lookahead != null) {
                    WrappedList childList = (WrappedList)root.getChildList();
                    int count = ((ElementVector)childList.vector).size;
                    for(int j = 0; j < count; ++j) {
                        NodeCoordinator delegate = ((LookaheadState)((CacheKey2)childList.get(j)).lookaheadState.delegate).getLookaheadDelegate();
                        if(delegate != null) {
                            delegate.lookaheadFlag = false;
                        }
                    }
                }
                ElementVector depthChildren = root.getChildren();
                Object[] depthElements = depthChildren.elements;
                int depthSize = depthChildren.size;
                for(int j = 0; j < depthSize; ++j) {
                    LayoutPassNode child = ((CacheKey2)depthElements[j]).holder.layoutPass;
                    child.getClass();
                    int previousDepth = child.previousDepth;
                    int depth = child.depth;
                    // A child whose depth changed and stayed at MAX_VALUE was not reached by
                    // placement. For example, previous 3 and now MAX_VALUE triggers
                    // updateDepth(true), while a child that was already MAX_VALUE before does not.
                    if(previousDepth != depth && depth == Integer.MAX_VALUE) {
                        child.updateDepth(true);
                    }
                }
                ElementVector lastChildren = root.getChildren();
                Object[] lastElements = lastChildren.elements;
                int lastSize = lastChildren.size;
                for(; i < lastSize; ++i) {
                    LayoutPassNode child = ((CacheKey2)lastElements[i]).holder.layoutPass;
                    child.getClass();
                    MeasureCache measureBlock = child.measureBlock;
                    measureBlock.previous = measureBlock.current;
                }
                return unit;
            }
            case 1: {
                NodeMeasureState state = node.measureState;
                boolean isLookingAhead = LayoutNodeChecks.isLookingAhead(state.root);
                PlacementScope placementScope = null;
                // When the root is looking ahead or a lookahead is present, the owner's lookahead
                // coordinator supplies the scope; otherwise the scope comes from the delegate of
                // the owner's lookahead state.
                if(isLookingAhead || state.hasLookahead) {
                    NodeCoordinator coordinator = state.getOwner().lookahead;
                    if(coordinator != null) {
                        placementScope = coordinator.placementScope;
                    }
                }
                else {
                    LookaheadState ownerLookahead = state.getOwner().lookahead;
                    if(ownerLookahead != null) {
                        NodeCoordinator coordinator = ownerLookahead.getLookaheadDelegate();
                        if(coordinator != null) {
                            placementScope = coordinator.placementScope;
                        }
                    }
                }
                // Falls back to the placement scope of the root's owner when neither path yielded
                // one.
                PlacementScope scope = placementScope == null ? ((InputSessionApi)NodeUtils.ownerOf(state.root)).getPlacementScope() : placementScope;
                Node lookaheadNode = state.getOwner().getLookaheadDelegate();
                lookaheadNode.getClass();
                PlacementScope.place(scope, lookaheadNode, node.placementOffset);
                return unit;
            }
            default: {
                Measurable2 measurable = node.measureState.getOwner().getLookaheadDelegate();
                measurable.getClass();
                // Measures the owner's lookahead delegate with the constraints stored on the node;
                // getClass first fails fast on a null delegate.
                measurable.measureResult(node.lookaheadConstraints);
                return unit;
            }
        }
    }
}
