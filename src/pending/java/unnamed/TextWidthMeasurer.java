/*
 * Sums the measured widths of texts passed to handleEvent, each measured with the paint current at
 * that call, starting from zero.
 */
package unnamed;

public final class TextWidthMeasurer extends CommonUtils2 {
    public final TextPaintHolder paintHolder;
    public float measuredWidth;

    public TextWidthMeasurer(TextPaintHolder paintHolder) {
        this.paintHolder = paintHolder;
        this.measuredWidth = 0.0f;
    }

    @Override
    public final void handleEvent(String text) {
        this.measuredWidth += ((TextPaintState) this.paintHolder.current).paint.measureText(text);
    }
}
