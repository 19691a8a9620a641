/*
 * Matches a schema property only when none of its child conditions match, so an empty child list
 * matches every property.
 */
package unnamed;

import java.util.List;

public final class NegatedCondition implements NodeMatcher {
    public List children;

    @Override
    public final boolean matches(SchemaProperty property) {
        // The loop stops at the first child that matches and returns false.
        for (NodeCondition child : (List<NodeCondition>) this.children) {
            if (ConditionUtils.matches(child, property)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final String toString() {
        return "not(" + this.children + ")";
    }
}
