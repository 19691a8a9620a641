/*
 * Places a fixed set of measured children into a Compose placement scope once transform receives
 * that scope. The first and second children go at the origin, and the label is centred
 * horizontally and lifted offset above height. The trailing item sits on the bottom edge, and
 * badgeLabel is placed only when badge is set. Every position comes from values captured in the
 * constructor.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable.PlacementScope;

import androidx.compose.ui.layout.Measurable;

public final class AlignedPlaceLayout implements ValueTransform {
   public final Measurable first;
   public final Measurable second;
   public final Measurable label;
   public final int width;
   public final LayoutScope alignment;
   public final DensityScope density;
   public final int height;
   public final int offset;
   public final Measurable trailing;
   public final Badge badge;
   public final Measurable badgeLabel;
   public final Integer badgeWidth;

   public AlignedPlaceLayout(Measurable first, Measurable second, Measurable label, int width, LayoutScope alignment, DensityScope density, int height, int offset, Measurable trailing, Badge badge, Measurable badgeLabel, Integer badgeWidth) {
      super();
      this.first = first;
      this.second = second;
      this.label = label;
      this.width = width;
      this.alignment = alignment;
      this.density = density;
      this.height = height;
      this.offset = offset;
      this.trailing = trailing;
      this.badge = badge;
      this.badgeLabel = badgeLabel;
      this.badgeWidth = badgeWidth;
   }

   @Override
   public final Object transform(Object value) {
      // The argument must be a PlacementScope, or the cast throws ClassCastException.
      PlacementScope scope = (PlacementScope) value;
      PlacementScope.place(scope, this.first, 0, 0);
      PlacementScope.place(scope, this.second, 0, 0);
      // Centres the label in the free width, shifted by half the start padding minus end padding.
      // Example: width 100, label 40, start 10, end 4 gives (60 + 10 - 4) / 2 = 33.
      int x = this.width - this.label.width;
      x = (x + this.alignment.getStartPadding(this.density, this.density.getLayoutDirection()) - this.alignment.getEndPadding(this.density, this.density.getLayoutDirection())) / 2;
      // The label's top is height minus offset. For example, height 56 and offset 20 put it at y
      // 36.
      PlacementScope.place(scope, this.label, x, this.height - this.offset);
      // Bottom-aligns the trailing item against the full height.
      PlacementScope.place(scope, this.trailing, 0, this.height - this.trailing.height);
      if (this.badge != null) {
         x = this.badge.x;
         // Unboxes badgeWidth, so a present badge with a null badgeWidth throws
         // NullPointerException.
         Integer badgeWidth = this.badgeWidth;
         // badgeWidth is used as a distance up from height. For example, height 56 and badgeWidth
         // 12 give y 44.
         int y = this.height - badgeWidth;
         PlacementScope.place(scope, this.badgeLabel, x, y);
      }

      // Only the placements matter, so the Unit result carries no data.
      return Unit.INSTANCE;
   }
}
