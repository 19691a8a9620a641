/*
 * Measures and places a top app bar made of children tagged "navigationIcon", "actionIcons" and
 * "title". measure finds each tag by searching the child list. It measures both icon groups with
 * relaxed minimums and gives the title the width left between them. It derives the bar height from
 * the inset minimum, the title height and the state's current offset. Placement itself is handed
 * to a TopAppBarPlacement built from those results. The intrinsic methods describe a row: widths
 * add up, while heights take the tallest child, floored at the inset minimum in pixels.
 */
package unnamed;

import java.util.List;

/**
 * Lays out a top app bar from children tagged "navigationIcon", "actionIcons" and "title"; all
 * three must be present or measuring throws.
 */
public final class TopAppBarMeasurePolicy implements LayoutMeasurePolicy {
    /**
     * Read through currentValue() on every measure pass as a pixel offset added to the bar height,
     * so negative values shrink the bar.
     */
    public final ComposeFunction state;
    public final AppBarColors colors;
    /**
     * Converted with roundToPx into the minimum height used by measure and by both height
     * intrinsics.
     */
    public final float windowInsets;

    public TopAppBarMeasurePolicy(ComposeFunction state, AppBarColors colors, float windowInsets) {
        this.state = state;
        this.colors = colors;
        this.windowInsets = windowInsets;
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope scope, List list, int i) {
        // Starts from the first child's width and folds in the rest, so three children of 48, 100
        // and 48 give 196.
        Integer largest;
        int minSize = scope.roundToPx(this.windowInsets);
        if (list.isEmpty()) {
            largest = null;
        } else {
            largest = ((LayoutMeasurable) list.get(0)).maxIntrinsicWidth(i);
            int lastIndex = list.size() - 1;
            int i2 = 1;
            if (1 <= lastIndex) {
                while (true) {
                    Integer candidate = ((LayoutMeasurable) list.get(i2)).maxIntrinsicWidth(i);
                    // The children sit in a row, so each width adds to the total.
                    largest = largest + candidate;
                    if (i2 == lastIndex) {
                        break;
                    }
                    i2++;
                }
            }
        }
        // largest is null only for an empty child list, which reports width 0.
        return largest != null ? largest.intValue() : 0;
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope scope, List list, int i) {
        // Summed like the maximum; no inset floor applies to widths.
        int size = list.size();
        int total = 0;
        for (int i2 = 0; i2 < size; i2++) {
            total += ((LayoutMeasurable) list.get(i2)).minIntrinsicWidth(i);
        }
        return total;
    }

