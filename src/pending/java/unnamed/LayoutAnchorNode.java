/*
 * Measures its child, derives anchor positions from the measured size and the constraints, and
 * pushes them into a ScaleAnimator before reporting the child's size with a placement lambda. When
 * the anchors change it tries the animator's drag mutex without waiting: holding the lock, it
 * snaps the drag to the target's position and sets the current value; otherwise it stores the
 * target as the drag target. onReset clears the dirty flag.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

import androidx.compose.ui.Alignment;

public final class LayoutAnchorNode extends ModifierNode implements MeasuringNode {
    public boolean dirty;
    public ScaleAnimator stateHolder;
    public BinaryOperation itemCache;
    public Orientation scrollPosition;

    @Override
    public final void onReset() {
        this.dirty = false;
    }

    @Override
    public final SizedContent measure(MeasureScope2 scope, Measurable2 measurable, long constraints) {
        MeasuredContent placeable = measurable.measure(constraints);
        // Anchors are recomputed on every non-lookahead pass and on the first lookahead pass; once
        // a lookahead pass sets dirty, later lookahead passes skip this until onReset.
        if (!scope.isLookingAhead() || !this.dirty) {
            int width = placeable.width;
            // Width goes in the high and height in the low 32 bits of the size given to itemCache.
            long size = placeable.height & 4294967295L | (long) width << 32;
            GenericPair pair = (GenericPair) this.itemCache.apply(new IntSizeValue(size), new ConstraintsHelperKt(constraints));
            ScaleAnimator animator = this.stateHolder;
            AnchorPositions value = (AnchorPositions) pair.first;
            Object key = pair.second;
            if (!Objects2.areEqual(animator.getAnchors(), value)) {
                animator.anchorsState.setValue(value);
                Mutex mutex = ((ReferenceHolder) animator.dragMutex).holder;
                // tryLock does not wait for a drag in progress; when the lock is held elsewhere,
                // the key is kept as the drag target instead.
                boolean locked = mutex.tryLock();
                if (locked) {
                    try {
                        AnchoredDragScope dragScope = (AnchoredDragScope) animator.dragScope;
                        float position = animator.getAnchors().positionOf(key);
                        // A NaN position means the key has no anchor, so no drag happens, but the
                        // current value is still set.
                        if (!Float.isNaN(position)) {
                            AnchoredDragScope.dragTo(dragScope, position);
                            animator.setDragTarget(null);
                        }
                        animator.setCurrentValue(key);
                    } finally {
                        // Unlocking in finally releases the mutex even if the drag throws.
                        mutex.unlock(null);
                    }
                }
                if (!locked) {
                    animator.setDragTarget(key);
                }
            }
        }
        this.dirty = scope.isLookingAhead() || this.dirty;
        int width = placeable.width;
        int height = placeable.height;
        MultiStateLambda lambda = new MultiStateLambda(scope, this, placeable, 15);
        return scope.measure(width, height, Alignment.INSTANCE, lambda);
    }
}
