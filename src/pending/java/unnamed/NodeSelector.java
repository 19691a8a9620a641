/*
 * Node matcher whose kind picks the test: kind 0 prints as empty, 1 as root, and anything else as
 * target.
 */
package unnamed;

public final class NodeSelector implements NodeMatcher {
    public final int selectorKind;

    public NodeSelector(int selectorKind) {
        this.selectorKind = selectorKind;
    }

    @Override
    public final boolean a(SchemaProperty schemaProperty) {
        boolean z = true;
        switch (selectorKind) {
            case 0:
                // Kind 0 matches anything that is not a ParentNode, and matches a ParentNode only
                // when f() has size 0.
                if (schemaProperty instanceof ParentNode) {
                    if (((ParentNode) schemaProperty).f().size() != 0) {
                        z = false;
                    }
                }
                return z;
            case 1:
                if (schemaProperty.b != null) {
                    z = false;
                }
                return z;
            // Other kinds never match, though they print as target.
            default:
                return false;
        }
    }

    @Override
    public final String toString() {
        switch (selectorKind) {
            case 0:
                return "empty";
            case 1:
                return "root";
            default:
                return "target";
        }
    }
}
