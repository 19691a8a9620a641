/*
 * Six static names, each bound to a different NodeFunction constant.
 */
package unnamed;

/** Layout-node functions of the real ComposeUiNode. */
public final class ComposeUi {
    public static final NodeFunction setPolicy = NodeFunction.SET_MEASURE_POLICY;
    public static final NodeFunction setModifier = NodeFunction.SET_MODIFIER;
    public static final NodeFunction setLocals = NodeFunction.SET_LOCALS;
    public static final NodeFunction setCompositeHash = NodeFunction.SET_KEY_HASH;
    public static final NodeFunction nodeFactory = NodeFunction.CONSTRUCTOR;
    /**
     * applyNode names NODE_CHECK, the constant that other holders call attachAction, RESET or
     * onDeactivateCheck.
     */
    public static final NodeFunction applyNode = NodeFunction.NODE_CHECK;

    private ComposeUi() {
    }
}
