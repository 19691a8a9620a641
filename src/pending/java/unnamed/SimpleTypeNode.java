/*
 * TypeNode that carries a name, passes both specs to its parent, and always reports exactly one
 * child.
 */
package unnamed;

public final class SimpleTypeNode extends TypeNode {

    public final String name;

    public SimpleTypeNode(String name, NodeSpec spec, NodeSpec parameter) {
        super(spec, parameter);
        this.name = name;
    }

    @Override
    public final int getChildCount() {
        return 1;
    }
}
