/*
 * Aliases for ComposeUiNode.Fn values, several names per value, read into static fields when the
 * class initializes.
 */
package unnamed;

/** The layout-node functions of the real ComposeUiNode (see {@link ComposeUiNode}) under the names this code uses. */
public final class ComposeUiNodeSetters {
    /**
     * The lower-case and capitalised names refer to the same Fn, for example setModifier and
     * SetModifier.
     */
    public static final ComposeUiNode.Fn setModifier = ComposeUiNode.setModifier;
    public static final ComposeUiNode.Fn setMeasurePolicy = ComposeUiNode.setMeasurePolicy;
    public static final ComposeUiNode.Fn setCompositeKeyHash = ComposeUiNode.setCompositeKeyHash;
    /**
     * SetResolvedCompositionLocals, setLocalMap and setCompositionLocals are three names for one
     * value.
     */
    public static final ComposeUiNode.Fn SetResolvedCompositionLocals = ComposeUiNode.setResolvedCompositionLocals;
    public static final ComposeUiNode.Fn SetModifier = ComposeUiNode.setModifier;
    public static final ComposeUiNode.Fn SetMeasurePolicy = ComposeUiNode.setMeasurePolicy;
    public static final ComposeUiNode.Fn SetCompositeKeyHash = ComposeUiNode.setCompositeKeyHash;
    /**
     * Constructor, nodeConstructor and constructor all read ComposeUiNode.constructor.
     */
    public static final ComposeUiNode.Fn Constructor = ComposeUiNode.constructor;
    /**
     * ApplyReuse and onAttach both read ComposeUiNode.attachAction.
     */
    public static final ComposeUiNode.Fn ApplyReuse = ComposeUiNode.attachAction;
    public static final ComposeUiNode.Fn setLocalMap = ComposeUiNode.setResolvedCompositionLocals;
    public static final ComposeUiNode.Fn nodeConstructor = ComposeUiNode.constructor;
    public static final ComposeUiNode.Fn setCompositionLocals = ComposeUiNode.setResolvedCompositionLocals;
    public static final ComposeUiNode.Fn onAttach = ComposeUiNode.attachAction;
    public static final ComposeUiNode.Fn constructor = ComposeUiNode.constructor;

    /**
     * The constructor is private because the class only holds static fields.
     */
    private ComposeUiNodeSetters() {
    }
}
