/*
 * Replaces a text range with a single glyph drawn in the rasterizer's typeface and sized to the
 * surrounding font. getSize scales the glyph's stored metadata to the paint's font height, keeps
 * the scale in ratio and the result in width, and copies the paint's vertical metrics to the
 * layout. draw then uses that width for any background fill and draws two chars from the
 * repository. Because width starts at -1, draw relies on getSize having run first.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.MetricAffectingSpan;
import android.text.style.ReplacementSpan;

import java.nio.ByteBuffer;

public final class GlyphSpan extends ReplacementSpan {
    /**
     * Scratch paint that is created on first need and then reused, so styled draws do not allocate
     * each time.
     */
    public TextPaint workPaint;
    public final Paint.FontMetricsInt metrics = new Paint.FontMetricsInt();
    public short width = -1;
    public float ratio = 1.0F;
    public final GlyphRasterizer rasterizer;

    public GlyphSpan(GlyphRasterizer rasterizer) {
        Lazies.checkNotNull("rasterizer cannot be null", rasterizer);
        this.rasterizer = rasterizer;
    }

    @Override
    public final void draw(Canvas canvas, CharSequence sequence, int start, int end, float x, int top, int y, int bottom,
            Paint paint) {
        Paint originalPaint = paint;
        boolean spanned = sequence instanceof Spanned;
        TextPaint textPaint = null;
        resolve: {
            if (spanned) {
                CharacterStyle[] spans = ((Spanned) sequence).getSpans(start, end, CharacterStyle.class);
                if (spans.length != 0) {
                    int length = spans.length;
                    int i = 0;
                    // When the only style over the range is this span, no copy is needed, and the
                    // incoming paint is used if it is a TextPaint.
                    if (length != 1 || spans[0] != this) {
                        textPaint = this.workPaint;
                        if (textPaint == null) {
                            textPaint = new TextPaint();
                            this.workPaint = textPaint;
                        }
                        // The copy starts from the caller's paint and then takes every style
                        // except MetricAffectingSpan ones, in span order, which leaves the
                        // caller's paint untouched.
                        textPaint.set(paint);
                        for (; i < spans.length; i++) {
                            CharacterStyle style = spans[i];
                            if (!(style instanceof MetricAffectingSpan)) {
                                style.updateDrawState(textPaint);
                            }
                        }
                        break resolve;
                    }
                }
                if (paint instanceof TextPaint) {
                    textPaint = (TextPaint) paint;
                }
            } else if (paint instanceof TextPaint) {
                textPaint = (TextPaint) paint;
            }
        }
        Paint drawPaint = textPaint;
        // A nonzero bgColor is filled across the glyph's width and the full line height; color and
        // style are restored afterwards because drawPaint may be the caller's own paint.
        if (drawPaint != null && textPaint.bgColor != 0) {
            float right = x + width;
            int color = drawPaint.getColor();
            Paint.Style style = drawPaint.getStyle();
            drawPaint.setColor(textPaint.bgColor);
            drawPaint.setStyle(Paint.Style.FILL);
            canvas.drawRect(x, top, right, bottom, drawPaint);
            drawPaint.setStyle(style);
            drawPaint.setColor(color);
        }
        GlyphConfig.get().getClass();
        float baseline = y;
        if (drawPaint == null) {
            drawPaint = originalPaint;
        }
        GlyphRasterizer rasterizer = this.rasterizer;
        GlyphRepo repo = rasterizer.repo;
        Typeface typeface = (Typeface) repo.typeface;
        // The typeface is swapped only for this draw and put back afterwards, so the paint is left
        // unchanged.
        Typeface previousTypeface = drawPaint.getTypeface();
        drawPaint.setTypeface(typeface);
        // Each glyph occupies two chars, so index 3 draws chars 6 and 7.
        int charIndex = rasterizer.index * 2;
        canvas.drawText((char[]) repo.chars, charIndex, 2, x, baseline, drawPaint);
        drawPaint.setTypeface(previousTypeface);
    }

    @Override
    public final int getSize(Paint paint, CharSequence sequence, int start, int end, Paint.FontMetricsInt fmi) {
        Paint.FontMetricsInt metrics = this.metrics;
        paint.getFontMetricsInt(metrics);
        // Font height comes from the metrics; for example, ascent -40 and descent 10 give 50.
        float height = Math.abs(metrics.descent - metrics.ascent) * 1.0F;
        GlyphRasterizer rasterizer = this.rasterizer;
        FlatTable table = rasterizer.metadata();
        // A field offset of 0 means the field is absent, and its value is read as 0.
        int offset = table.offset(14);
        short zero = 0;
        ratio = height / (offset != 0 ? ((ByteBuffer) table.buffer).getShort(offset + table.position) : (short) 0);
        FlatTable table1 = rasterizer.metadata();
        int offset1 = table1.offset(14);
        if (offset1 != 0) {
            ((ByteBuffer) table1.buffer).getShort(offset1 + table1.position);
        }
        FlatTable table2 = rasterizer.metadata();
        int offset2 = table2.offset(12);
        // Stored width times ratio, truncated to short: a height of 50 over a stored height of 100
        // gives ratio 0.5, so a stored width of 80 yields 40.
        short size = width = (short) (int) ((offset2 != 0 ? ((ByteBuffer) table2.buffer).getShort(offset2 + table2.position) : zero) * ratio);
        // Only vertical metrics are copied out; the caller may pass null when it needs only the
        // width.
        if (fmi != null) {
            fmi.ascent = metrics.ascent;
            fmi.descent = metrics.descent;
            fmi.top = metrics.top;
            fmi.bottom = metrics.bottom;
        }
        return size;
    }
}
