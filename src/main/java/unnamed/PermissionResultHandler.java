/*
 * Passes a permission result back to the tool request that the main activity stored in its
 * sharedState field. onResult takes that pending request and hands its callback the activity's
 * toolsReady answer for the request's tool. isRequested reports whether the main view model's
 * status is LaunchLoading.
 */
package unnamed;

import cn.bellaza.chatwithchat.presentation.ui.main.MainActivity;

import java.util.Map;

public final class PermissionResultHandler implements ToolGate, ResultListener {
   public final MainActivity activity;

   public PermissionResultHandler(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public boolean isRequested() {
      int defaultValue = MainActivity.defaultValue;
      MainViewModel state = (MainViewModel)this.activity.viewModel.getValue();
      return state.status.getValue() instanceof LaunchLoading;
   }

   @Override
   public void onResult(Object result) {
      Map grants = (Map)result;
      int defaultValue = MainActivity.defaultValue;
      grants.getClass();
      MainActivity activity = this.activity;
      PendingToolPermissionRequest request = activity.sharedState;
      // The request is cleared before its callback runs, so a pending request is answered once and
      // a later result with nothing stored does nothing.
      activity.sharedState = null;
      if (request != null) {
         ValueTransform callback = request.onResult;
         if (callback != null) {
            callback.invoke(activity.toolsReady(request.toolName));
         }
      }

   }
}
