/*
 * Exposes NodeFunction constants under ComposeUiNode-style names; each field is the same object as
 * the NodeFunction constant it reads.
 */
package unnamed;

/** Layout-node functions of the real ComposeUiNode (constructor, setters, node check). */
public final class NodeConstants {
    public static final NodeFunction setModifier = NodeFunction.SET_MODIFIER;
    public static final NodeFunction setMeasurePolicy = NodeFunction.SET_MEASURE_POLICY;
    public static final NodeFunction setCompositeKeyHash = NodeFunction.SET_KEY_HASH;
    public static final NodeFunction constructor = NodeFunction.CONSTRUCTOR;
    /**
     * Both this field and setLocals hold SET_LOCALS, so either name compares identical.
     */
    public static final NodeFunction setCompositionLocalMap = NodeFunction.SET_LOCALS;
    public static final NodeFunction setLocals = NodeFunction.SET_LOCALS;
    public static final NodeFunction setCompositionGroup = NodeFunction.NODE_CHECK;

    private NodeConstants() {
    }
}
