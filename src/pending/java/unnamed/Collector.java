/*
 * Shares four untyped fields between two uses. collectFrom reads collector, buffer, source and
 * context as a dispatcher, a hit-test result, an adapter and a layout node. setPosition reads
 * context and collector as int states and buffer as a scroll window. The fields must hold the
 * types expected by the method called, or the casts fail.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;

public final class Collector {
    public Object collector;
    public Object source;
    public boolean inProgress;
    public Object buffer;
    public Object context;

    /**
     * Returns a bitmask: 1 when the dispatcher reports a change, 2 when some consumed change also
     * moved, and 4 when any change is consumed. For example, a dispatched change with a consumed
     * drag gives 7. A nested call while one is running returns 0 at once.
     */
    public int collectFrom(MultiHolder prefix, InputSession startIndex, boolean endIndex) {
        PointerDispatcher collectorImpl = (PointerDispatcher) this.collector;
        HitTestResult collectCtx = (HitTestResult) this.buffer;
        if (this.inProgress) {
            return 0;
        }
        int contentChanged;
        int hasAnyPlaceableItems;
        int hasAnyFlaggedItems;
        try {
            inProgress = true;
            ContentCaptureHelper capture = ((DelegatingAdapter) source).remapItems(prefix, startIndex);
            IndexedCollection list = (IndexedCollection) capture.changes;
            // Every change is hit-tested when none of them is pressed now or before
            boolean nonePressed = true;
            for (int i = 0, n = list.size(); i < n; i++) {
                LayoutResult tmpInfo = (LayoutResult) list.valueAt(i);
                if (tmpInfo.pressed || tmpInfo.previousPressed) {
                    nonePressed = false;
                    break;
                }
            }
            for (int i = 0, n = list.size(); i < n; i++) {
                LayoutResult tmpInfo = (LayoutResult) list.valueAt(i);
                // Once any pointer is or was pressed, only down changes are hit-tested, so paths
                // found earlier are kept.
                if (nonePressed || FlingUtils.isDownChange(tmpInfo)) {
                    ((LayoutTreeNode) this.context).hitTest(tmpInfo.position, collectCtx, tmpInfo.type, true);
                    if (!collectCtx.hitNodes.isEmpty()) {
                        collectorImpl.addHitPath(tmpInfo.id, collectCtx, FlingUtils.isDownChange(tmpInfo));
                        // The shared result is cleared so the next change starts with no hit
                        // nodes.
                        collectCtx.clear();
                    }
                }
            }
            contentChanged = collectorImpl.dispatchChanges(capture, endIndex) ? 1 : 0;
            hasAnyPlaceableItems = 0;
            for (int i = 0, n = list.size(); i < n; i++) {
                LayoutResult tmpInfo = (LayoutResult) list.valueAt(i);
                if (!PackedFloatPair.equalsPacked(FlingUtils.positionChange(tmpInfo, true), 0L) && tmpInfo.isConsumed()) {
                    hasAnyPlaceableItems = 1;
                    break;
                }
            }
            hasAnyFlaggedItems = 0;
            for (int i = 0, n = list.size(); i < n; i++) {
                if (((LayoutResult) list.valueAt(i)).isConsumed()) {
                    hasAnyFlaggedItems = 1;
                    break;
                }
            }
        } catch (Throwable collectFrom) {
            // The flag is reset before rethrowing, so a failure does not block later calls.
            inProgress = false;
            throw collectFrom;
        }
        int state = contentChanged | hasAnyPlaceableItems << 1 | hasAnyFlaggedItems << 2;
        inProgress = false;
        return state;
    }

    /**
     * A negative index goes to requireArgument. The window range is recomputed only when the index
     * differs from lastIndex.
     */
    public void setPosition(int index, int scrollOffset) {
        if (!(index >= 0.0f)) {
            Preconditions3.requireArgument("Index should be non-negative (" + index + ")");
        }
        ((MutableIntState) context).setIntValue(index);
        ScrollWindowState scroll = (ScrollWindowState) this.buffer;
        if (index != scroll.lastIndex) {
            scroll.lastIndex = index;
            // The window is aligned to blocks of 30 items
            int blockStart = index / 30 * 30;
            // The window reaches 100 items before the block and 130 items past its start; index 75
            // gives block 60 and a window from 0 up to 190, and index 250 gives 140 up to 370.
            scroll.range.setValue(ResultUtils.rangeUntil(Math.max(blockStart - 100, 0), blockStart + 130));
        }
        ((MutableIntState) collector).setIntValue(scrollOffset);
    }
}
