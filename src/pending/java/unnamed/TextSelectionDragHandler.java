/*
 * Mouse drag handler that turns presses and drags on a text field into selection updates.
 * onDragStart, onDrag and onSelectWord first check that state.i is set, a text layout exists and
 * the text is non-empty. They then call updateSelection, which builds a packed selection from an
 * anchor and the pointer offset, writes it to the field and switches the state to selection mode.
 * Between calls the handler keeps the anchor offset, the press position and the isSelectingWords
 * flag.
 */
package unnamed;

import androidx.compose.ui.text.TextLayoutResult;

public final class TextSelectionDragHandler implements DragHandler {
    public final SearchState2 state;
    public final ToggleCallback haptics;
    public int previousOffset;
    public long lastPosition;
    public boolean isSelectingWords;

    public TextSelectionDragHandler(SearchState2 searchState2, ToggleCallback toggleCallback) {
        this.state = searchState2;
        this.haptics = toggleCallback;
        // -1 means there is no anchor yet, so updateSelection falls back to one computed from
        // lastPosition.
        this.previousOffset = -1;
        // packed position with both coordinates NaN, i.e. unspecified
        this.lastPosition = 9205357640488583168L;
        this.isSelectingWords = true;
    }

    @Override // unnamed.DragHandler
    public final void onCancel() {
        state.q.setValue(SelectionMode.None);
        if (isSelectingWords) {
            state.r();
        }
    }

    @Override // unnamed.DragHandler
    public final boolean onDown(long j) {
        return true;
    }

    @Override // unnamed.DragHandler
    public final boolean onDragStart(long start, DragPosition position, int clicks) {

        SearchState2 searchState2 = state;
        TextLayoutResult result = searchState2.b.c();

        if (searchState2.i && result != null) {
            TextFieldState2 rawState = searchState2.a;
            if (rawState.d().l.length() != 0) {
                // isSelectingWords is set only for two or more clicks.
                isSelectingWords = clicks >= 2;
                state.q.setValue(SelectionMode.Mouse);
                haptics.c();
                state.v = -1;
                this.previousOffset = -1;
                this.lastPosition = start;
                // The anchor was cleared above, so this call anchors at lastPosition. The high 32
                // bits of the returned selection then become the anchor for later drags; for
                // example, a return of (12 << 32) | 20 stores 12.
                int i = (int) (this.updateSelection(start, position, result, true) >> 32);
                this.previousOffset = i;
                return true;
            }
        }
        return false;
    }

    @Override // unnamed.DragHandler
    public final boolean onDrag(long position, DragPosition dragPosition) {
        ScaleState scaleState;
        TextLayoutResult textLayoutResult;

        SearchState2 searchState2 = state;
        TextFieldState2 rawState = searchState2.a;
        scaleState = searchState2.b;

        textLayoutResult = scaleState.c();
        if (!searchState2.i || textLayoutResult == null || rawState.d().l.length() == 0) {
            return false;
        }

        long previousSelection = rawState.d().m;
        long newSelection = this.updateSelection(position, dragPosition, textLayoutResult, false);
        // Once a drag changes the stored selection, isSelectingWords is cleared, so onCancel no
        // longer calls state.r().
        if (!OffsetUtils.c(previousSelection, newSelection)) {
            isSelectingWords = false;
        }

        return true;
    }

    @Override // unnamed.DragHandler
    public final boolean onSelectWord(long position) {

        SearchState2 searchState2 = state;
        TextLayoutResult result = searchState2.b.c();

        if (searchState2.i && result != null) {
            TextFieldState2 rawState = searchState2.a;
            if (rawState.d().l.length() != 0) {
                isSelectingWords = false;
                haptics.c();
                this.updateSelection(position, DefaultValue.G, result, false);
                return true;
            }
        }
        return false;
    }

    public final long updateSelection(long position, DragPosition dragPosition, TextLayoutResult textLayoutResult, boolean z) {
        if (previousOffset >= 0) {

            // The stored anchor is used only while it lies within the laid-out text length.
            // Otherwise the code below recomputes the start from lastPosition.
            if (previousOffset <= textLayoutResult.a.a.k.length()) {
                int i = previousOffset;
                SearchState2 searchState2 = state;
                ScaleState scaleState = searchState2.b;
                int end = scaleState.d(position, false);
                long selection = searchState2.A(searchState2.a.d(), i, end, false, dragPosition, false, z);
                if (previousOffset == -1 && !OffsetUtils.d(selection)) {
                    previousOffset = (int) (selection >> 32);
                }
                // When OffsetUtils.h accepts the selection, TextUtilsKt.d rebuilds it, taking the
                // low half first and the high half second.
                if (OffsetUtils.h(selection)) {
                    selection = TextUtilsKt.d((int) (4294967295L & selection), (int) (selection >> 32));
                }

                // The adjusted selection is written to the field before the mode switch, and the
                // same value is returned to the caller.
                searchState2.a.j(selection);
                searchState2.w(SelectionMode2.Selection);

                return selection;
            }
        }
        SearchState2 searchState2 = state;
        ScaleState scaleState = searchState2.b;
        int start = scaleState.d(lastPosition, false);
        int end = scaleState.d(position, false);
        long selection = searchState2.A(searchState2.a.d(), start, end, false, dragPosition, false, z);
        if (previousOffset == -1 && !OffsetUtils.d(selection)) {
            previousOffset = (int) (selection >> 32);
        }
        if (OffsetUtils.h(selection)) {
            selection = TextUtilsKt.d((int) (selection & 4294967295L), (int) (selection >> 32));
        }

        searchState2.a.j(selection);
        searchState2.w(SelectionMode2.Selection);
        return selection;
    }
}
