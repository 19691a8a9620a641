/*
 * Six constants that give layout-node roles to NodeFunction values; each field aliases one enum
 * constant, and the class cannot be instantiated.
 */
package unnamed;

/** Layout-node functions of the real ComposeUiNode. */
public final class LayoutDefaults {
    /**
     * The update role maps to NODE_CHECK rather than to one of the SET_ constants.
     */
    public static final NodeFunction updateAction = NodeFunction.NODE_CHECK;
    public static final NodeFunction nodeFactory = NodeFunction.CONSTRUCTOR;
    public static final NodeFunction modifierSetter = NodeFunction.SET_MODIFIER;
    public static final NodeFunction measurePolicySetter = NodeFunction.SET_MEASURE_POLICY;
    public static final NodeFunction localsSetter = NodeFunction.SET_LOCALS;
    public static final NodeFunction keyHashSetter = NodeFunction.SET_KEY_HASH;

    private LayoutDefaults() {
    }
}
