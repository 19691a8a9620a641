/*
 * Aliases NodeFunction constants under the member names of the ComposeUiNode companion.
 */
package unnamed;

/** Layout-node functions of the real ComposeUiNode companion. */
public final class UiNodeCompanion {
    public static final NodeFunction setModifier = NodeFunction.SET_MODIFIER;
    public static final NodeFunction setMeasurePolicy = NodeFunction.SET_MEASURE_POLICY;
    public static final NodeFunction setLocalValues = NodeFunction.SET_LOCALS;
    public static final NodeFunction setKeyHash = NodeFunction.SET_KEY_HASH;
    /**
     * onAttach is the NODE_CHECK entry.
     */
    public static final NodeFunction onAttach = NodeFunction.NODE_CHECK;
    /**
     * nodeFactory is the CONSTRUCTOR entry.
     */
    public static final NodeFunction nodeFactory = NodeFunction.CONSTRUCTOR;

    private UiNodeCompanion() {
    }
}
