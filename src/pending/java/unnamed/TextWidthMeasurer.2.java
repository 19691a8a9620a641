/*
 * Measures the width that one line of text needs under a paint and a direction, caching each
 * intermediate result in a field on first use. getDesiredWidth takes the width from getMetrics
 * when the text qualifies as boring; otherwise it measures getSanitizedText with
 * Layout.getDesiredWidth. It then pads the result for letter spacing. None of the caches is ever
 * reset, so later changes to the paint are not reflected.
 */
package unnamed;

import android.os.Build;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.MetricAffectingSpan;

public final class TextWidthMeasurer {

    public final CharSequence text;
    public final TextPaint paint;
    public final int textDirection;

    /**
     * This flag is kept apart from cachedMetrics because null is a valid result, meaning the text
     * is not boring, and it must not trigger a second check.
     */
    public boolean metricsComputed = false;
    public BoringLayout.Metrics cachedMetrics = null;

    public CharSequence ellipsizedText = null;

    public float desiredWidth = Float.NaN;
    public float ellipsizedWidth = Float.NaN;

    public TextWidthMeasurer(CharSequence text, TextPaint paint, int textDirection) {
        this.text = text;
        this.paint = paint;
        this.textDirection = textDirection;
    }

    public final BoringLayout.Metrics getMetrics() {
        if (!metricsComputed) {
            TextDirectionHeuristic directionHeuristic = TextDirections.toHeuristic(textDirection);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                cachedMetrics = BoringLayoutApi33.isBoring(text, paint, directionHeuristic);
            } else {
                // Below API 33, text that the heuristic reads as right-to-left is never treated as
                // boring. It gets null metrics and falls back to full measurement.
                boolean isRtl = directionHeuristic.isRtl(text, 0, text.length());
                if (!isRtl) {
                    cachedMetrics = BoringLayout.isBoring(text, paint, null);
                } else {
                    cachedMetrics = null;
                }
            }
            metricsComputed = true;
        }
        return cachedMetrics;
    }

    public final CharSequence getSanitizedText() {
        // This returns the cached result. The first call always stores either the text itself or a
        // copy of it.
        if (ellipsizedText != null) {
            return ellipsizedText;
        }

        CharSequence result = text;
        if (result instanceof Spanned
                && SpanUtils.hasSpan((Spanned) result, CharacterStyle.class)) {
            Spanned spanned = (Spanned) result;
            CharacterStyle[] spans =
                    spanned.getSpans(0, result.length(), CharacterStyle.class);

            if (spans != null && spans.length != 0) {
                SpannableString spannable = null;
                for (CharacterStyle span : spans) {
                    // Only spans that affect glyph metrics are kept. Other spans are removed from
                    // a copy made on the first such span, so the original text is never modified.
                    if (!(span instanceof MetricAffectingSpan)) {
                        if (spannable == null) {
                            spannable = new SpannableString(result);
                        }
                        spannable.removeSpan(span);
                    }
                }
                if (spannable != null) {
                    result = spannable;
                }
            }
        }

        ellipsizedText = result;
        return result;
    }

    public final float getDesiredWidth() {
        if (!Float.isNaN(desiredWidth)) {
            return desiredWidth;
        }

        BoringLayout.Metrics metrics = getMetrics();
        // A value of -1 marks missing metrics and routes to the measured fallback below.
        float width = metrics != null ? metrics.width : -1;

        if (width < 0) {
            // The measured width is rounded up, so 41.2 becomes 42.
            width =
                    (float)
                            Math.ceil(
                                    Layout.getDesiredWidth(
                                            getSanitizedText(), 0, getSanitizedText().length(), paint));
        }

        // A non-zero width gets 0.5 extra when the text has either letter-spacing span or the
        // paint has letter spacing, so 42 becomes 42.5. A zero width is never padded.
        if (width != 0.0f && text instanceof Spanned
                && (SpanUtils.hasSpan((Spanned) text, LetterSpacingSpan2.class)
                || SpanUtils.hasSpan((Spanned) text, LetterSpacingSpan.class))) {
            width += 0.5f;
        } else if (width != 0.0f && paint.getLetterSpacing() != 0.0f) {
            width += 0.5f;
        }

        desiredWidth = width;
        return width;
    }
}
