/*
 * Static aliases for NodeFunction constants, mostly two names per constant, so code written
 * against either name gets the same object.
 */
package unnamed;

/** Layout-node functions of the real ComposeUiNode. */
public final class ComposeNodeKeys {
    /**
     * Each pair refers to one constant, for example setModifier and MODIFIER, so == between them
     * is true.
     */
    public static final NodeFunction setModifier = NodeFunction.SET_MODIFIER;
    public static final NodeFunction MODIFIER = NodeFunction.SET_MODIFIER;
    public static final NodeFunction setMeasurePolicy = NodeFunction.SET_MEASURE_POLICY;
    public static final NodeFunction MEASURE_POLICY = NodeFunction.SET_MEASURE_POLICY;
    public static final NodeFunction setLocals = NodeFunction.SET_LOCALS;
    /**
     * DENSITY names SET_LOCALS, the same object as setLocals.
     */
    public static final NodeFunction DENSITY = NodeFunction.SET_LOCALS;
    public static final NodeFunction setKeyHash = NodeFunction.SET_KEY_HASH;
    public static final NodeFunction REVISION = NodeFunction.SET_KEY_HASH;
    public static final NodeFunction constructor = NodeFunction.CONSTRUCTOR;
    public static final NodeFunction CONSTRUCTOR = NodeFunction.CONSTRUCTOR;
    /**
     * attachAction and RESET both name NODE_CHECK.
     */
    public static final NodeFunction attachAction = NodeFunction.NODE_CHECK;
    public static final NodeFunction RESET = NodeFunction.NODE_CHECK;

    private ComposeNodeKeys() {
    }
}
