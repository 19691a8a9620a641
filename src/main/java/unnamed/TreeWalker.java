/*
 * Walks a node and its subtree depth-first without recursion. onEnter fires when a node is first
 * reached, and onVisit fires after all of its children are done. The walk stops when it would step
 * onto the start node's original next sibling, so later siblings are never touched. If onEnter
 * detaches the current node, the walk resumes from whatever node now occupies the same index under
 * the old parent.
 */
package unnamed;

public interface TreeWalker {
    void onEnter(BaseNode baseNode, int depth);

    default void onVisit(BaseNode baseNode, int depth) {
    }

    default void walk(BaseNode baseNode) {
        ContextRunner.ensureAttached(baseNode);
        BaseNode rootNext = baseNode.nextSibling();
        // State 0 means the node is about to be entered, 1 that its children come next, and 2 that
        // the walk is returning to it after its children.
        int state = 0;
        int depth = 0;
        while (true) {
            if (state == 0) {
                NodeOwner parent = baseNode.parent;
                BaseNode next = baseNode.nextSibling();
                int index;
                if (parent != null) {
                    // The parent, index and next sibling are captured before onEnter, so a removal
                    // inside the callback can be detected afterwards and the walk can recover.
                    index = baseNode.siblingIndex();
                } else {
                    index = 0;
                }
                onEnter(baseNode, depth);
                // The callback detached the node: continue from the node now at its old position
                if (parent != null && baseNode.parent != parent) {
                    if (index < parent.children.size()) {
                        baseNode = parent.childAt(index);
                    } else {
                        baseNode = null;
                    }
                    // If the slot is now empty, or holds the node that was already next, there is
                    // no replacement to enter. The walk then ends at the root, steps on to the
                    // saved sibling if that sibling still belongs to the parent, or otherwise
                    // climbs to the parent.
                    if (baseNode == null || baseNode == (depth == 0 ? rootNext : next)) {
                        if (depth == 0) {
                            return;
                        }
                        if (next != null && next.parent == parent) {
                            baseNode = next;
                            continue;
                        }
                        depth--;
                        state = 2;
                        baseNode = parent;
                        continue;
                    }
                }
                state = 1;
                continue;
            }
            // The walk descends into the first child only on the way in. State 2 bypasses this so
            // that a parent whose children are finished gets its onVisit instead of being walked
            // again.
            if (state == 1 && baseNode.childCount() > 0) {
                baseNode = baseNode.childAt(0);
                depth++;
            } else {
                onVisit(baseNode, depth);
                BaseNode next = baseNode.nextSibling();
                if (depth == 0) {
                    // At depth 0 the walk ends rather than moving past the start node's subtree
                    // into its former siblings.
                    if (next == null || next == rootNext) {
                        return;
                    }
                } else if (next == null) {
                    // After the last child, the walk climbs to the parent in state 2 so that the
                    // parent's onVisit runs next.
                    baseNode = baseNode.parent;
                    depth--;
                    state = 2;
                    continue;
                }
                baseNode = next;
            }
            state = 0;
        }
    }
}
