/*
 * Injects dependencies into MainActivity once, when its context becomes available. On the first
 * call it sets the activity's injected flag and fetches the ToolListener from the activity
 * component's repository. Later calls see the flag and do nothing.
 */
package unnamed;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

import cn.bellaza.chatwithchat.presentation.ui.main.MainActivity;

public final class MainActivityInjector implements OnContextAvailableListener {
   public final MainActivity activity;

   public MainActivityInjector(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onContextAvailable(Context target) {
      MainActivity activity = this.activity;
      if (!activity.injected) {
         activity.injected = true;
         activity.toolRegistry = (ToolListener) ((FeatureFlagsProvider) (ActivityComponent) activity.getComponent()).repository.toolListenerProvider.get();
      }
   }
}
