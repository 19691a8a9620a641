/*
 * SizedContent snapshot with fixed width and height, a property map and two transforms. The
 * getters return the stored values, getOverlay returns drawable, and refresh applies the canvas
 * transform to the owner's canvas state.
 */
package unnamed;

import java.util.Map;

public final class CanvasSnapshot implements SizedContent {
   public final int width;
   public final int height;
   public final Map pixels;
   public final ValueTransform drawable;
   public final ValueTransform canvas;
   public final CanvasOwner owner;

   public CanvasSnapshot(int width, int height, Map pixels, ValueTransform drawable, ValueTransform canvas, CanvasOwner owner) {
      this.width = width;
      this.height = height;
      this.pixels = pixels;
      this.drawable = drawable;
      this.canvas = canvas;
      this.owner = owner;
   }

   @Override
   public final Map getProperties() {
      return this.pixels;
   }

   @Override
   public final int getWidth() {
      return this.width;
   }

   @Override
   public final int getHeight() {
      return this.height;
   }

   @Override
   public final void refresh() {
      // The state is read from owner at each refresh, so changes to owner.canvasState after
      // construction are picked up.
      CanvasState canvasState = this.owner.canvasState;
      this.canvas.transform(canvasState);
   }

   @Override
   public final ValueTransform getOverlay() {
      return this.drawable;
   }
}
