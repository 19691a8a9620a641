/*
 * Compose node contract for key events, with a normal handler and a preview handler.
 */
package unnamed;

import android.view.KeyEvent;

public interface KeyEventHandler extends androidx.compose.ui.node.DelegatableNode {
    boolean onKeyEvent(KeyEvent keyEvent);

    boolean onPreviewKeyEvent(KeyEvent keyEvent);
}
