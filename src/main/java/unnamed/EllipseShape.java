/*
 * An ellipse shape holding two centre coordinates and two radii as Length fields, named "ellipse".
 */
package unnamed;

public final class EllipseShape extends ShapeBase {
    public Length centerX;
    public Length centerY;
    public Length radiusX;
    public Length radiusY;

    @Override // unnamed.ShapeBase
    public final String shapeName() {
        return "ellipse";
    }
}
