package unnamed;

/**
 * The layout-node functions of the real ComposeUiNode.Companion under the names the chat room content
 * uses (a holder like UiNodeSetters/NodeOps: the values are ComposeUiNode's wrappers).
 */
public final class ComposeUiNodeOps {
    /**
     * These are the same instances as ComposeUiNode's fields, so identity checks agree across all
     * the holders.
     */
    public static final ComposeUiNode.Fn CONSTRUCTOR = ComposeUiNode.constructor;
    public static final ComposeUiNode.Fn SET_MEASURE_POLICY = ComposeUiNode.setMeasurePolicy;
    public static final ComposeUiNode.Fn SET_LOCALS = ComposeUiNode.setResolvedCompositionLocals;
    public static final ComposeUiNode.Fn SET_KEY_HASH = ComposeUiNode.setCompositeKeyHash;
    /**
     * ON_UPDATE is the deactivated-node assertion wrapper, the same object as
     * ComposeUiNode.updateNode.
     */
    public static final ComposeUiNode.Fn ON_UPDATE = ComposeUiNode.attachAction;
    public static final ComposeUiNode.Fn SET_MODIFIER = ComposeUiNode.setModifier;

    private ComposeUiNodeOps() {
    }
}
