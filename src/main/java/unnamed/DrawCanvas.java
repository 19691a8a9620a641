/*
 * Declares a drawing surface with clipping, shape, arc, path and image drawing, layer ending, save
 * and restore, and transform calls; drawBoundsRect is a helper built only on clipRect.
 */
package unnamed;

public interface DrawCanvas {
    void clipPath(PathWrapper path);
    void clipRect(float left, float top, float right, float bottom, int clipOp);
    void drawImage(ImageSource image, long srcOffset, long srcSize, long dstSize, PaintHolder paint);
    void drawLine(long start, long end, PaintHolder paint);
    void drawArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle, PaintHolder paint);
    void drawArcOutline(float left, float top, float right, float bottom, float startAngle, float sweepAngle, PaintHolder paint);
    void drawRect(Rect2 rect, PaintHolder paint);
    void drawCircle(float radius, long center, PaintHolder paint);
    void drawPath(PathWrapper path, PaintHolder paint);
    void drawRoundRect(float left, float top, float right, float bottom, PaintHolder paint);
    void endLayer();
    void fillPath(ImageSource image, PaintHolder paint);
    void restore();
    void rotate(float degrees);
    void save();
    void scale(float sx, float sy);
    void transform(float[] matrix);
    void resetTransform();
    void translate(float dx, float dy);

    /**
     * Draws nothing itself: it passes the rectangle's left, top, right and bottom edges to
     * clipRect with clip op 1, so the rectangle is applied as a clip region.
     */
    static void drawBoundsRect(DrawCanvas drawCanvas, Rect2 boundsRect) {
        drawCanvas.clipRect(boundsRect.left, boundsRect.top, boundsRect.right, boundsRect.bottom, 1);
    }
}
