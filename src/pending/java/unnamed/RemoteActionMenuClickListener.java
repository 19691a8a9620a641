/*
 * Fires a RemoteAction's PendingIntent when its menu item is clicked, and always reports the click
 * as handled. On API 34 and above the intent is sent with basic ActivityOptions that allow a
 * background start. A cancelled intent is logged, not thrown.
 */
package unnamed;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.app.RemoteAction;
import android.os.Build;
import android.util.Log;
import android.view.MenuItem;

public final class RemoteActionMenuClickListener implements MenuItem.OnMenuItemClickListener {
   public final RemoteAction action;

   public RemoteActionMenuClickListener(RemoteAction action) {
      this.action = action;
   }

   @Override
   public final boolean onMenuItemClick(MenuItem menuItem) {
      try {
         PendingIntent actionIntent = this.action.getActionIntent();
         if(Build.VERSION.SDK_INT >= 34) {
            try {
               // From API 34, a background activity start must be opted into through the options
               // bundle, or the launch may be blocked.
               actionIntent.send(BackgroundStartOptions.allowBackgroundStart(ActivityOptions.makeBasic()).toBundle());
            } catch (PendingIntent.CanceledException e) {
               Log.e("TextClassification", "error sending pendingIntent: " + actionIntent + " error: " + e);
            }

            return true;
         }

         // Before API 34 it is sent plainly; a cancelled intent is likewise only logged.
         try {
            actionIntent.send();
         } catch (PendingIntent.CanceledException e) {
            Log.e("TextClassification", "error sending pendingIntent: " + actionIntent + " error: " + e);
         }
         return true;
      } catch (Throwable thrown) {
         // Any other throwable is rethrown unchanged through sneakyThrow, so the listener needs no
         // throws clause.
         throw sneakyThrow(thrown);
      }
   }

   // rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
