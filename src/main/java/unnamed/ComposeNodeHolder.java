package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** The layout-node companion the inlined Layout calls of ComposeUiUtils touch before emitting a node (as NodeDefaults). */
public final class ComposeNodeHolder {
    /**
     * The same object as ComposeUiNode.Companion. This class holds no state of its own.
     */
    public static final ComposeUiNode.Companion companion = ComposeUiNode.Companion;

    private ComposeNodeHolder() {
    }
}
