/*
 * A measure policy with three layouts, picked by mode. Mode 0 takes the full incoming width and
 * height and hands the children to a placement lambda. Mode 1 lays out a slider: it measures the
 * thumb first, shrinks the track's constraints by the thumb's size along the slider's axis,
 * positions the thumb by the slider's fraction, and writes the final size back to the slider. The
 * default mode measures an optional child tagged "text" and sizes around it with a minimum height
 * and vertical padding.
 */
package unnamed;

import java.util.List;

public final class LayoutMeasurePolicy implements MeasureRule {
    public final int mode;
    public final Object target;

    @Override
    public final SizedContent measure(MeasureScope2 scope, List measurables, long constraints) {
        int mode = this.mode;
        Object target = this.target;
        EmptyMapValue noLines = EmptyMapValue.INSTANCE;
        switch (mode) {
            case 0:
                // No alignment lines are reported; noLines is passed as the line map in every
                // branch.
                return scope.measure(ConstraintsHelper.widthOf(constraints), ConstraintsHelper.heightOf(constraints), noLines,
                        new DispatchLambda3(measurables, this, 18));
            case 1: {
                // target must be a SliderModel in this mode.
                SliderModel slider = (SliderModel) target;
                int steps = slider.steps;
                float[] fractions = slider.tickFractions;
                LayoutOrientation orientation = slider.orientation;
                int size = measurables.size();
                for (int i = 0; i < size; i++) {
                    Measurable2 measurable = (Measurable2) measurables.get(i);
                    // Only the first child tagged THUMB is used, and it is measured with the
                    // unchanged constraints.
                    if (TokenCounterFactory.idOf(measurable) == SliderPart.THUMB) {
                        MeasuredChild thumb = measurable.measureWith(constraints);
                        int trackCount = measurables.size();

                        // The track search starts again from the beginning of the list, so the
                        // track may come before or after the thumb.
                        for (int j = 0; j < trackCount; j++) {
                            Measurable2 trackMeasurable = (Measurable2) measurables.get(j);
                            if (TokenCounterFactory.idOf(trackMeasurable) == SliderPart.TRACK) {
                                MeasuredChild track;
                                if (orientation == LayoutOrientation.Vertical) {
                                    // The track's constraints are offset by minus the thumb's size
                                    // on the slider's axis: height when vertical, width when
                                    // horizontal.
                                    track = trackMeasurable.measureWith(ConstraintsHelper.copy(
                                            ConstraintsOffsets.offset(0, -thumb.height, 1, constraints), 0, 0, 0, 0, 14));
                                } else {
                                    track = trackMeasurable.measureWith(ConstraintsHelper.copy(
                                            ConstraintsOffsets.offset(-thumb.width, 0, 2, constraints), 0, 0, 0, 0, 11));
                                }

                                // In both orientations thumbOffset ends as the thumb's y position
                                // and thumbX as its x, both handed to the placement lambda.
                                Counter thumbOffset = new Counter(0);
                                float fraction = slider.fraction();
                                fractions.getClass();
                                Float first;
                                int padding;
                                // With no tick fractions, first is null and padding stays at 0.
                                if (fractions.length == 0) {
                                    first = null;
                                    padding = 0;
                                } else {
                                    padding = 0;
                                    first = fractions[0];
                                }
                                // True when the current value sits on the first or last tick
                                boolean isStep = Objects2.equalsFloat(first, fraction)
                                        || Objects2.equalsFloat(ArrayUtils.lastOrNull(fractions), fraction);
                                // padding takes the track's inset line only when that value is not
                                // Integer.MIN_VALUE; otherwise it stays 0.
                                int inset = track.lineValue(SliderDefaults.insetLine);
                                if (inset != Integer.MIN_VALUE) {
                                    padding = inset;
                                }
                                int layoutWidth;
                                int layoutHeight;
                                int trackX;
                                int trackY;
                                int thumbX;
                                if (orientation == LayoutOrientation.Vertical) {
                                    // Vertical case: the width is the wider of track and thumb,
                                    // the height is their sum, both are centred horizontally, and
                                    // the track starts half a thumb height down.
                                    layoutWidth = Math.max(track.width, thumb.width);
                                    int thumbHeight = thumb.height;
                                    int trackHeight = track.height;
                                    layoutHeight = thumbHeight + trackHeight;
                                    trackX = (layoutWidth - track.width) / 2;
                                    trackY = thumbHeight / 2;
                                    thumbX = (layoutWidth - thumb.width) / 2;
                                    // For a stepped slider not at an end tick, the position is
                                    // inset by padding at both ends. For example, trackHeight 100,
                                    // padding 8 and fraction 0.25 give round(84 × 0.25) + 8 = 29,
                                    // where the plain rule gives round(25.0) = 25.
                                    thumbOffset.value = steps > 0 && !isStep
                                            ? MiscUtils.roundToInt((trackHeight - padding * 2) * fraction) + padding
                                            : MiscUtils.roundToInt(trackHeight * fraction);
                                } else {
                                    // Horizontal case: the width is thumb plus track, the height
                                    // is the taller of the two, and the track starts half a thumb
                                    // width in.
                                    layoutWidth = thumb.width + track.width;
                                    layoutHeight = Math.max(track.height, thumb.height);
                                    trackX = thumb.width / 2;
                                    trackY = (layoutHeight - track.height) / 2;
                                    // The same inset rule applies along x. For example, track
                                    // width 200, no steps and fraction 0.3 give round(200 × 0.3) =
                                    // 60.
                                    thumbX = steps > 0 && !isStep
                                            ? MiscUtils.roundToInt((track.width - padding * 2) * fraction) + padding
                                            : MiscUtils.roundToInt(track.width * fraction);
                                    thumbOffset.value = (layoutHeight - thumb.height) / 2;
                                }

                                // The final layout width and height are stored on the slider
                                // before the layout result is returned.
                                slider.horizontalTrackSize.update(layoutWidth);
                                slider.verticalTrackSize.update(layoutHeight);
                                return scope.measure(layoutWidth, layoutHeight, noLines,
                                        new SliderLayoutLambda(track, trackX, trackY, thumb, thumbX, thumbOffset));
                            }
                        }

                        // Reached when a thumb exists but no child is tagged TRACK.
                        throw HashRotate.newException("Collection contains no element matching the predicate.");
                    }
                }

                // Reached when no child is tagged THUMB.
                throw HashRotate.newException("Collection contains no element matching the predicate.");
            }
            default: {
                MeasuredChild text;
                // target is cast to BinaryOperation just to test for null. Non-null requires a
                // "text" child, while null sizes the layout as if there were no text.
                if ((BinaryOperation) target != null) {
                    int size = measurables.size();
                    int i = 0;
                    while (true) {
                        if (i >= size) {
                            throw HashRotate.newException("Collection contains no element matching the predicate.");
                        }
                        Measurable2 measurable = (Measurable2) measurables.get(i);
                        if (Objects2.areEqual(TokenCounterFactory.idOf(measurable), "text")) {
                            text = measurable.measureWith(ConstraintsHelper.copy(constraints, 0, 0, 0, 0, 11));
                            break;
                        }
                        i++;
                    }
                } else {
                    text = null;
                }

                // The width is the text's width, or 0 without text.
                int width = Math.max(text != null ? text.width : 0, 0);
                int minHeight = scope.toPx(PaddingTokens.minHeight);
                int textHeight = 0 + (text != null ? text.height : 0);
                // The height is at least minHeight. For example, minHeight 48 px, padding 16 px
                // and a 20 px text give max(48, 36) = 48, while a 40 px text gives 56.
                int height = Math.max(minHeight, scope.toPxRounded(PaddingTokens.verticalPadding) + textHeight);
                // Without text both line values are null; with text they are the text's start and
                // end line values, passed on to the placement lambda.
                Integer startLine = text != null ? Integer.valueOf(text.lineValue(IntrinsicTokens.startLine)) : null;
                Integer endLine = text != null ? Integer.valueOf(text.lineValue(IntrinsicTokens.endLine)) : null;
                return scope.measure(width, height, noLines,
                        new PanelLayoutLambda(text, null, scope, width, height, startLine, endLine));
            }
        }
    }

    public LayoutMeasurePolicy(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }
}
