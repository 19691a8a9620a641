/*
 * Aliases six ComposeUiNode.Fn values under this code's names: setModifier appears once,
 * attachAction three times and the other four twice, each alias holding the same object.
 */
package unnamed;

/** The layout-node functions of the real ComposeUiNode (see {@link ComposeUiNode}) under the names this code uses. */
public final class NodeOps {
    public static final ComposeUiNode.Fn setModifier = ComposeUiNode.setModifier;
    public static final ComposeUiNode.Fn setMeasurePolicy = ComposeUiNode.setMeasurePolicy;
    public static final ComposeUiNode.Fn setLocalMap = ComposeUiNode.setResolvedCompositionLocals;
    public static final ComposeUiNode.Fn setCompositeKeyHash = ComposeUiNode.setCompositeKeyHash;
    public static final ComposeUiNode.Fn constructor = ComposeUiNode.constructor;
    public static final ComposeUiNode.Fn onAttach = ComposeUiNode.attachAction;
    /**
     * Holds the locals setter, the same function as setLocalMap.
     */
    public static final ComposeUiNode.Fn SET_NODE_STATE = ComposeUiNode.setResolvedCompositionLocals;
    public static final ComposeUiNode.Fn SET_MEASURE_POLICY = ComposeUiNode.setMeasurePolicy;
    public static final ComposeUiNode.Fn SET_INIT = ComposeUiNode.attachAction;
    public static final ComposeUiNode.Fn SET_COMPOSITE_KEY = ComposeUiNode.setCompositeKeyHash;
    public static final ComposeUiNode.Fn CONSTRUCTOR = ComposeUiNode.constructor;
    /**
     * reconcile, SET_INIT and onAttach are one function, attachAction.
     */
    public static final ComposeUiNode.Fn reconcile = ComposeUiNode.attachAction;

    private NodeOps() {
    }
}
