/*
 * Gathers, at construction, the ids of an element scope's children that pass a filter, and keeps
 * the scope's context alongside them.
 */
package unnamed;

import java.util.List;

public final class FilteredChildren {
    public final ElementContext context;
    public final GrowableList filtered;

    public FilteredChildren(ElementScope elementScope, ElementFilter filter) {
        this.context = elementScope.context;
        // The children are collected once to size the list and again to walk them; matching ids
        // are added in child order.
        this.filtered = new GrowableList(ElementScope.collectChildren(4, elementScope).size());
        List children = ElementScope.collectChildren(4, elementScope);
        int size = children.size();
        for (int i = 0; i < size; i++) {
            ElementScope child = (ElementScope) children.get(i);
            if (filter.matches(child.id)) {
                this.filtered.add(child.id);
            }
        }
    }
}
