/*
 * Gives six NodeFunction constants the names the layout code uses, one field per function.
 */
package unnamed;

/** Layout-node functions of the real ComposeUiNode. */
public final class NodeConstructors {
    public static final NodeFunction setModifier = NodeFunction.SET_MODIFIER;
    public static final NodeFunction setMeasurePolicy = NodeFunction.SET_MEASURE_POLICY;
    public static final NodeFunction setLocals = NodeFunction.SET_LOCALS;
    public static final NodeFunction setKeyHash = NodeFunction.SET_KEY_HASH;
    /**
     * Holds NODE_CHECK, the same object NodeConstants.setCompositionGroup refers to.
     */
    public static final NodeFunction onAttach = NodeFunction.NODE_CHECK;
    public static final NodeFunction construct = NodeFunction.CONSTRUCTOR;

    private NodeConstructors() {
    }
}
