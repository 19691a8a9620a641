package unnamed;

/** Layout-node functions of the real ComposeUiNode companion, under the names the model picker reads them by. */
public final class UiNodeOps {
    /**
     * The same NodeFunction constants as UiNodeCompanion under other names: onAttach is NODE_CHECK
     * and setLocalMap is SET_LOCALS.
     */
    public static final NodeFunction constructor = NodeFunction.CONSTRUCTOR;
    public static final NodeFunction setMeasurePolicy = NodeFunction.SET_MEASURE_POLICY;
    public static final NodeFunction setLocalMap = NodeFunction.SET_LOCALS;
    public static final NodeFunction setCompositeKeyHash = NodeFunction.SET_KEY_HASH;
    public static final NodeFunction onAttach = NodeFunction.NODE_CHECK;
    public static final NodeFunction setModifier = NodeFunction.SET_MODIFIER;

    private UiNodeOps() {
    }
}
