/*
 * Lazily supplies the RetainedComponent held by a ComponentViewModel from MainActivity's
 * ViewModelStore. get uses double-checked locking on a volatile field, so each holder builds the
 * provider and queries it at most once, and later calls return the cached component.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import cn.bellaza.chatwithchat.presentation.ui.main.MainActivity;

public final class ViewModelLazyHolder implements ComponentSupplier {
   public volatile RetainedComponent cachedValue;
   public final Object lock = new Object();
   public final MainActivity activity;
   public final MainActivity activityRef;

   public ViewModelLazyHolder(MainActivity activityRef) {
      this.activity = activityRef;
      this.activityRef = activityRef;
   }

   public static ViewModelProvider createProvider(MainActivity activity, MainActivity activityRef) {
      // The factory takes the second activity reference, while the store and creation extras come
      // from the first, so the ViewModel lives in the activity's own store.
      ViewModelFactory factory = new ViewModelFactory(0, activityRef);
      ViewModelStore store = activity.getViewModelStore();
      CreationExtras extras = activity.getDefaultViewModelCreationExtras();
      return new ViewModelProvider(store, factory, extras);
   }

   @Override
   public final Object get() {
      if (this.cachedValue == null) {
         synchronized (this.lock) {
            // This second null check inside the lock stops two threads that both saw null from
            // building the component twice.
            if (this.cachedValue == null) {
               this.cachedValue = ((ComponentViewModel) createProvider(this.activity, this.activityRef).get(ComponentViewModel.class)).component;
            }
         }
      }

      return this.cachedValue;
   }
}
