package unnamed;

/** The layout-node functions of the real ComposeUiNode (see {@link ComposeUiNode}) under the names the layout emitters use. */
public final class NodeLayout {
    /**
     * These are aliases only. Each holds the same ComposeUiNode.Fn reference as the field of the
     * same role in NodeKeys and NodeOps.
     */
    public static final ComposeUiNode.Fn create = ComposeUiNode.constructor;
    public static final ComposeUiNode.Fn setPolicy = ComposeUiNode.setMeasurePolicy;
    public static final ComposeUiNode.Fn setLocals = ComposeUiNode.setResolvedCompositionLocals;
    public static final ComposeUiNode.Fn onAttach = ComposeUiNode.attachAction;
    public static final ComposeUiNode.Fn setModifier = ComposeUiNode.setModifier;
    public static final ComposeUiNode.Fn setKeyHash = ComposeUiNode.setCompositeKeyHash;

    private NodeLayout() {
    }
}
