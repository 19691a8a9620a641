package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

/**
 * Module over the application context. The application keeps a second instance as its
 * notification setup: initialize() registers the notification channel the memory maintenance
 * notifications post to.
 */
public final class AppContextModule {
    public static final String MEMORY_CHANNEL_ID = "memory_maintenance";

    public final Context context;

    public AppContextModule(Context context) {
        this.context = context;
    }

    public AppContextModule(Context context, char unused) {
        this(context);
    }

    public final void initialize() {
        // Notification channels exist only from API 26, so nothing is registered below it.
        if (Build.VERSION.SDK_INT < 26) {
            return;
        }
        NotificationManager manager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
        // An already registered channel is left as it is, so a repeated initialize() does nothing.
        if (manager == null || manager.getNotificationChannel(MEMORY_CHANNEL_ID) != null) {
            return;
        }
        // Low importance.
        manager.createNotificationChannel(new NotificationChannel(MEMORY_CHANNEL_ID, "Memory maintenance", NotificationManager.IMPORTANCE_LOW));
    }
}
