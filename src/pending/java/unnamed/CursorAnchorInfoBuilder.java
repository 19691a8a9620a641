/*
 * Assembles an Android CursorAnchorInfo for an input method from a text field's layout and editor
 * state. buildCursorAnchorInfo reads three coordinate objects and a layout result from the layout
 * provider, and it returns null unless all four exist and the coordinates are attached. It then
 * builds a local-to-screen matrix and computes the visible (decoration) and editor (core) bounds
 * in the first coordinates' local space. Next it fills the reused builder with the selection, an
 * optional insertion marker and optional composing character bounds, plus editor and visible-line
 * bounds on newer SDKs. The four boolean fields choose the optional parts and are read on each
 * call. The builder, matrix and float array are reused and reset at each build.
 */
package unnamed;

import android.graphics.Matrix;
import android.os.Build;
import android.view.inputmethod.CursorAnchorInfo;
import kotlinx.coroutines.CoroutineScope;

public final class CursorAnchorInfoBuilder {
    public final TextFieldState2 editorStateHolder;
    public final ScaleState textLayoutProvider;
    public final ContentCaptureHelper selectionProvider;
    public final CoroutineScope textFieldValue;
    /**
     * Shared across calls: the builder is reset, the array is reset to identity, and the matrix is
     * overwritten before each use.
     */
    public final CursorAnchorInfo.Builder infoBuilder;
    public final float[] matrixValues;
    public final Matrix transformMatrix;
    /**
     * Options read during each build: the insertion marker, composing character bounds, editor
     * bounds (SDK 33+) and visible line bounds (SDK 34+).
     */
    public boolean showInsertionMarker;
    public boolean includeComposingBounds;
    public boolean includeEditorBounds;
    public boolean includeVisibleLines;
    public ExceptionHandlingJob layoutCoordinates;

    public CursorAnchorInfoBuilder(TextFieldState2 textFieldState, ScaleState textLayoutProvider, ContentCaptureHelper selectionProvider, CoroutineScope textFieldValue) {
        this.editorStateHolder = textFieldState;
        this.textLayoutProvider = textLayoutProvider;
        this.selectionProvider = selectionProvider;
        this.textFieldValue = textFieldValue;
        this.infoBuilder = new CursorAnchorInfo.Builder();
        this.matrixValues = MatrixValues.newMatrix();
        this.transformMatrix = new Matrix();
    }

