package unnamed;

/**
 * The layout node of the UI (the real androidx.compose.ui.node.ComposeUiNode): its companion holds
 * the node constructor and setters (see {@link ComposeUiNode}).
 */
public final class UiNode {
    /**
     * Points at the library's own companion object, so calls reach Compose directly.
     */
    public static final androidx.compose.ui.node.ComposeUiNode.Companion Companion = androidx.compose.ui.node.ComposeUiNode.Companion;

    private UiNode() {
    }
}
