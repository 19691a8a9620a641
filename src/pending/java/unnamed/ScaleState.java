/*
 * Holds the layout anchors and scroll state used to map positions into content space and to test
 * them against lines. stateFlow is the same object as scrollFlow. The three anchor states start as
 * null and the zoom starts at 0f. toScrollPosition offsets a position by the start anchor's box.
 * indexAt and isVisible then convert the result to content space and query the s37 scroll state,
 * and both give up when that state is null.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class ScaleState {
    public final MutableFlow scrollFlow = new MutableFlow();
    public final MutableFlow stateFlow;
    public final MutableState startAnchor;
    public final MutableState endAnchor;
    public final MutableState anchorState;
    public final MutableState zoomState;
    public final NodeEvents settings;

    public ScaleState() {
        this.stateFlow = this.scrollFlow;
        DefaultValue defaultValue = DefaultValue.POLICY;
        this.startAnchor = new MutableState(null, defaultValue);
        this.endAnchor = new MutableState(null, defaultValue);
        this.anchorState = new MutableState(null, defaultValue);
        this.zoomState = MutableStateKt.mutableStateOf(new FloatValue(0.0f));
        this.settings = new NodeEvents();
    }

    public final long toScrollPosition(long position) {
        // The offset is Rect2.Zero unless there is a start anchor, it is attached, and there is an
        // anchor state. Only then is the start's bounding box within the anchor used.
        Rect2 box;
        LayoutCoords start = getStartAnchor();
        Rect2 bounds = Rect2.Zero;
        if (start != null) {
            if (start.isAttached()) {
                LayoutCoords anchor = getAnchorState();
                if (anchor != null) {
                    box = anchor.localBoundingBoxOf(start, true);
                } else {
                    box = null;
                }
            } else {
                box = bounds;
            }
            if (box != null) {
                bounds = box;
            }
        }
        return PositionMath.offsetBy(position, bounds);
    }

    public final LayoutCoords getAnchorState() {
        return (LayoutCoords) this.anchorState.getValue();
    }

    public final s37 getScrollState() {
        return (s37) this.stateFlow.getValue();
    }

    public final int indexAt(long position, boolean convert) {
        s37 state = getScrollState();
        // Returns -1 when no scroll state has been published yet.
        if (state == null) {
            return -1;
        }
        // convert chooses whether the anchor offset is applied before the conversion to content
        // space.
        long contentPosition = PositionMath.toContentSpace(this, convert ? toScrollPosition(position) : position);
        return state.b.g(contentPosition);
    }

    public final LayoutCoords getStartAnchor() {
        return (LayoutCoords) this.startAnchor.getValue();
    }

    public final boolean isVisible(long position) {
        s37 state = getScrollState();
        if (state != null) {
            long contentPosition = PositionMath.toContentSpace(this, toScrollPosition(position));
            // contentPosition packs two float bit patterns. The low 32 bits go to state.b.e to
            // pick a line. The high 32 bits must lie between state.f(line) and state.g(line), both
            // included.
            float intBitsToFloat = Float.intBitsToFloat((int) (contentPosition & 4294967295L));
            int line = state.b.e(intBitsToFloat);
            int xBits = (int) (contentPosition >> 32);
            if (Float.intBitsToFloat(xBits) >= state.f(line) && Float.intBitsToFloat(xBits) <= state.g(line)) {
                return true;
            }
        }
        return false;
    }
}
