/*
 * Draw callback that paints a brush into a draw context along one of three paths: a plain draw
 * when enabled, a draw clipped to an inset rectangle when the packed width is under the threshold,
 * and a draw with the stored offsets and stroke style otherwise. It always returns
 * UnitValue.instance.
 */
package unnamed;

public final class BrushDrawModifier implements UnaryFunction {
    public final boolean enabled;
    public final PaintBrush brush;
    public final long shaderBrushSize;
    public final float threshold;
    public final float offset;
    public final long startOffset;
    public final long shaderBrushSizeSource;
    public final StrokeStyle shaderBrush;

    /**
     * Accepts a SolidColorBrush but stores it as a PaintBrush; no argument is checked.
     */
    public BrushDrawModifier(boolean enabled, SolidColorBrush brush, long shaderBrushSize, float threshold, float offset, long startOffset, long shaderBrushSizeSource, StrokeStyle shaderBrush) {
        this.enabled = enabled;
        this.brush = brush;
        this.shaderBrushSize = shaderBrushSize;
        this.threshold = threshold;
        this.offset = offset;
        this.startOffset = startOffset;
        this.shaderBrushSizeSource = shaderBrushSizeSource;
        this.shaderBrush = shaderBrush;
    }

    @Override
    public final Object transform(Object obj) {
        DrawContext context = (DrawContext) obj;
        context.begin();
        CanvasDrawState drawScope = context.drawScope;
        boolean enabled = this.enabled;
        PaintBrush brush = this.brush;
        long size = this.shaderBrushSize;
        if (enabled) {
            BrushPainter.drawBrushDefault(context, brush, 0L, 0L, size, null, 246);
        } else {
            // Sizes pack width as float bits in the high 32 bits and height in the low 32, so this
            // shift recovers the width of shaderBrushSize for the threshold test.
            float width = Float.intBitsToFloat((int) (size >> 32));
            float threshold = this.threshold;
            if (width < threshold) {
                float offset = this.offset;
                // The clip rectangle is inset by offset on every side: for a 100 by 50 scope with
                // offset 4 it spans 4,4 to 96,46.
                float innerEndX = Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) - offset;
                float innerEndY = Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL)) - offset;
                CanvasHolder canvas = drawScope.canvas;
                long savedSize = canvas.getSize();
                canvas.getCanvas().save();
                try {
                    ((CanvasHolder) ((ObjectHolder) canvas.value).value).getCanvas().clipRect(offset, offset, innerEndX, innerEndY, 0);
                    BrushPainter.drawBrushDefault(context, brush, 0L, 0L, size, null, 246);
                } finally {
                    // Runs even if drawing throws, handing HashRotate.restoreState the size
                    // captured before save.
                    HashRotate.restoreState(canvas, savedSize);
                }
            } else {
                // At or above the threshold the size is rebuilt by ChatMarkdownKt.toSize from
                // threshold and size, then drawn with the stored start offset, size source and
                // stroke style.
                long shaderOffset = ChatMarkdownKt.toSize(threshold, size);
                BrushPainter.drawBrushDefault(context, brush, this.startOffset, this.shaderBrushSizeSource, shaderOffset, this.shaderBrush, 208);
            }
        }
        return UnitValue.instance;
    }
}
