/*
 * Draws one border line inset by half the stroke width, so the whole stroke lies inside the
 * canvas. Kind 0 draws a horizontal line along the top edge; any other kind draws a vertical line
 * along the left edge.
 */
package unnamed;

public final class BorderDrawer implements ValueTransform  {

    public final int kind;
    public final float strokeWidth;
    public final long color;

    public BorderDrawer(float strokeWidth, int kind, long color) {
        this.kind = kind;
        this.strokeWidth= strokeWidth;
        this.color=color;
    }
    // Offsets are packed as two float bit patterns, x in the high and y in the low 32 bits.
    @Override
    public final Object transform(Object p) {
        switch (this.kind) {
            case 0: {
                CanvasScope scope=(CanvasScope)p;

                // For example, a 2 px stroke is centred 1 px from the edge and so covers 0 to 2
                // px.
                float strokePx=scope.toPixels(strokeWidth);
                float halfStroke=scope.toPixels(strokeWidth)/2.0f;
                // The canvas size keeps width in its high 32 bits, so the line runs from (0,
                // halfStroke) to (width, halfStroke).
                CanvasScope.drawLine(scope, color, (long)Float.floatToRawIntBits(0.0f)<<32|4294967295L&(long)Float.floatToRawIntBits(halfStroke),(long)Float.floatToRawIntBits(Float.intBitsToFloat((int)(scope.getSize()>>32)))<<32|4294967295L&(long)Float.floatToRawIntBits(scope.toPixels(strokeWidth)/2.0f), strokePx,0, 496);
                return UnitValue.instance;
            }
            default: {
                CanvasScope scope=(CanvasScope)p;
                float strokePx=scope.toPixels(strokeWidth);
                long halfStrokeBits=Float.floatToRawIntBits(scope.toPixels(strokeWidth)/2.0f);
                // The x coordinate goes in the high bits, so this start point is (halfStroke, 0).
                long start=Float.floatToRawIntBits(0.0f)&4294967295L|halfStrokeBits<<32;
                float halfStroke=scope.toPixels(strokeWidth)/2.0f;
                // Height is read from the low 32 bits of size, so the line ends at (halfStroke,
                // height).
                float height=Float.intBitsToFloat((int)(scope.getSize()&4294967295L));
                long end=(long)Float.floatToRawIntBits(halfStroke)<<32|4294967295L&(long)Float.floatToRawIntBits(height);
                CanvasScope.drawLine(scope, color, start, end, strokePx, 0, 496);
                return UnitValue.instance;
            }
        }
    }



}