    public final CursorAnchorInfo buildCursorAnchorInfo() {
        NodeCoordinates startSelectionHandleLayoutCoordinates = this.textLayoutProvider.getLayoutCoordinates();
        CursorAnchorInfo cursorAnchorInfo = null;
        if (startSelectionHandleLayoutCoordinates != null) {
            // Detached coordinates are treated like missing ones, so the method returns null.
            if (!startSelectionHandleLayoutCoordinates.isAttached()) {
                startSelectionHandleLayoutCoordinates = null;
            }
            if (startSelectionHandleLayoutCoordinates != null) {
                ScaleState textLayoutProvider = this.textLayoutProvider;
                // The decoration coordinates supply the visible bounds used for clipping flags
                // below, and like the others they must be attached.
                NodeCoordinates endSelectionHandleLayoutCoordinates = (NodeCoordinates) textLayoutProvider.decorationCoordinates.getValue();
                if (endSelectionHandleLayoutCoordinates != null) {
                    if (!endSelectionHandleLayoutCoordinates.isAttached()) {
                        endSelectionHandleLayoutCoordinates = null;
                    }
                    if (endSelectionHandleLayoutCoordinates != null) {
                        NodeCoordinates cursorHandleCoordinates = textLayoutProvider.getCoreCoordinates();
                        if (cursorHandleCoordinates != null) {
                            if (!cursorHandleCoordinates.isAttached()) {
                                cursorHandleCoordinates = null;
                            }
                            if (cursorHandleCoordinates != null) {
                                // With no layout result there is nothing to measure, so nothing is
                                // built.
                                LayoutResult layoutResult = textLayoutProvider.getLayoutResult();
                                if (layoutResult != null) {
                                    EditorValue value = this.editorStateHolder.currentValue();
                                    float[] fArr = this.matrixValues;
                                    // The identity matrix is transformed to screen space by the
                                    // layout coordinates and then copied into the shared Matrix.
                                    // That gives the IME the transform for every local coordinate
                                    // set below.
                                    MatrixValues.resetToIdentity(fArr);
                                    startSelectionHandleLayoutCoordinates.transformToScreen(fArr);
                                    Matrix matrix = this.transformMatrix;
                                    ContextRunner.setFromValues(matrix, fArr);
                                    // Decoration bounds are shifted by the decoration's origin
                                    // within the layout coordinates, which puts visibleBounds in
                                    // text-layout space. For example, bounds (0,0,200,50) at
                                    // offset (10,20) become (10,20,210,70).
                                    BoundsRect decorationBounds = ContextRunner.boundsOf(endSelectionHandleLayoutCoordinates);
                                    long start = startSelectionHandleLayoutCoordinates.localPositionOf(endSelectionHandleLayoutCoordinates, 0L);
                                    BoundsRect visibleBounds = decorationBounds.translate(start);
                                    BoundsRect coreBounds = ContextRunner.boundsOf(cursorHandleCoordinates);
                                    // The core bounds get the same shift, into editorBounds.
                                    long start2 = startSelectionHandleLayoutCoordinates.localPositionOf(cursorHandleCoordinates, 0L);
                                    BoundsRect editorBounds = coreBounds.translate(start2);
                                    // selectionStart holds a packed start/end pair, and startOf
                                    // and endOf unpack its two ends.
                                    long selectionRange = value.selectionStart;
                                    OffsetUtils composition = value.composition;
                                    boolean showMarker = this.showInsertionMarker;
                                    boolean includeComposing = this.includeComposingBounds;
                                    boolean includeEditor = this.includeEditorBounds;
                                    boolean includeLines = this.includeVisibleLines;
                                    CursorAnchorInfo.Builder builder = this.infoBuilder;
                                    // Clears everything the previous build added, because the
                                    // builder instance is shared.
                                    builder.reset();
                                    builder.setMatrix(matrix);
                                    int selStart = OffsetUtils.startOf(selectionRange);
                                    builder.setSelectionRange(selStart, OffsetUtils.endOf(selectionRange));
                                    ResolvedDirection rtl = ResolvedDirection.Rtl;
                                    // A negative selection start means there is no usable cursor,
                                    // so no marker is set.
                                    if (showMarker && selStart >= 0) {
                                        BoundsRect charRect = layoutResult.getCursorRect(selStart);
                                        // The marker's x is clamped to the range 0 to layout
                                        // width, and the width is taken from the high 32 bits of
                                        // the packed size.
                                        float markerX = ResultUtils.coerceIn(charRect.left, 0.0f, (int) (layoutResult.size >> 32));
                                        boolean o = RectUtils.containsPoint(visibleBounds, markerX, charRect.top);
                                        boolean o2 = RectUtils.containsPoint(visibleBounds, markerX, charRect.bottom);
                                        int rtlFlag = 0;
                                        if (layoutResult.getBidiDirection(selStart) == rtl) {
                                            rtlFlag = 4;
                                        }
                                        // Flag 1 is set when either end of the marker is visible,
                                        // flag 2 when not both ends are, and flag 4 for
                                        // right-to-left text. For example, a visible top with a
                                        // clipped bottom in RTL text gives 1|2|4 = 7. The bottom
                                        // is passed as both baseline and bottom.
                                        builder.setInsertionMarkerLocation(markerX, charRect.top, charRect.bottom, charRect.bottom, rtlFlag | ((o || o2) ? 1 : 0) | (true ^ (o && o2) ? 2 : 0));
                                    }
                                    if (includeComposing) {
                                        // With no composition both ends become -1, so the range
                                        // check skips composing info. An empty range, where start
                                        // equals end, is skipped as well.
                                        int composingStart = composition != null ? OffsetUtils.startOf(composition.packed) : -1;
                                        int composingEnd = composition != null ? OffsetUtils.endOf(composition.packed) : -1;
                                        if (composingStart >= 0 && composingStart < composingEnd) {
                                            builder.setComposingText(composingStart, value.text.subSequence(composingStart, composingEnd));
                                            // Holds four floats per character (left, top, right,
                                            // bottom), so composing range 3..5 needs 8 floats.
                                            float[] fArr2 = new float[(composingEnd - composingStart) * 4];
                                            layoutResult.paragraphs.fillBoundingBoxes(TextRange.pack(composingStart, composingEnd), fArr2);
                                            int i = composingStart;
                                            while (i < composingEnd) {
                                                // Offset of this character's box in the array. For
                                                // example, i = 4 with composingStart 3 gives offset
                                                // 4, so its values sit at indices 4 to 7.
                                                int i2 = (i - composingStart) * 4;
                                                float left = fArr2[i2];
                                                float top = fArr2[i2 + 1];
                                                float right = fArr2[i2 + 2];
                                                float bottom = fArr2[i2 + 3];
                                                // bit 1: the character overlaps the visible bounds
                                                int i4 = (left < visibleBounds.right ? 1 : 0) & (visibleBounds.left < right ? 1 : 0) & (visibleBounds.top < bottom ? 1 : 0) & (top < visibleBounds.bottom ? 1 : 0);
                                                // Adds flag 2 when the top-left or bottom-right
                                                // corner lies outside the visible bounds, which
                                                // means the box is at least partly clipped.
                                                if (!RectUtils.containsPoint(visibleBounds, left, top) || !RectUtils.containsPoint(visibleBounds, right, bottom)) {
                                                    i4 |= 2;
                                                }
                                                if (layoutResult.getBidiDirection(i) == rtl) {
                                                    i4 |= 4;
                                                }
                                                builder.addCharacterBounds(i, left, top, right, bottom, i4);
                                                i++;
                                            }
                                        }
                                    }
                                    // Editor bounds info needs API 33, and the core bounds serve
                                    // as both the editor bounds and the handwriting bounds.
                                    if (Build.VERSION.SDK_INT >= 33 && includeEditor) {
                                        builder.setEditorBoundsInfo(EditorBoundsCompat.newBuilder().setEditorBounds(RectConversions.toRectF(editorBounds)).setHandwritingBounds(RectConversions.toRectF(editorBounds)).build());
                                    }
                                    // Visible line bounds need API 34 and are measured against the
                                    // decoration's visible bounds.
                                    if (Build.VERSION.SDK_INT >= 34 && includeLines) {
                                        TokenCounterFactory.addVisibleLineBounds(builder, layoutResult, visibleBounds);
                                    }
                                    cursorAnchorInfo = builder.build();
                                }
                            }
                        }
                    }
                }
            }
        }
        // Null whenever coordinates are missing or detached or no layout result exists.
        return cursorAnchorInfo;
    }
}
