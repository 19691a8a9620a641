package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** The layout-node companion the inlined Layout calls touch before emitting a node. */
public final class NodeDefaults {
    /**
     * Both fields point to the same companion object.
     */
    public static final ComposeUiNode.Companion companion = ComposeUiNode.Companion;
    public static final ComposeUiNode.Companion INSTANCE = ComposeUiNode.Companion;

    private NodeDefaults() {
    }
}
