/*
 * Placement callback for Compose layout. Given a PlacementScope, it places up to three measured
 * children at fixed coordinates and returns Unit. dest is placed at (0, destOffset), src at
 * (srcOffset, length) and overlay at (overlayOffset, overlayLength).
 */
package unnamed;

import androidx.compose.ui.layout.Placeable.PlacementScope;

import androidx.compose.ui.layout.Measurable;

public final class CopyPatch implements ValueTransform {
   public final Measurable dest;
   public final int destOffset;
   public final Measurable src;
   public final int srcOffset;
   public final int length;
   public final Measurable overlay;
   public final int overlayOffset;
   public final int overlayLength;

   public CopyPatch(Measurable dest, int destOffset, Measurable src, int srcOffset, int length, Measurable overlay, int overlayOffset, int overlayLength) {
      this.dest = dest;
      this.destOffset = destOffset;
      this.src = src;
      this.srcOffset = srcOffset;
      this.length = length;
      this.overlay = overlay;
      this.overlayOffset = overlayOffset;
      this.overlayLength = overlayLength;
   }

   @Override
   public final Object transform(Object body) {
      PlacementScope scope = (PlacementScope)body;
      // In Compose, children placed later draw above earlier ones by default, so dest sits beneath
      // src and overlay where they overlap.
      PlacementScope.place(scope, this.dest, 0, this.destOffset);
      // src and overlay may be null, and each is skipped when it is.
      if (this.src != null) {
         PlacementScope.place(scope, this.src, this.srcOffset, this.length);
      }

      if (this.overlay != null) {
         PlacementScope.place(scope, this.overlay, this.overlayOffset, this.overlayLength);
      }

      return UnitValue.instance;
   }
}
