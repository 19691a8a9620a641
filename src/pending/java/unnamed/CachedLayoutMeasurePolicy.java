/*
 * Measures a text field, reusing the cached paragraph layout when its input still matches the
 * delegate's text settings and the relevant constraints, and otherwise laying out again from the
 * delegate's intrinsics. A changed result is stored in the view state's cache, the owner callback
 * is told, and selection is updated. Each pass also publishes a line height, nonzero only for
 * orientation 1, and reports rounded first and last baselines to the measure scope. Both
 * intrinsicWidth and a fresh layout need the delegate's intrinsics, which prepare() supplies;
 * without them they report an illegal state.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureScope;

import java.util.List;

public final class CachedLayoutMeasurePolicy implements LayoutPolicy {
    public final ViewState measureState;
    public final Callback owner;
    public final TextFieldContent scope;
    public final IndexMapper intrinsicsHolder;
    public final DensityContext density;
    /**
     * Only 1 makes measure() publish the first line's bottom as the line height; any other value
     * publishes 0.
     */
    public final int orientation;

    public CachedLayoutMeasurePolicy(ViewState viewState, Callback callback, TextFieldContent textFieldContent, IndexMapper indexMapper, DensityContext densityContext, int i) {
        this.measureState = viewState;
        this.owner = callback;
        this.scope = textFieldContent;
        this.intrinsicsHolder = indexMapper;
        this.density = densityContext;
        this.orientation = i;
    }

    @Override
    public final int intrinsicWidth(IntrinsicsScope intrinsicsScope, List list, int i) {
        UiLayoutDirection layoutDirection = intrinsicsScope.getLayoutDirection();
        ViewState viewState = this.measureState;
        // prepare() must run with the scope's direction before intrinsics are read.
        viewState.repository.prepare(layoutDirection);
        TextIntrinsics intrinsics = viewState.repository.intrinsics;
        if (intrinsics != null) {
            // A fractional max intrinsic width such as 120.4 rounds up to 121 so the text is not
            // clipped.
            return Rounding.ceilToInt(intrinsics.maxWidth());
        }
        Failures.illegalState("layoutIntrinsics must be called first");
        return 0;
    }

    @Override
    public final LayoutResult measure(MeasureScope measureScope, List list, long j) {
        Callback callback;
        ViewState viewState = this.measureState;
        // The read observer is captured so the restore in finally can reinstate it with the
        // snapshot.
        StateSnapshot snapshotCurrentSnapshot = ComposeUiUtils.currentSnapshot();
        if (snapshotCurrentSnapshot != null) {
            callback = snapshotCurrentSnapshot.getReadObserver();
        } else {
            callback = null;
        }
        StateSnapshot previousSnapshot = ComposeUiUtils.discardSnapshot(snapshotCurrentSnapshot);
        CachedTextLayout selectedItem;
        try {
            // The cached layout is read with the current snapshot set aside, and the finally puts
            // it back even if the read throws.
            selectedItem = viewState.cachedLayout();
        } finally {
            ComposeUiUtils.restoreSnapshot(snapshotCurrentSnapshot, previousSnapshot, callback);
        }
        // Null when nothing is cached yet, which forces a fresh layout below.
        MeasuredText textLayoutResultA = selectedItem != null ? selectedItem.result : null;
        TextLayoutDelegate delegate = viewState.repository;
        UiLayoutDirection layoutDirection = measureScope.getLayoutDirection();
        int i = delegate.overflow;
        boolean z = delegate.softWrap;
        // Kept in a local because a non-wrapping layout with overflow 2 forces it to 1 further
        // down.
        int iF = delegate.maxLines;
        MeasuredText textLayoutResultC;
        measured:
        {
            if (textLayoutResultA != null) {
                MultiParagraphLayout paragraphs = textLayoutResultA.paragraphs;
                TextLayoutInput input = textLayoutResultA.input;
                AnnotatedText text = delegate.text;
                TextStyleSpec style = delegate.style;
                List list2 = delegate.placeholders;
                DensityContext textDensity = delegate.density;
                FontResolver fontResolver = delegate.fontResolver;
                // Stale intrinsics rule out reuse even if every input matches.
                if (!paragraphs.intrinsics.isStale()) {
                    long j2 = input.constraints;
                    // Max width and height must match only when soft wrap is on or overflow is 2,
                    // because otherwise the layout width is unbounded and does not depend on them;
                    // min width must always match.
                    if (Checks.areEqual(input.text, text) && input.style.sameLayoutAs(style) && Checks.areEqual(input.placeholders, list2) && input.maxLines == iF && input.softWrap == z && input.overflow == i && Checks.areEqual(input.density, textDensity) && input.layoutDirection == layoutDirection && Checks.areEqual(input.fontResolver, fontResolver) && ConstraintsMath.minWidth(j) == ConstraintsMath.minWidth(j2) && (!z && i != 2 || ConstraintsMath.maxWidth(j) == ConstraintsMath.maxWidth(j2) && ConstraintsMath.maxHeight(j) == ConstraintsMath.maxHeight(j2))) {
                        // Same input apart from the style and constraints: reuse the previous paragraphs.
                        TextLayoutInput reusedInput = new TextLayoutInput(input.text, delegate.style, input.placeholders, input.maxLines, input.softWrap, input.overflow, input.density, input.layoutDirection, input.fontResolver, j);
                        int iF2 = Rounding.ceilToInt(paragraphs.width);
                        int iF3 = Rounding.ceilToInt(paragraphs.height);
                        // Packs width into the high 32 bits and height into the low 32, so 120 by
                        // 40 becomes (120 << 32) | 40, then clamps it to the incoming constraints.
                        long j3 = ((long) iF2 << 32) | (iF3 & 4294967295L);
                        textLayoutResultC = new MeasuredText(reusedInput, paragraphs, SizeConstraints.constrain(j, j3));
                        break measured;
                    }
                }
            }
            delegate.prepare(layoutDirection);
            int iG = ConstraintsMath.minWidth(j);
            // Width is bounded by the constraint only when wrapping or overflow is 2 and a max
            // width exists; with soft wrap on and max width 300 this gives 300, while non-wrapping
            // text with other overflow gets Integer.MAX_VALUE.
            int iE = (z || i == 2) && ConstraintsMath.hasBoundedWidth(j) ? ConstraintsMath.maxWidth(j) : Integer.MAX_VALUE;
            // Non-wrapping text with overflow 2 is laid out as a single line.
            if (!z && i == 2) {
                iF = 1;
            }
            // With min 0, max 300 and max intrinsic 120.4 the width becomes 121, clamped into
            // [min, max]; equal min and max keep that fixed width.
            if (iG != iE) {
                TextIntrinsics intrinsics = delegate.intrinsics;
                if (intrinsics == null) {
                    Failures.illegalState("layoutIntrinsics must be called first");
                    return null;
                }
                iE = Ranges.coerceIn(Rounding.ceilToInt(intrinsics.maxWidth()), iG, iE);
            }
            TextIntrinsics intrinsics2 = delegate.intrinsics;
            if (intrinsics2 == null) {
                Failures.illegalState("layoutIntrinsics must be called first");
                return null;
            }
            // Height may range from 0 up to the incoming max height.
            MultiParagraphLayout paragraphLayout = new MultiParagraphLayout(intrinsics2, ConstraintsFactory.create(0, iE, 0, ConstraintsMath.maxHeight(j)), iF, delegate.overflow);
            int iF4 = Rounding.ceilToInt(paragraphLayout.width);
            int iF5 = Rounding.ceilToInt(paragraphLayout.height);
            long j5 = ((long) iF4 << 32) | (iF5 & 4294967295L);
            // The input records delegate.maxLines, not the possibly forced 1, so the next reuse
            // check, which compares against delegate.maxLines, can still match.
            textLayoutResultC = new MeasuredText(new TextLayoutInput(delegate.text, delegate.style, delegate.placeholders, delegate.maxLines, delegate.softWrap, delegate.overflow, delegate.density, layoutDirection, delegate.fontResolver, j), paragraphLayout, SizeConstraints.constrain(j, j5));
        }
        MeasuredText textLayoutResult = textLayoutResultC;
        long j6 = textLayoutResult.size;
        // Unpacks the width from the high 32 bits and the height from the low 32.
        Integer numValueOf = Integer.valueOf((int) (j6 >> 32));
        Integer numValueOf2 = Integer.valueOf((int) (j6 & 4294967295L));
        // Only a result different from the cached one updates the cache, keeping the old anchor,
        // clears the pending flag and notifies the owner and selection.
        if (!Checks.areEqual(textLayoutResultA, textLayoutResult)) {
            LayoutAnchor anchor = selectedItem != null ? selectedItem.anchor : null;
            viewState.layoutCache.setValue(new CachedTextLayout(textLayoutResult, anchor));
            viewState.layoutPending = false;
            this.owner.onResult(textLayoutResult);
            SelectionUpdater.update(viewState, this.scope, this.intrinsicsHolder);
        }
        // The first line's bottom in pixels, rounded up, is converted to dp and stored on every
        // pass, even when the layout did not change.
        int iF6 = this.orientation == 1 ? Rounding.ceilToInt(textLayoutResult.paragraphs.lineBottom(0)) : 0;
        float fH0 = this.density.pxToDp(iF6);
        viewState.lineHeight.setValue(new DpValue(fH0));
        KeyValuePair[] baselines = new KeyValuePair[2];
        // Baselines are rounded to whole pixels and keyed by first and last line.
        baselines[0] = new KeyValuePair(BaselineLines.first, Integer.valueOf(Math.round(textLayoutResult.firstBaseline)));
        baselines[1] = new KeyValuePair(BaselineLines.last, Integer.valueOf(Math.round(textLayoutResult.lastBaseline)));
        return measureScope.layout(numValueOf.intValue(), numValueOf2.intValue(), MapAccessKt.mapOf(baselines), new PlacementBlock(27));
    }
}
