package unnamed;

/** A basic SVG shape element (ellipse, circle, rect, ...), named by shapeName. */
public abstract class ShapeBase {
    /**
     * Subclasses return the element's tag name, for example "circle".
     */
    public abstract String shapeName();
}
