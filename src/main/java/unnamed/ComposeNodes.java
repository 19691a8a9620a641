/*
 * Static names for NodeFunction constants, read once when the class initializes.
 */
package unnamed;

/** Layout-node functions of the real ComposeUiNode. */
public final class ComposeNodes {
    public static final NodeFunction setModifier = NodeFunction.SET_MODIFIER;
    public static final NodeFunction setMeasurePolicy = NodeFunction.SET_MEASURE_POLICY;
    public static final NodeFunction constructor = NodeFunction.CONSTRUCTOR;
    public static final NodeFunction setLocals = NodeFunction.SET_LOCALS;
    /**
     * setKeyHash and setCompositeKeyHash are two names for SET_KEY_HASH.
     */
    public static final NodeFunction setKeyHash = NodeFunction.SET_KEY_HASH;
    public static final NodeFunction setCompositeKeyHash = NodeFunction.SET_KEY_HASH;
    /**
     * setDensity is the only name here for SET_DENSITY, and it is separate from setLocals.
     */
    public static final NodeFunction setDensity = NodeFunction.SET_DENSITY;
    public static final NodeFunction onDeactivateCheck = NodeFunction.NODE_CHECK;

    private ComposeNodes() {
    }
}
