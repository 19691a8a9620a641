/*
 * Represents the notification that a resource list changed, with optional params and a method
 * value. The deserialization constructor treats both fields as optional: a missing params becomes
 * null, and a missing method becomes the resources-list-changed constant. Equality, hashing and
 * the text form use params alone.
 */
package unnamed;

@ClassReference
public final class ResourceListChangedNotification implements JsonRpcRequest {
   public static final ResourceSerializerHolder Companion = new ResourceSerializerHolder();
   public final BaseNotificationParams params;
   public final ValueWrapper2 method;

   /**
    * Bit 1 of seen1 marks params as present and bit 2 marks method as present. For example, seen1
    * = 0 gives null params and the default method, with no missing-field error because neither
    * field is required.
    */
   public ResourceListChangedNotification(int seen1, BaseNotificationParams params, ValueWrapper2 method) {
      super();
      if ((seen1 & 1) == 0) {
         this.params = null;
      } else {
         this.params = params;
      }

      if ((seen1 & 2) == 0) {
         this.method = KnownMethod.NotificationsResourcesListChanged;
      } else {
         this.method = method;
      }

   }

   @Override
   public BaseParams getParams() {
      return this.params;
   }

   @Override
   public ValueWrapper2 getMethod() {
      return this.method;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ResourceListChangedNotification)) {
         return false;
      } else {
         ResourceListChangedNotification that = (ResourceListChangedNotification)other;
         // Two notifications with equal params are equal even when their method values differ.
         return Objects2.areEqual(this.params, that.params);
      }
   }

   @Override
   public int hashCode() {
      BaseNotificationParams params = this.params;
      // A null params hashes to 0, so a notification without params can still be hashed.
      return params == null ? 0 : params.hashCode();
   }

   @Override
   public String toString() {
      BaseNotificationParams params = this.params;
      return "ResourceListChangedNotification(params=" + params + ")";
   }
}
