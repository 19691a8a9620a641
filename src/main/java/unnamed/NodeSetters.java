/*
 * Publishes 32 aliases of NodeFunction constants, most constants under several spellings, so
 * callers written with different names share one function object; SetLayoutDirection and
 * SetDensity are the only entries for their constants.
 */
package unnamed;

/** The layout-node functions (ComposeUiNode constructor and setters) under the names the layout composables use. */
public final class NodeSetters {
    /**
     * Five spellings of SET_MODIFIER; any of them compares identical to the others.
     */
    public static final NodeFunction setModifier = NodeFunction.SET_MODIFIER;
    public static final NodeFunction SET_MODIFIER = NodeFunction.SET_MODIFIER;
    public static final NodeFunction modifierSetter = NodeFunction.SET_MODIFIER;
    public static final NodeFunction modifier = NodeFunction.SET_MODIFIER;
    public static final NodeFunction SetModifier = NodeFunction.SET_MODIFIER;
    /**
     * Five spellings of SET_MEASURE_POLICY.
     */
    public static final NodeFunction setMeasurePolicy = NodeFunction.SET_MEASURE_POLICY;
    public static final NodeFunction SET_MEASURE_POLICY = NodeFunction.SET_MEASURE_POLICY;
    public static final NodeFunction measurePolicySetter = NodeFunction.SET_MEASURE_POLICY;
    public static final NodeFunction measurePolicy = NodeFunction.SET_MEASURE_POLICY;
    public static final NodeFunction SetMeasurePolicy = NodeFunction.SET_MEASURE_POLICY;
    /**
     * Five spellings of SET_KEY_HASH, including hashApplier and compoundHashSetter.
     */
    public static final NodeFunction setKeyHash = NodeFunction.SET_KEY_HASH;
    public static final NodeFunction SET_KEY_HASH = NodeFunction.SET_KEY_HASH;
    public static final NodeFunction keyHash = NodeFunction.SET_KEY_HASH;
    public static final NodeFunction hashApplier = NodeFunction.SET_KEY_HASH;
    public static final NodeFunction compoundHashSetter = NodeFunction.SET_KEY_HASH;
    /**
     * Eight spellings of SET_LOCALS, the most of any constant here.
     */
    public static final NodeFunction setLocalMap = NodeFunction.SET_LOCALS;
    public static final NodeFunction SET_LOCALS = NodeFunction.SET_LOCALS;
    public static final NodeFunction SET_LOCAL_MAP = NodeFunction.SET_LOCALS;
    public static final NodeFunction localsSetter = NodeFunction.SET_LOCALS;
    public static final NodeFunction setLocals = NodeFunction.SET_LOCALS;
    public static final NodeFunction SET_RESOLVED_LOCALS = NodeFunction.SET_LOCALS;
    public static final NodeFunction locals = NodeFunction.SET_LOCALS;
    public static final NodeFunction SetResolvedCompositionLocals = NodeFunction.SET_LOCALS;
    /**
     * Five spellings of CONSTRUCTOR.
     */
    public static final NodeFunction nodeFactory = NodeFunction.CONSTRUCTOR;
    public static final NodeFunction factory = NodeFunction.CONSTRUCTOR;
    public static final NodeFunction FACTORY = NodeFunction.CONSTRUCTOR;
    public static final NodeFunction CONSTRUCTOR = NodeFunction.CONSTRUCTOR;
    public static final NodeFunction Constructor = NodeFunction.CONSTRUCTOR;
    /**
     * INIT and setInit both hold NODE_CHECK.
     */
    public static final NodeFunction INIT = NodeFunction.NODE_CHECK;
    public static final NodeFunction setInit = NodeFunction.NODE_CHECK;
    /**
     * These two constants appear under no other name in this class.
     */
    public static final NodeFunction SetLayoutDirection = NodeFunction.SET_LAYOUT_DIRECTION;
    public static final NodeFunction SetDensity = NodeFunction.SET_DENSITY;

    private NodeSetters() {
    }
}
