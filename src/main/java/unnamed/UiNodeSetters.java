package unnamed;

/**
 * The layout-node functions of the real ComposeUiNode (see {@link ComposeUiNode}) under the names the
 * chat-list screen uses: the node factory, the setters and the node check run on each update.
 */
public final class UiNodeSetters {
    /**
     * These are ComposeUiNode.Fn values, not NodeFunction constants. applyNode holds attachAction
     * and setLocals holds setResolvedCompositionLocals.
     */
    public static final ComposeUiNode.Fn factory = ComposeUiNode.constructor;
    public static final ComposeUiNode.Fn setMeasurePolicy = ComposeUiNode.setMeasurePolicy;
    public static final ComposeUiNode.Fn setLocals = ComposeUiNode.setResolvedCompositionLocals;
    public static final ComposeUiNode.Fn setCompositeKeyHash = ComposeUiNode.setCompositeKeyHash;
    public static final ComposeUiNode.Fn applyNode = ComposeUiNode.attachAction;
    public static final ComposeUiNode.Fn setModifier = ComposeUiNode.setModifier;

    private UiNodeSetters() {
    }
}
