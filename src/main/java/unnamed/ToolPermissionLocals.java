package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * The composition local that carries the tool-permission requester (a call of
 * MainActivity.requestToolRuntimePermissions(tool, onResult)) from MainActivity's content to the screens.
 */
public final class ToolPermissionLocals {
    /**
     * The default throws, so a screen read outside MainActivity's provider fails at once. A new
     * value of a static local recomposes the whole provided subtree.
     */
    public static final ProvidableCompositionLocal requester = CompositionLocalKt.staticCompositionLocalOf(() -> {
        throw new IllegalStateException("No tool permission requester provided");
    });

    private ToolPermissionLocals() {
    }
}
