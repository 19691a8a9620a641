/*
 * Opens a URL through an Android VIEW intent started from the stored context. When no activity can
 * handle it, the failure is rethrown as an IllegalArgumentException.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class IntentLauncher {
   public final Context context;

   public IntentLauncher(Context context) {
      this.context = context;
   }

   public final void launch(String url) {
      try {
         Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
         this.context.startActivity(intent);
      } catch (ActivityNotFoundException e) {
         StringBuilder message = new StringBuilder();
         message.append("Can't open ");
         message.append(url);
         message.append('.');
         // The original ActivityNotFoundException is kept as the cause, so callers see both the
         // URL and the platform's reason.
         IllegalArgumentException error = new IllegalArgumentException(message.toString(), (Throwable)e);
         throw error;
      }
   }
}
