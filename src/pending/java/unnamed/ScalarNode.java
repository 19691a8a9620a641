/*
 * Node for a scalar holding a string value. Its kind is NodeKind.scalar, and toString shows the
 * class name, tag and value.
 */
package unnamed;

public final class ScalarNode extends Node {
    public final String value;

    public ScalarNode(NodeContext context, boolean flag, String value, Mark startMark, Mark endMark, ScalarStyle scalarStyle) {
        super(context, startMark, endMark);
        if (value == null) {
            ArgumentCheck.fail("value in a Node is required.");
            // If ArgumentCheck.fail returns, throw null raises NullPointerException, so a node is
            // never built with a null value or a null style.
            throw null;
        } else {
            this.value = value;
            if (scalarStyle == null) {
                ArgumentCheck.fail("Scalar style must be provided.");
                throw null;
            } else {
                this.flag = flag;
                return;
            }
        }
    }

    @Override
    public final NodeKind getKind() {
        return NodeKind.scalar;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append('<').append(ScalarNode.class.getName());
        builder.append(" (tag=").append(tag);
        builder.append(", value=").append(value);
        builder.append(")>");
        return builder.toString();
    }
}
