/*
 * A brush that builds its shader lazily for a given size and caches it until the size changes.
 * Each draw then brings the paint's colour, shader and alpha into line with this brush, writing
 * each one only when it differs.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;

public abstract class ShaderBrush extends BaseBrush {
    /**
     * The holder object is kept and refilled across size changes. lastSize records the size the
     * cached shader was built for.
     */
    public ObjectHolder cache;
    public long lastSize;

    public ShaderBrush() {
        // packed NaN width and height: no size yet
        this.lastSize = 9205357640488583168L;
    }

    public abstract Shader createShader(long j);

    @Override
    public final void draw(float f, long j, PaintHolder paint) {
        Paint paint2 = (Paint) paint.paint;
        ObjectHolder cached = this.cache;
        // A shader is built only when none is cached or the size has changed since the last build.
        if (cached == null || !PackedSize.same(this.lastSize, j)) {
            // An empty size drops the cache and resets lastSize, so the next non-empty size always
            // builds a fresh shader.
            if (PackedSize.isEmpty(j)) {
                cached = null;
                this.cache = null;
                this.lastSize = 9205357640488583168L;
            } else {
                cached = this.cache;
                if (cached == null) {
                    cached = new ObjectHolder(4);
                    this.cache = cached;
                }
                cached.value = createShader(j);
                this.cache = cached;
                this.lastSize = j;
            }
        }
        long currentColor = ColorUtils.fromArgb(paint2.getColor());
        long baseColor = Colors.BASE_COLOR;
        // The colour is reset to BASE_COLOR only when it differs, which avoids a redundant paint
        // write.
        if (!Colors.same(currentColor, baseColor)) {
            paint.setColor(baseColor);
        }
        if (!Equality.areEqual((Shader) paint.shader, cached != null ? (Shader) cached.value : null)) {
            paint.setShader(cached != null ? (Shader) cached.value : null);
        }
        // The float comparison is exact: alpha 255 with f = 1.0 returns early, while f = 0.5 goes
        // on to setAlpha.
        if (paint2.getAlpha() / 255.0f == f) {
            return;
        }
        paint.setAlpha(f);
    }
}
