package unnamed;

/** An element of a parsed SVG document, named by its kind (e.g. "symbol", "marker"). */
public abstract class ElementBase {
    /**
     * Null until set; the kind names the element, not the id.
     */
    public String id;

    public abstract String getKind();
}
