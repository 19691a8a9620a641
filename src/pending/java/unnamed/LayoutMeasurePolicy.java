/*
 * Measures a tab row in a single pass. It splits the maximum width evenly among the labels and
 * finds the tallest label at that width. It then publishes bounds for each tab, measures labels,
 * dividers and indicators, and lays out at full width and that height. The Counter holding the
 * shared width goes into the MeasureContext alongside the placeables.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Measures three slot groups: tab labels, dividers and indicators. Each label gets an equal share
 * of the width, and the resulting tab positions are published to the position state.
 */
public final class LayoutMeasurePolicy implements LayoutPolicy {
    public final StateHolder positionState;

    public LayoutMeasurePolicy(StateHolder positionState) {
        this.positionState = positionState;
    }

    @Override
    public final SizedContent measure(LayoutScope scope, List measurables, long constraints) {
        // measurables must hold at least three groups in this order, and the cast fails for any
        // List that is not an ArrayList.
        ArrayList groups = (ArrayList) measurables;
        List tabMeasurables = (List) groups.get(0);
        List dividerMeasurables = (List) groups.get(1);
        List indicatorMeasurables = (List) groups.get(2);

        final int totalWidth = ConstraintsHelperKt.maxWidth(constraints);
        final int tabCount = tabMeasurables.size();
        final Counter sharedTabWidth = new Counter(0);

        // With no tabs the shared width stays 0, avoiding a division by zero; otherwise integer
        // division drops the remainder, so 361 px over 4 tabs gives 90 each and leaves 1 px
        // unused.
        if (tabCount > 0) {
            sharedTabWidth.value = totalWidth / tabCount;
        }

        int maxHeight = 0;
        {
            final int count = tabMeasurables.size();
            for (int index = 0; index < count; index++) {
                final Measurable2 measurable = (Measurable2) tabMeasurables.get(index);
                maxHeight = Math.max(measurable.maxIntrinsicHeight(sharedTabWidth.value), maxHeight);
            }
        }

        List tabRectList = new ArrayList<>(tabCount);
        for (int index = 0; index < tabCount; index++) {
            // The label's intrinsic width at maxHeight, capped at the shared width and converted
            // to dp, minus a gap on each side, is then raised to at least 24 dp.
            float contentWidth = scope.toDp(Math.min(((Measurable2) tabMeasurables.get(index)).maxIntrinsicWidth(maxHeight), sharedTabWidth.value))
                    - SpacingConstants.gap * 2.0F;
            DpValue rectWidth = new DpValue(contentWidth);
            DpValue minWidth = new DpValue(24.0F);
            if (rectWidth.compareTo(minWidth) < 0) {
                rectWidth = minWidth;
            }
            // Each tab starts at its index times the shared width in dp, so with a share of w dp
            // the tab at index 2 starts at 2w.
            tabRectList.add(new TabBounds(scope.toDp(sharedTabWidth.value) * index, scope.toDp(sharedTabWidth.value), rectWidth.value));
        }

        // Bounds are published during measurement, before any label is measured or placed.
        positionState.state.setValue(tabRectList);

        // Measure labels at the computed width.
        List tabPlaceables = new ArrayList<>(tabMeasurables.size());
        {
            final int count = tabMeasurables.size();
            for (int index = 0; index < count; index++) {
                final Measurable2 measurable = (Measurable2) tabMeasurables.get(index);
                final int width = sharedTabWidth.value;
                tabPlaceables.add(measurable.measure(ConstraintsHelperKt.create(width, width, maxHeight, maxHeight)));
            }
        }

        List dividerPlaceables = new ArrayList<>(dividerMeasurables.size());
        {
            final int count = dividerMeasurables.size();
            for (int index = 0; index < count; index++) {
                final Measurable2 measurable = (Measurable2) dividerMeasurables.get(index);
                dividerPlaceables.add(measurable.measure(ConstraintsHelperKt.copy(constraints, 0, 0, 0, 0, 11)));
            }
        }

        List indicatorPlaceables = new ArrayList<>(indicatorMeasurables.size());
        {
            final int count = indicatorMeasurables.size();
            for (int index = 0; index < count; index++) {
                final Measurable2 measurable = (Measurable2) indicatorMeasurables.get(index);
                final int width = sharedTabWidth.value;
                indicatorPlaceables.add(measurable.measure(ConstraintsHelperKt.create(width, width, 0, maxHeight)));
            }
        }

        MeasureContext context = new MeasureContext(tabPlaceables, dividerPlaceables, indicatorPlaceables, sharedTabWidth, maxHeight);

        // Layout width is the full maximum width rather than tabCount times the share, and the
        // height is that of the tallest label.
        return scope.layout(totalWidth, maxHeight, AlignmentLines.NONE, context);
    }
}
