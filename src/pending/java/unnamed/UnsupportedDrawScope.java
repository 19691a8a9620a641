/*
 * DrawCanvas singleton where every method throws UnsupportedOperationException, so any save,
 * restore, drawing, clipping or transform call through it fails at once. It stores no state, and
 * callers share INSTANCE.
 */
package unnamed;

public final class UnsupportedDrawScope implements DrawCanvas {
   /**
    * One shared instance is enough because the class holds no fields.
    */
   public static final UnsupportedDrawScope INSTANCE = new UnsupportedDrawScope();

   @Override
   public final void save() {
      // Thrown without a message, so only the stack trace shows which call was made.
      throw new UnsupportedOperationException();
   }

   @Override
   public final void restore() {
      // restore fails the same way, so no save and restore nesting is ever tracked.
      throw new UnsupportedOperationException();
   }

   @Override
   public final void drawLine(long start, long end, PaintHolder paint) {
      // Every drawing call, whether line, shape, arc, path or image, ends in this same exception
      // before any argument is read.
      throw new UnsupportedOperationException();
   }

   @Override
   public final void drawRect(Rect2 rect, PaintHolder paint) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void drawRoundRect(float left, float top, float right, float bottom, PaintHolder paint) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void drawCircle(float radius, long center, PaintHolder paint) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void drawArc(
      float left,
      float top,
      float right,
      float bottom,
      float startAngle,
      float sweepAngle,
      PaintHolder paint
   ) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void drawArcOutline(
      float left,
      float top,
      float right,
      float bottom,
      float startAngle,
      float sweepAngle,
      PaintHolder paint
   ) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void drawPath(PathHandle path, PaintHolder paint) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void fillPath(TextureBrush path, PaintHolder paint) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void drawImage(
      TextureBrush image,
      long srcOffset,
      long srcSize,
      long dstSize,
      PaintHolder paint
   ) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void clipRect(float left, float top, float right, float bottom, int clipOp) {
      // Clipping fails like drawing, so no clip region can be set through this canvas.
      throw new UnsupportedOperationException();
   }

   @Override
   public final void clipPath(PathHandle clipOp) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void translate(float x, float y) {
      // translate, rotate, scale, transform and resetTransform all throw, so no transform state
      // exists to reset.
      throw new UnsupportedOperationException();
   }

   @Override
   public final void rotate(float degrees) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void scale(float scaleX, float scaleY) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void transform(float[] matrix) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void resetTransform() {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void endLayer() {
      // endLayer throws too, so layers can neither be closed nor balanced through this canvas.
      throw new UnsupportedOperationException();
   }
}
