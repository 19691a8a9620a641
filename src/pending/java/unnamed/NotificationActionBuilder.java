/*
 * Collects the parts of a notification action: a title passed through
 * NotificationTexts.limitLength, the action's PendingIntent, a fresh extras Bundle and an icon
 * starting null, with generated replies allowed and the action enabled.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

public final class NotificationActionBuilder {
    public final PendingIntent actionIntent;
    public final Bundle extras;
    public final CharSequence title;
    public final boolean allowGeneratedReplies;
    public IconCompat icon;
    public boolean enabled;

    public NotificationActionBuilder(String titleText, PendingIntent actionIntent) {
        super();
        Bundle bundle = new Bundle();

        this.enabled = true;
        this.icon = null;
        this.title = NotificationTexts.limitLength(titleText);
        this.actionIntent = actionIntent;
        this.extras = bundle;
        this.allowGeneratedReplies = true;
        this.enabled = true;
    }
}
