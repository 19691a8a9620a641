package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * The composition local that carries the notification-permission requester (a call of
 * MainActivity.requestPostNotificationsPermission) from MainActivity's content to the screens.
 */
public final class NotificationPermissionLocals {
    /**
     * The default throws, so reading the local with no provider above fails at once instead of
     * yielding null. Being static, a new provided value recomposes the whole provided subtree.
     */
    public static final ProvidableCompositionLocal requester = CompositionLocalKt.staticCompositionLocalOf(() -> {
        throw new IllegalStateException("No notification permission requester provided");
    });

    private NotificationPermissionLocals() {
    }
}
