package unnamed;

import java.util.ArrayList;
import java.util.List;

/** An SVG container element: it holds child elements and names its kind (e.g. "group"). */
public abstract class GroupBase {
    /**
     * Children stay in the order added; null and duplicates are kept as given.
     */
    public final List children = new ArrayList();

    public abstract String getKind();

    public void addChild(Object child) {
        this.children.add(child);
    }
}
