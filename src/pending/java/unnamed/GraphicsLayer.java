/*
 * Holds the drawing properties of a layer backed by an android.graphics.RenderNode and pushes its
 * clipping and compositing choices onto that node. updateClipping maps clipEnabled and
 * inOutlineMode to bounds or outline clipping. applyCompositingStrategy combines
 * compositingStrategy with blendMode before calling setCompositingStrategy. The two applied flags
 * mirror what was last sent to the node, so unchanged settings are not sent again.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RenderNode;

public final class GraphicsLayer {

   public Paint paint;
   public final ObjectHolder density;
   public final CanvasDrawScope outlineBuilder;
   public final RenderNode renderNode;

   public float alpha;
   public int blendMode;
   public float scaleX;
   public float scaleY;
   public long size;
   public float rotationZ;
   public float cameraDistance;
   public boolean clipEnabled;
   public boolean inOutlineMode;
   public boolean clipToBoundsApplied;
   public boolean clipToOutlineApplied;
   public float elevation;
   public float translationX;
   public float translationY;
   public Matrix matrix;
   public long ambientShadowColor;
   public long spotShadowColor;
   public int compositingStrategy;

   public GraphicsLayer() {
      ObjectHolder density_var = new ObjectHolder(13);
      CanvasDrawScope outline_draw = new CanvasDrawScope();
      this.density = density_var;
      this.outlineBuilder = outline_draw;
      RenderNode renderNode = new RenderNode("graphicsLayer");
      this.renderNode = renderNode;
      this.size = 0L;
      renderNode.setClipToBounds(false);
      // Runs while paint is still null, so the node starts in the default branch: no compositing
      // layer, with overlapping rendering on.
      this.setCompositingStrategy(renderNode, 0);
      this.alpha = 1.0f;
      this.blendMode = 3;
      this.scaleX = 1.0f;
      this.scaleY = 1.0f;
      long unspecified = ColorUtils2.UNSPECIFIED;
      this.ambientShadowColor = unspecified;
      this.spotShadowColor = unspecified;
      this.cameraDistance = 8.0f;
      this.compositingStrategy = 0;
   }

   public final void updateClipping() {
      // Clipping needs clipEnabled, and inOutlineMode chooses outline over bounds, so at most one
      // of the two is on.
      boolean clip = this.clipEnabled && !this.inOutlineMode;
      boolean clipToOutline = this.clipEnabled && this.inOutlineMode;
      RenderNode renderNode = this.renderNode;
      // Comparing against the applied flag skips RenderNode calls when nothing changed;
      // clipToBoundsApplied starts false, matching setClipToBounds(false) in the constructor.
      if (clip != this.clipToBoundsApplied) {
         this.clipToBoundsApplied = clip;
         renderNode.setClipToBounds(clip);
      }

      if (clipToOutline != this.clipToOutlineApplied) {
         this.clipToOutlineApplied = clipToOutline;
         renderNode.setClipToOutline(clipToOutline);
      }
   }

   /**
    * Strategy 1 turns on a compositing layer with overlapping rendering, and 2 turns both off; any
    * other value turns off the layer but keeps overlapping rendering on.
    */
   public final void setCompositingStrategy(RenderNode node, int strategy) {
      if (strategy == 1) {
         node.setUseCompositingLayer(true, this.paint);
         node.setHasOverlappingRendering(true);

      } else {
         Paint layerPaint = this.paint;
         if (strategy == 2) {
            node.setUseCompositingLayer(false, layerPaint);
            node.setHasOverlappingRendering(false);

         } else {
            node.setUseCompositingLayer(false, layerPaint);
            node.setHasOverlappingRendering(true);
         }
      }
   }

   public final void applyCompositingStrategy() {
      int strategy = this.compositingStrategy;
      RenderNode node = this.renderNode;
      // Strategy 1 is forced whenever blendMode differs from 3, its initial value, so
      // compositingStrategy 2 with blendMode 5 still gets a compositing layer.
      if (strategy == 1 || this.blendMode != 3) {
         this.setCompositingStrategy(node, 1);

      } else {
         this.setCompositingStrategy(node, strategy);
      }
   }

}
