/*
 * Re-exports ComposeUiNode.Fn values, several under two or three names; each field holds the same
 * object as the ComposeUiNode field it reads, so aliases compare equal by identity.
 */
package unnamed;

/** The layout-node functions of the real ComposeUiNode (see {@link ComposeUiNode}) under the names this code uses. */
public final class NodeFactories {
    /**
     * Uppercase and lowercase fields pair up, e.g. SET_MODIFIER and setModifier both read
     * ComposeUiNode.setModifier.
     */
    public static final ComposeUiNode.Fn SET_MODIFIER = ComposeUiNode.setModifier;
    public static final ComposeUiNode.Fn SET_MEASURE_POLICY = ComposeUiNode.setMeasurePolicy;
    public static final ComposeUiNode.Fn SET_KEY_HASH = ComposeUiNode.setCompositeKeyHash;
    public static final ComposeUiNode.Fn CONSTRUCTOR = ComposeUiNode.constructor;
    public static final ComposeUiNode.Fn NODE_CHECK = ComposeUiNode.attachAction;
    /**
     * SET_LOCAL_MAP, setLocals and SET_LOCALS all hold setResolvedCompositionLocals.
     */
    public static final ComposeUiNode.Fn SET_LOCAL_MAP = ComposeUiNode.setResolvedCompositionLocals;
    public static final ComposeUiNode.Fn setPolicy = ComposeUiNode.setMeasurePolicy;
    public static final ComposeUiNode.Fn setModifier = ComposeUiNode.setModifier;
    public static final ComposeUiNode.Fn setLocals = ComposeUiNode.setResolvedCompositionLocals;
    public static final ComposeUiNode.Fn setHash = ComposeUiNode.setCompositeKeyHash;
    /**
     * flag and NODE_CHECK both hold attachAction, and factory and CONSTRUCTOR both hold
     * constructor.
     */
    public static final ComposeUiNode.Fn flag = ComposeUiNode.attachAction;
    public static final ComposeUiNode.Fn factory = ComposeUiNode.constructor;
    public static final ComposeUiNode.Fn SET_LOCALS = ComposeUiNode.setResolvedCompositionLocals;

    private NodeFactories() {
    }
}
