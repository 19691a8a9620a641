/*
 * Draws successive text runs along a path for an SVG renderer, keeping a running x offset that
 * each run advances by its measured width.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Path;

public final class TextOnPathPainter extends TextProcessor {
    public final SvgRenderer renderer;
    public final Path path;

    public TextOnPathPainter(SvgRenderer svgRenderer, Path path, float f) {
        super(svgRenderer, f, 0.0f);
        this.renderer = svgRenderer;
        this.path = path;
    }

    @Override
    public final void processText(String str) {
        SvgRenderer svgRenderer = this.renderer;
        Canvas canvas = (Canvas) svgRenderer.canvas;
        // Drawing is skipped when the renderer is not visible, but x still advances, so later runs
        // keep their positions.
        if (svgRenderer.isVisible()) {
            RenderState renderState = (RenderState) svgRenderer.state;
            // Fill is drawn before stroke, and each only if enabled.
            if (renderState.hasFill) {
                canvas.drawTextOnPath(str, this.path, this.x, this.y, renderState.fillPaint);
            }
            RenderState renderState2 = (RenderState) svgRenderer.state;
            if (renderState2.hasStroke) {
                canvas.drawTextOnPath(str, this.path, this.x, this.y, renderState2.strokePaint);
            }
        }
        // The width comes from the fill paint even when only the stroke was drawn.
        float start = this.x;
        // advance along the path by the width of the drawn text
        this.x = ((RenderState) svgRenderer.state).fillPaint.measureText(str) + start;
    }
}