    @Override
    public final LayoutResult measure(MeasureContext scope, List list, long j) {
        int titleMaxWidth;
        // Nested searches run in a fixed order: navigation, then actions, then title. The first
        // child in list order carrying each tag is used, and duplicates are ignored.
        int size = list.size();
        for (int i = 0; i < size; i++) {
            LayoutMeasurable navigationMeasurable = (LayoutMeasurable) list.get(i);
            if (Objects2.areEqual(TokenCounterFactory.layoutIdOf(navigationMeasurable), "navigationIcon")) {
                // Mask 14 zeroes the minimum width and height, so the icons may shrink below the
                // incoming minimums.
                PlacedItem navigationPlaceable = navigationMeasurable.measure(ConstraintsHelperKt.copy(j, 0, 0, 0, 0, 14));
                int size2 = list.size();
                for (int i2 = 0; i2 < size2; i2++) {
                    LayoutMeasurable actionsMeasurable = (LayoutMeasurable) list.get(i2);
                    if (Objects2.areEqual(TokenCounterFactory.layoutIdOf(actionsMeasurable), "actionIcons")) {
                        PlacedItem actionsPlaceable = actionsMeasurable.measure(ConstraintsHelperKt.copy(j, 0, 0, 0, 0, 14));
                        int maxWidth = ConstraintsHelperKt.maxWidth(j);
                        // The title gets the width left between the navigation and action icons.
                        if (maxWidth == Integer.MAX_VALUE) {
                            titleMaxWidth = ConstraintsHelperKt.maxWidth(j);
                        } else {
                            titleMaxWidth = ConstraintsHelperKt.maxWidth(j) - navigationPlaceable.width;
                            int actionsWidth = actionsPlaceable.width;
                            // Clamped at zero: with maxWidth 300, navigation 120 and actions 200
                            // the title gets 0 instead of -20.
                            if (titleMaxWidth - actionsWidth < 0) {
                                titleMaxWidth = 0;
                            } else {
                                titleMaxWidth -= actionsWidth;
                            }
                        }
                        int size3 = list.size();
                        for (int i4 = 0; i4 < size3; i4++) {
                            LayoutMeasurable titleMeasurable = (LayoutMeasurable) list.get(i4);
                            if (Objects2.areEqual(TokenCounterFactory.layoutIdOf(titleMeasurable), "title")) {
                                // Mask 12 sets only the maximum width to titleMaxWidth and keeps
                                // the incoming height bounds.
                                PlacedItem titlePlaceable = titleMeasurable.measure(ConstraintsHelperKt.copy(j, 0, titleMaxWidth, 0, 0, 12));
                                AlignmentKey firstBaseline = BaselineKeys.firstBaseline;
                                // A title with no first baseline reports Integer.MIN_VALUE; that
                                // is mapped to 0 so placement arithmetic stays finite.
                                int baseline = titlePlaceable.alignmentPosition(firstBaseline) != Integer.MIN_VALUE ? titlePlaceable.alignmentPosition(firstBaseline) : 0;
                                float offset = this.state.currentValue();
                                // A NaN state offset counts as no offset.
                                int offsetPx = Float.isNaN(offset) ? 0 : StdlibHelpers.roundToInt(offset);
                                float height = this.windowInsets;
                                int minHeight = scope.roundToPx(height);
                                // The inset acts as a floor: with an inset of 64px and a 40px
                                // title, contentHeight is 64; with an 80px title it is 80.
                                int contentHeight = Math.max(minHeight, titlePlaceable.height);
                                int layoutHeight = 0;
                                // With unbounded height the offset is ignored; otherwise height is
                                // contentHeight plus offset, floored at 0 (content 64 with offset
                                // -80 gives 0).
                                if (ConstraintsHelperKt.maxHeight(j) == Integer.MAX_VALUE) {
                                    layoutHeight = contentHeight;
                                } else {
                                    int offsetHeight = contentHeight + offsetPx;
                                    if (offsetHeight >= 0) {
                                        layoutHeight = offsetHeight;
                                    }
                                }
                                // Width always fills the incoming maximum, whatever the children
                                // measured.
                                int layoutWidth = ConstraintsHelperKt.maxWidth(j);
                                // The full contentHeight is handed to placement separately from
                                // the possibly collapsed layoutHeight.
                                TopAppBarPlacement placement = new TopAppBarPlacement(navigationPlaceable, layoutHeight, titlePlaceable, actionsPlaceable, j, scope, this, baseline, contentHeight);
                                return scope.layout(layoutWidth, layoutHeight, EmptyMapValue.instance, placement);
                            }
                        }
                        // Reached when a navigation icon and actions exist but no child is tagged
                        // "title".
                        throw HashRotate.noSuchElement("Collection contains no element matching the predicate.");
                    }
                }
                // Reached when a navigation icon exists but no child is tagged "actionIcons".
                throw HashRotate.noSuchElement("Collection contains no element matching the predicate.");
            }
        }
        // Reached when no child is tagged "navigationIcon", including an empty child list.
        throw HashRotate.noSuchElement("Collection contains no element matching the predicate.");
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope scope, List list, int i) {
        Integer largest;
        int minSize = scope.roundToPx(this.windowInsets);
        if (list.isEmpty()) {
            largest = null;
        } else {
            // Keeps the tallest child's maximum height, since the children share one row.
            largest = ((LayoutMeasurable) list.get(0)).maxIntrinsicHeight(i);
            int lastIndex = list.size() - 1;
            int i2 = 1;
            if (1 <= lastIndex) {
                while (true) {
                    Integer candidate = ((LayoutMeasurable) list.get(i2)).maxIntrinsicHeight(i);
                    if (largest.compareTo(candidate) < 0) {
                        largest = candidate;
                    }
                    if (i2 == lastIndex) {
                        break;
                    }
                    i2++;
                }
            }
        }
        // The inset still applies with no children: an inset of 64px and an empty list give 64,
        // and an inset of 64px with a tallest child of 48 also gives 64.
        return Math.max(minSize, largest != null ? largest.intValue() : 0);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope scope, List list, int i) {
        int size = list.size();
        int total = 0;
        for (int i2 = 0; i2 < size; i2++) {
            // Takes the tallest minimum rather than a sum, matching the single-row layout; the
            // result is then floored at the inset in pixels.
            total = Math.max(total, ((LayoutMeasurable) list.get(i2)).minIntrinsicHeight(i));
        }
        return Math.max(scope.roundToPx(this.windowInsets), total);
    }
}
