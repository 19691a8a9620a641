/*
 * Walks the runs of an SVG text element for a renderer, either appending each run's glyph outlines
 * to a caller's Path or growing a RectF to cover each run's bounds. accepts reports whether a
 * container's content is taken, and handleEvent handles one string and then moves currentX right
 * by its measured width, so runs follow each other from the starting x along a fixed baseline.
 * Text paths are refused in both modes; in bounds mode the outline of the path they reference is
 * added to the rectangle instead.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Log;

// Mode 0 collects the text outlines into a Path, mode 1 unions the text bounds into a RectF.
public final class SvgTextAccumulator extends SvgTextProcessor
{
    /**
     * Bounds mode starts from an empty RectF owned by this object.
     */
    public SvgTextAccumulator(SvgRenderer svgRenderer, float f, float f1)
    {
        super();
        mode = 1;
        renderer = svgRenderer;
        accumulator = new RectF();
        currentX = f;
        baseline = f1;
    }

    /**
     * Path mode appends into the caller's Path, so the caller reads the result from that object.
     */
    public SvgTextAccumulator(SvgRenderer svgRenderer, float f, float f1, Path path)
    {
        super();
        mode = 0;
        renderer = svgRenderer;
        currentX = f;
        baseline = f1;
        accumulator = path;
    }

    @Override
    public final boolean accepts(SvgTextContainer container)
    {
        boolean flag = false;
        switch (mode)
        {
        case 0:
            if (container instanceof SvgTextPath)
            {
                Log.w("SVGAndroidRenderer", "Using <textPath> elements in a clip path is not supported.");
            } else
            {
                flag = true;
            }
            return flag;
        default:
            if (container instanceof SvgTextPath)
            {
                SvgTextPath textPath = (SvgTextPath) container;
                // The href is resolved in the container's document; if nothing matches, only a
                // warning is logged and the rectangle is unchanged.
                SvgObject target = container.document.findById(textPath.href);
                if (target == null)
                {
                    SvgRenderer.warn("TextPath path reference '%s' not found", textPath.href);
                } else
                {
                    // The target is cast to SvgPathElement, so any other element type throws
                    // ClassCastException here.
                    SvgPathElement pathElement = (SvgPathElement) target;
                    SvgPathBuilder builder = new SvgPathBuilder(pathElement.pathDefinition);
                    Matrix transform = pathElement.transform;
                    Path path = builder.path;
                    // Applying the element's transform first makes the bounds cover the path as
                    // placed rather than in its own coordinates.
                    if (transform != null)
                    {
                        path.transform(transform);
                    }
                    RectF bounds = new RectF();
                    path.computeBounds(bounds, true);
                    ((RectF) accumulator).union(bounds);
                }
            } else
            {
                flag = true;
            }
            return flag;
        }
    }

    @Override
    public final void handleEvent(String s)
    {
        switch (mode)
        {
        case 0:
            // Outlines are added only when the renderer allows rendering, but the advance below
            // always happens, so later runs keep their x position.
            if (renderer.shouldRender())
            {
                Path path = new Path();
                ((SvgPaintState) renderer.backend).paint.getTextPath(s, 0, s.length(), currentX, baseline, path);
                ((Path) accumulator).addPath(path);
            }
            // For example, a run starting at x 10 that measures 24 wide leaves currentX at 34 for
            // the next run.
            currentX = currentX + ((SvgPaintState) renderer.backend).paint.measureText(s);
            return;
        default:
            if (renderer.shouldRender())
            {
                Rect rect = new Rect();
                ((SvgPaintState) renderer.backend).paint.getTextBounds(s, 0, s.length(), rect);
                // getTextBounds gives integer bounds relative to an origin on the baseline, so
                // they are converted to floats and shifted to currentX and baseline.
                RectF rectf = new RectF(rect);
                rectf.offset(currentX, baseline);
                ((RectF) accumulator).union(rectf);
            }
            currentX = currentX + ((SvgPaintState) renderer.backend).paint.measureText(s);
            return;
        }
    }

    public final int mode;
    /**
     * Holds a Path in mode 0 and a RectF in mode 1; the casts in accepts and handleEvent rely on
     * this pairing.
     */
    public final Object accumulator;
    public float currentX;
    public final float baseline;
    public final SvgRenderer renderer;
}
