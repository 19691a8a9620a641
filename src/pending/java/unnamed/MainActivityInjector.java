package unnamed;

import cn.bellaza.chatwithchat.presentation.ui.main.MainActivity;

public final class MainActivityInjector implements Injector {
   public final MainActivity activity;

   public MainActivityInjector(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void inject(InjectionTarget target) {
      MainActivity activity = this.activity;
      // The started flag makes the inject run only once; later calls leave the registry as it is.
      if (!activity.started) {
         activity.started = true;
         activity.toolRegistry = (ToolListener) ((FeatureFlagsProvider) (ActivityComponent) activity.getComponent()).repository.toolListenerProvider.get();
      }
   }
}
