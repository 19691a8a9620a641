/*
 * Abstract holder of an optional Callback. Subclasses handle DrawScope events in handleEvent.
 * detach passes the holder to the callback's transform when one is set.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawScope;

public abstract class ReactiveHolder {
   public Callback subscription;

   public Callback getSubscription() {
      return this.subscription;
   }

   public abstract void handleEvent(DrawScope event);

   public final void detach() {
      // Reads the callback through the getter, so an overriding getSubscription decides which
      // callback is used. A null result means there is nothing to notify.
      Callback callback = this.getSubscription();
      if (callback != null) {
         callback.transform(this);
      }
   }

   public void setSubscription(HolderCallback subscription) {
      this.subscription = subscription;
   }
}
