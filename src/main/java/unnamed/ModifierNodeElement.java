package unnamed;

/**
 * The base of the Java modifier elements: a thin subclass of the real
 * {@code androidx.compose.ui.node.ModifierNodeElement}, so an element is a real modifier that the
 * real layout tree turns into its node. Subclasses name the node factory {@code create()} or
 * {@code createNode()}, and the update {@code update(node)} or {@code updateNode(node)}.
 */
public abstract class ModifierNodeElement extends androidx.compose.ui.node.ModifierNodeElement<ModifierNode> {

    @Override
    public ModifierNode create() {
        // A subclass that overrides neither create() nor createNode() fails here when its node is
        // first created.
        return createNode();
    }

    /** The factory of an element that names it createNode(); an element overrides this or create(). */
    public ModifierNode createNode() {
        throw new IllegalStateException(getClass().getName() + " overrides neither create() nor createNode()");
    }

    @Override
    public void update(ModifierNode node) {
        // Same rule for updates: either update() or updateNode() must be overridden.
        updateNode(node);
    }

    /** The update of an element that names it updateNode(); an element overrides this or update(). */
    public void updateNode(ModifierNode node) {
        throw new IllegalStateException(getClass().getName() + " overrides neither update() nor updateNode()");
    }
}
