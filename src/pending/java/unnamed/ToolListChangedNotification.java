/*
 * Models a serializable JSON-RPC notification that the tool list changed, with optional params and
 * a method defaulting to the tools-list-changed method. The constructor takes a bitmask of which
 * fields were supplied. Equality, hashing and toString depend only on params.
 */
package unnamed;

import kotlinx.serialization.Serializable;

@Serializable
public final class ToolListChangedNotification implements JsonRpcRequest {
   public static final ToolListChangedNotificationCompanion Companion = new ToolListChangedNotificationCompanion();
   public final BaseNotificationParams params;
   public final ValueWrapper2 method;

   public ToolListChangedNotification(int seen, BaseNotificationParams params, ValueWrapper2 method) {
      // Bit 1 clear means params was absent, so it becomes null whatever was passed.
      if ((seen & 1) == 0) {
         params = null;
      }

      this.params = params;
      // Bit 2 clear means method was absent, so KnownMethod.NotificationsToolsListChanged is used.
      if ((seen & 2) == 0) {
         method = KnownMethod.NotificationsToolsListChanged;
      }

      this.method = method;
   }

   /**
    * Two notifications with equal params are equal even when their method values differ.
    */
   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof ToolListChangedNotification)) {
            return false;
         }

         ToolListChangedNotification notification = (ToolListChangedNotification)other;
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

   /**
    * A null params hashes to 0, matching equals, which compares params alone.
    */
   public int hashCode() {
      BaseNotificationParams current = this.params;
      int hash;
      if (current == null) {
         hash = 0;
      } else {
         hash = current.hashCode();
      }

      return hash;
   }

   public String toString() {
      return "ToolListChangedNotification(params=" + this.params + ")";
   }
}
