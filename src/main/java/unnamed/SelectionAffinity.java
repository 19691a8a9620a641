package unnamed;

/**
 * Which side of a selection edge a position belongs to.
 */
public enum SelectionAffinity {
    Upstream,
    Downstream
}
