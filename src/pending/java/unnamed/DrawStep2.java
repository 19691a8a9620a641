/*
 * Composable callback that captures a renderer and its drawing arguments. On apply it forwards
 * them, with the current Composer, to renderer.draw and returns UnitResult.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class DrawStep2 implements Lambda2 {
   public final Renderer renderer;
   public final ContentAlignment origin;
   public final float offsetX;
   public final float offsetY;
   public final ClipStyle clip;
   public final long timestamp;

   public DrawStep2(Renderer renderer, ContentAlignment origin, float offsetX, float offsetY, ClipStyle clip, long timestamp, int changed) {
      this.renderer = renderer;
      this.origin = origin;
      this.offsetX = offsetX;
      this.offsetY = offsetY;
      this.clip = clip;
      this.timestamp = timestamp;
   }

   @Override
   public final Object apply(Object composerObject, Object changedObject) {
      Composer composer = (Composer) composerObject;
      // On every call, the flags handed to draw are derived through ChangedFlags.update from one
      // fixed constant.
      int flags = ChangedFlags.update(196609);
      this.renderer
         .draw(
            this.origin,
            this.offsetX,
            this.offsetY,
            this.clip,
            this.timestamp,
            composer,
            flags
         );
      return UnitResult.INSTANCE;
   }
}
