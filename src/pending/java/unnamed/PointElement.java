/*
 * Describes a node holding an x and y float. create builds a fresh PointNode with both values, and
 * update copies them onto an existing one. equals and hashCode let an element with unchanged
 * values be recognized as equal.
 */
package unnamed;

/**
 * Element that creates and updates a {@link PointNode} holding an x and y value.
 */
final class PointElement extends ModifierNodeElement {

    public final float x;
    public final float y;

    public PointElement(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public final ModifierNode create() {
        PointNode out = new PointNode();
        out.x = this.x;
        out.y = this.y;
        return out;
    }

    @Override
    public final void update(final ModifierNode node) {
        // The cast requires a PointNode, such as one made by create; any other node type fails
        // with ClassCastException.
        PointNode pointNode = (PointNode)(node);
        pointNode.x = this.x;
        pointNode.y = this.y;
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof PointElement &&
            FloatUtils.equal(this.x, ((PointElement) o).x) &&
            FloatUtils.equal(this.y, ((PointElement) o).y);
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(this.x);
        return 31 * result + Float.hashCode(this.y);
    }
}
