package unnamed;

import cn.bellaza.chatwithchat.presentation.ui.main.MainActivity;

/**
 * Builds the retained component lazily, once per holder, using double-checked locking.
 */
public final class ViewModelLazyHolder implements ComponentSupplier {
   public volatile RetainedComponent cachedValue;
   public final Object lock = new Object();
   public final MainActivity activity;
   public final MainActivity activityRef;

   public ViewModelLazyHolder(MainActivity activityRef) {
      this.activity = activityRef;
      this.activityRef = activityRef;
   }

   public static ObjectHolder createProvider(MainActivity activity, MainActivity activityRef) {
      ViewModelFactory factory = new ViewModelFactory(0, activityRef);
      ViewModelStoreRef store = activity.storeRef();
      TypeSafeMap extras = activity.creationExtras();
      return new ObjectHolder(store, factory, extras);
   }

   @Override
   public final Object get() {
      // The field is volatile, so the unlocked first read is safe to publish; a second check
      // inside the lock stops the component being created twice.
      if (this.cachedValue == null) {
         synchronized (this.lock) {
            if (this.cachedValue == null) {
               // The component comes from a ViewModel held in the activity's store, so it outlives
               // configuration changes.
               this.cachedValue = ((ComponentViewModel) createProvider(this.activity, this.activityRef).obtain(TypeReflector.classOf(ComponentViewModel.class))).component;
            }
         }
      }

      return this.cachedValue;
   }
}
