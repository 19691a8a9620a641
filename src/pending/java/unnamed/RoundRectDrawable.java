/*
 * Draws a pill-shaped rounded rectangle whose corner radius is half the smaller side of size. A
 * simple rounded rect is drawn with Canvas.drawRoundRect, stretched to count widths from offsetX
 * and centred vertically on offsetY. Any other shape is drawn once as a path, with the canvas
 * translated to the same start and restored afterwards.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

public final class RoundRectDrawable implements ValueSource {
    public final long size;
    public final int count;
    public final Canvas canvas;
    public final Paint paint;
    public final int offsetX;
    public final float offsetY;

    @Override
    public final Object getValue2() {
        long size = this.size;
        // Half the smaller side of the packed size; for example, 40 × 24 gives 12.
        float f = SizeMath.minDimension(size) / 2.0F;
        long cornerBits = Float.floatToRawIntBits(f);
        long imagecorner = Float.floatToRawIntBits(f);
        // Packs the radius twice into one long as raw float bits, the first copy in the high 32
        // bits and the second in the low 32 bits, so the corner is the same in both directions.
        long imageCorner = cornerBits << 32 | imagecorner & 0xffffffffL;
        CornerRect rect = RoundRectUtils.roundRectOf(Lazies.rectFrom(0L, size), imageCorner, imageCorner, imageCorner, imageCorner);
        new RectOutline(rect);
        float x = this.offsetX;
        Canvas canvas = this.canvas;
        Paint paint = this.paint;
        float y = this.offsetY;
        if (!RoundRectUtils.isSimple(rect)) {
            PathWrapper path = PathFactory.create();
            PathWrapper.setRoundRect(path, rect);
            // save and restore keep the translation from leaking into later drawing on the same
            // canvas.
            canvas.save();
            canvas.translate(x, y - rect.height() / 2.0F);
            canvas.drawPath(path.path, paint);
            canvas.restore();
        } else {
            size = rect.cornerRadii;
            // Only the high 32 bits of the radii are read, so both drawn radii use that one value.
            float radius = Float.intBitsToFloat((int) (size >> 32));
            float top = y - rect.height() / 2.0F;
            // The right edge spans count rect widths; for example, x 10, width 40 and count 3 end
            // at 130.
            float right = x + this.count * rect.width();
            float bottom = y + rect.height() / 2.0F;
            canvas.drawRoundRect(x, top, right, bottom, radius, radius, paint);
        }

        return UnitValue.instance;
    }

    public RoundRectDrawable(RoundRectParams params, long size, int repeatCount, Canvas canvas, Paint paint, int offsetX, float offsetY) {
        this.size = size;
        this.count = repeatCount;
        this.canvas = canvas;
        this.paint = paint;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }
}
