package unnamed;

/** The layout-node functions of the real ComposeUiNode (see {@link ComposeUiNode}) under their short names. */
public final class bx0 {
    /**
     * Shared function objects that a layout node applies when it is created and updated.
     */
    public static final ComposeUiNode.Fn b = ComposeUiNode.constructor;
    public static final ComposeUiNode.Fn d = ComposeUiNode.setModifier;
    public static final ComposeUiNode.Fn e = ComposeUiNode.setResolvedCompositionLocals;
    public static final ComposeUiNode.Fn f = ComposeUiNode.setMeasurePolicy;
    public static final ComposeUiNode.Fn g = ComposeUiNode.setCompositeKeyHash;
    public static final ComposeUiNode.Fn h = ComposeUiNode.attachAction;

    private bx0() {
    }
}
