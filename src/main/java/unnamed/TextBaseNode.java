package unnamed;

/**
 * A node of a drawn text tree, named by its type.
 */
public abstract class TextBaseNode {
    /**
     * Each concrete node supplies the name of its type.
     */
    public abstract String getTypeName();
}
