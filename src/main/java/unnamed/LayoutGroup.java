/*
 * A node whose size is the sum of its children's sizes, and which also keeps a sorted copy of its
 * children. sortChildren must run after the children list changes, because it is the only place
 * where childCount, totalSize and sortedChildren are recomputed. updateChildren pushes updates
 * down through the children in their list order, not their sorted order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;

public abstract class LayoutGroup extends ChildNode {
    /**
     * In the shown code this is only ever set to true, never cleared.
     */
    public boolean dirty;
    public int childCount;
    public int totalSize;
    public final ArrayList children;
    public final ArrayList sortedChildren;

    @Override
    public final boolean isDirty() {
        return this.dirty;
    }



    @Override
    public final int getTotalSize() {
        return this.totalSize;
    }

    @Override
    public final void updateChildren() {
        Iterator iterator = this.children.iterator();
        while(iterator.hasNext()) {
            ChildNode child = (ChildNode)iterator.next();
            // Recursion: a child that is itself a LayoutGroup updates its own children in turn.
            child.updateChildren();
        }
    }

    // Recomputes the child count and total size, refreshes the sorted copy and marks the group dirty if any child is.
    public final void sortChildren() {
        ArrayList children = this.children;
        // totalSize is reset and then summed over the children, so two children of size 3 and 5
        // give 8.
        this.childCount = children.size();
        this.totalSize = 0;
        Iterator iterator = children.iterator();

        while(iterator.hasNext()) {
            Object element = iterator.next();
            ChildNode child = (ChildNode)element;
            int total = this.totalSize;
            int size = child.getTotalSize();
            this.totalSize = total + size;
        }

        this.sortedChildren.clear();
        this.sortedChildren.addAll(children);
        // The copy is ordered by the int key that FrameNode extracts, and the children list itself
        // keeps its original order.
        this.sortedChildren.sort(Comparator.comparingInt(new FrameNode()));
        Iterator item = this.children.iterator();

        while(item.hasNext()) {
            Object element = item.next();
            ChildNode child = (ChildNode)element;
            // The loop stops at the first dirty child, and a clean set of children leaves an
            // earlier true value unchanged.
            if (child.isDirty()) {
                this.dirty = true;
                break;
            }
        }
    }

    /** Re-reads the children after they changed (count, total cost and sorted order). */
    public final void updateChildCount() {
        sortChildren();
    }

    public LayoutGroup() {
        this.children = new ArrayList();
        this.sortedChildren = new ArrayList();
    }
}
