/*
 * Placement step that positions five measured items in a PlacementArea at offsets fixed when the
 * object was built.
 */
package unnamed;

public final class PlaceableLayout implements ValueTransform {
   public final MeasuredItem header;

   public final int headerY;

   public final MeasuredItem body;

   public final int bodyY;

   public final MeasuredItem footer;

   public final int footerY;

   public final MeasuredItem sidebar;

   public final int sidebarX;

   public final MeasuredItem badge;

   public final int badgeX;

   /**
    * Each header, body and footer offset is a y value, while sidebarX and badgeX are x values.
    */
   public PlaceableLayout(MeasuredItem header, int headerY, MeasuredItem body, int bodyY, MeasuredItem footer, int footerY, MeasuredItem sidebar, int sidebarX, MeasuredItem badge, int badgeX) {
      this.header = header;
      this.headerY = headerY;
      this.body = body;
      this.bodyY = bodyY;
      this.footer = footer;
      this.footerY = footerY;
      this.sidebar = sidebar;
      this.sidebarX = sidebarX;
      this.badge = badge;
      this.badgeX = badgeX;
   }

   @Override
   public final Object transform(Object object) {
      PlacementArea scope = (PlacementArea)object;
      scope.getClass();
      // The header and footer sit at x 0 with their own y offsets. For example, a header 40 wide
      // puts the body at x 40 and its own bodyY.
      PlacementArea.place(scope, this.header, 0, this.headerY);
      // the body sits right of the header
      PlacementArea.place(scope, this.body, this.header.width, this.bodyY);
      PlacementArea.place(scope, this.footer, 0, this.footerY);
      // The sidebar and badge are placed at y 0 with their stored values used as the x coordinate.
      PlacementArea.place(scope, this.sidebar, this.sidebarX, 0);
      PlacementArea.place(scope, this.badge, this.badgeX, 0);
      return UnitValue.INSTANCE;
   }
}
