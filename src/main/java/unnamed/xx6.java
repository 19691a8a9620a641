package unnamed;

import kotlinx.serialization.Serializable;

@Serializable
public final class xx6 implements JsonRpcRequest {
   public static final TaskStatusNotificationCompanion Companion = new TaskStatusNotificationCompanion();
   public final TaskStatusNotificationParams params;
   public final ValueWrapper2 method;

   /**
    * Bits in seen say which fields were present: an absent params becomes null and an absent
    * method becomes the tasks-status method.
    */
   public xx6(int seen, TaskStatusNotificationParams params, ValueWrapper2 method) {
      if ((seen & 1) == 0) {
         params = null;
      }

      this.params = params;
      if ((seen & 2) == 0) {
         method = KnownMethod.NotificationsTasksStatus;
      }

      this.method = method;
   }

   /**
    * The method is ignored here because every instance built from input without it gets the same
    * default.
    */
   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof xx6)) {
            return false;
         }

         xx6 notification = (xx6)other;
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
      TaskStatusNotificationParams current = this.params;
      int hash;
      if (current == null) {
         hash = 0;
      } else {
         hash = current.hashCode();
      }

      return hash;
   }

   public String toString() {
      return "TaskStatusNotification(params=" + this.params + ")";
   }
}
