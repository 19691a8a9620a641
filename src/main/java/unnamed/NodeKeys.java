package unnamed;

/** The layout-node functions of the real ComposeUiNode (see {@link ComposeUiNode}) under the names this code uses. */
public final class NodeKeys {
    /**
     * Each field holds the very ComposeUiNode.Fn instance it is read from, so these names compare
     * equal by identity with the matching NodeLayout and NodeOps fields.
     */
    public static final ComposeUiNode.Fn SET_POLICY = ComposeUiNode.setMeasurePolicy;
    public static final ComposeUiNode.Fn SET_MODIFIER = ComposeUiNode.setModifier;
    public static final ComposeUiNode.Fn SET_LOCALS = ComposeUiNode.setResolvedCompositionLocals;
    public static final ComposeUiNode.Fn SET_HASH = ComposeUiNode.setCompositeKeyHash;
    public static final ComposeUiNode.Fn CONSTRUCTOR = ComposeUiNode.constructor;
    public static final ComposeUiNode.Fn APPLY = ComposeUiNode.attachAction;

    private NodeKeys() {
    }
}
