package unnamed;

import kotlinx.serialization.Serializable;

@Serializable
public final class in5 implements JsonRpcRequest {
   public static final ResourceUpdatedNotificationCompanion Companion = new ResourceUpdatedNotificationCompanion();
   public final ResourceUpdatedNotificationParams params;
   public final ValueWrapper2 method;

   /**
    * Bits in seen say which fields were present: an absent params becomes null and an absent
    * method becomes the resources-updated method.
    */
   public in5(int seen, ResourceUpdatedNotificationParams params, ValueWrapper2 method) {
      if ((seen & 1) == 0) {
         params = null;
      }

      this.params = params;
      if ((seen & 2) == 0) {
         method = KnownMethod.NotificationsResourcesUpdated;
      }

      this.method = method;
   }

   /**
    * The method is ignored here because every instance built from input without it gets the same
    * default.
    */
   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof in5)) {
            return false;
         }

         in5 notification = (in5)other;
         if (!FlowUtils.equalValues(this.params, notification.params)) {
            return false;
         }
      }

      return true;
   }

   public ValueWrapper2 getMethod() {
      return this.method;
   }

   public BaseParams getParams() {
      return this.params;
   }

   public int hashCode() {
      ResourceUpdatedNotificationParams current = this.params;
      int hash;
      if (current == null) {
         hash = 0;
      } else {
         hash = current.hashCode();
      }

      return hash;
   }

   public String toString() {
      return "ResourceUpdatedNotification(params=" + this.params + ")";
   }
}
