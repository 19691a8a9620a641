/*
 * Measures each child once, using the incoming constraints adjusted by f01.b, then takes the
 * largest width and height among the results and reports a layout of that size. Placement is
 * deferred to a PlacementLambdas built from the owner, the modifier, the alignment, the width and
 * the measured children.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.MapsKt;

/**
 * Measures every child without minimum size and sizes the layout to the widest and tallest child.
 */
public final class MaxSizeMeasurePolicy implements mm3 {
   public final DrawerHost owner;
   public final kh4 modifier;
   public final ky4 alignment;

   public MaxSizeMeasurePolicy(DrawerHost owner, kh4 modifier, ky4 alignment) {
      super();
      this.owner = owner;
      this.modifier = modifier;
      this.alignment = alignment;
   }

   @Override
   public final nm3 c(om3 scope, List measurables, long constraints) {
      long infinityConstraints = f01.b(constraints, 0, 0, 0, 0, 10);
      List placeables = new ArrayList(measurables.size());
      int index = 0;

      for(int size = measurables.size(); index < size; ++index) {
         hm3 measurable = (hm3)measurables.get(index);
         placeables.add(measurable.d(infinityConstraints));
      }

      // A running maximum seeded from the first child. With no children it stays null and maxX
      // falls back to 0. Example: widths 40, 120 and 80 give 120.
      Integer widest = placeables.isEmpty() ? null : ((a45)placeables.get(0)).b;
      if (!placeables.isEmpty()) {
         int lastIndex = placeables.size() - 1;
         if (1 <= lastIndex) {
            for(int i = 1; true; ++i) {
               Integer width = ((a45)placeables.get(i)).b;
               if (((Comparable)width).compareTo(widest) > 0) {
                  widest = width;
               }

               if (i == lastIndex) {
                  break;
               }
            }
         }
      }

      int maxX = widest != null ? widest : 0;
      // The same scan over heights. An empty child list yields 0, so the layout is 0 by 0.
      Integer tallest = placeables.isEmpty() ? null : ((a45)placeables.get(0)).k;
      if (!placeables.isEmpty()) {
         int lastIndex = placeables.size() - 1;
         if (1 <= lastIndex) {
            for(int i = 1; true; ++i) {
               Integer height = ((a45)placeables.get(i)).k;
               if (((Comparable)height).compareTo(tallest) > 0) {
                  tallest = height;
               }

               if (i == lastIndex) {
                  break;
               }
            }
         }
      }

      int maxY = tallest != null ? tallest : 0;

      // Only maxX and the placeables reach the placement block; maxY is used only for the reported
      // size.
      return scope.t0(maxX, maxY, MapsKt.emptyMap(), new PlacementLambdas(this.owner, maxX, placeables, this.modifier, this.alignment, 2));
   }
}
