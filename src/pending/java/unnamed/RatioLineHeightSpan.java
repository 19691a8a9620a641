/*
 * Android line-height span that stretches or shrinks each line of a span to a fixed height. The
 * extra space is split between top and bottom by topRatio or, when topRatio is -1, by the font's
 * own ascent share. The metrics come from the first chooseHeight call and are cached in the
 * instance fields, then applied to later lines. The first and last lines can optionally keep the
 * font's own top or bottom.
 */
package unnamed;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

public final class RatioLineHeightSpan implements LineHeightSpan {

    public final float lineHeight;
    public final int spanEnd;
    public final boolean alignTop;
    public final boolean alignBottom;
    public final float topRatio;

    public final int alignMode;

    /**
     * Integer.MIN_VALUE marks these four fields as not yet computed.
     */
    public int firstAscent = Integer.MIN_VALUE;
    public int ascent = Integer.MIN_VALUE;
    public int descent = Integer.MIN_VALUE;
    public int lastDescent = Integer.MIN_VALUE;

    public int ascentShift;
    public int descentShift;

    public RatioLineHeightSpan(float lineHeight, int spanEnd, boolean alignTop, boolean alignBottom, float topRatio, int alignMode) {
        this.lineHeight = lineHeight;
        this.spanEnd = spanEnd;
        this.alignTop = alignTop;
        this.alignBottom = alignBottom;
        this.topRatio = topRatio;
        this.alignMode = alignMode;

        // topRatio must lie in 0..1 or be exactly -1; anything else is reported through
        // Checks.requireState.
        if (!((0.0f <= topRatio && topRatio <= 1.0f) || topRatio == -1.0f)) {
            Checks.requireState("topRatio should be in [0..1] range or -1");
        }
    }

    @Override
    public final void chooseHeight(CharSequence text, int start, int end, int spanStartVertical, int lineHeight, Paint.FontMetricsInt fm) {
        int originHeight = fm.descent - fm.ascent;
        if (originHeight <= 0) {
            return;
        }

        boolean isFirstLine = start == 0;
        boolean isLastLine = end == spanEnd;
        int alignMode = this.alignMode;
        boolean alignBottom = this.alignBottom;
        boolean alignTop = this.alignTop;
        // A one-line span that keeps both its top and its bottom needs no change unless alignMode
        // is 2.
        if (isFirstLine && isLastLine && alignTop && alignBottom && alignMode != 2) {
            return;
        }

        // The metrics are computed once and reused for every line of the span.
        if (firstAscent == Integer.MIN_VALUE) {
            int targetHeight = (int) (float) Math.ceil(this.lineHeight);
            int addition = targetHeight - originHeight;
            // In mode 1, a line that is already tall enough keeps the font metrics as they are.
            if (alignMode == 1 && addition <= 0) {
                firstAscent = fm.ascent;
                ascent = fm.ascent;
                descent = fm.descent;
                lastDescent = fm.descent;
                ascentShift = 0;
                descentShift = 0;
            } else {
                float ratio = topRatio;
                if (ratio == -1.0f) {
                    ratio = Math.abs((float) fm.ascent) / (float) (fm.descent - fm.ascent);
                }

                // Example: lineHeight 20.3, ascent -12 and descent 4 give target 21 and addition
                // 5. With topRatio -1 the ratio is 12/16 = 0.75, so ext = ceil(5 * 0.25) = 2,
                // descent becomes 6 and ascent becomes 6 - 21 = -15.
                int ext = (int) (float) (addition <= 0 ? Math.ceil(addition * ratio) : Math.ceil(addition * (1.0f - ratio)));
                descent = fm.descent + ext;
                ascent = descent - targetHeight;
                if (alignMode != 0 && addition < 0) {
                    if (alignMode == 2) {
                        // With alignTop, the first line takes the tighter of the font top and the
                        // computed top, otherwise the looser. alignBottom does the same for the
                        // last line's bottom.
                        firstAscent = alignTop ? Math.max(fm.ascent, ascent) : Math.min(fm.ascent, ascent);
                        lastDescent = alignBottom ? Math.min(fm.descent, descent) : Math.max(fm.descent, descent);
                        ascentShift = 0;
                        descentShift = 0;
                    }
                } else {
                    firstAscent = alignTop ? fm.ascent : ascent;
                    lastDescent = alignBottom ? fm.descent : descent;
                    ascentShift = fm.ascent - firstAscent;
                    descentShift = lastDescent - fm.descent;
                }
            }
        }

        fm.ascent = isFirstLine ? firstAscent : ascent;
        fm.descent = isLastLine ? lastDescent : descent;
    }
}
