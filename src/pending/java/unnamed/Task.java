/*
 * Task holds one task's record: an id, a status, an optional status message, created and
 * last-updated strings, a ttl and an optional poll interval. Its constructor builds it from a
 * bitmask that says which fields the decoder found. Missing required fields are reported, while
 * absent optional fields are set to null. equals, hashCode and toString all use the same seven
 * fields in declaration order.
 */
package unnamed;

@SerialType
public final class Task {
   public static final TaskCompanion Companion = new TaskCompanion();
   /**
    * There is one slot per declared field, in declaration order, so there are seven slots for the
    * seven instance fields.
    */
   public static final LazyValue[] childSerializers;
   public final String taskId;
   public final TaskStatus status;
   public final String statusMessage;
   public final String createdAt;
   public final String lastUpdatedAt;
   public final Long ttl;
   public final Long pollInterval;

   static {
      // Only status has a child serializer, created lazily. The null slots are the fields that use
      // defaults.
      kotlin.jvm.functions.Function0 statusSerializer = TaskStatus.Companion::serializer;
      childSerializers = new LazyValue[]{null, Lazies.create(LazyMode.PUBLICATION, statusSerializer), null, null, null, null, null};
   }

   /**
    * Bit i of seen is set when the i-th declared field was decoded. For example, seen 0x1b lacks
    * bit 5 (ttl), so 0x1b & 0x3b gives 0x1b, not 59, and the check fails; seen 0x7f passes.
    */
   public Task(int seen, String taskId, TaskStatus status, String statusMessage, String createdAt, String lastUpdatedAt,
         Long ttl, Long pollInterval) {
      // Required: taskId, status, createdAt, lastUpdatedAt and ttl.
      if (59 != (seen & 0x3b)) {
         Parser.throwMissingFields(seen, 59, TaskSerializer.INSTANCE.getDescriptor());
         // Reached only if missingFields returns without throwing.
         throw null;
      }
      this.taskId = taskId;
      this.status = status;
      // An optional field that was absent becomes null whatever argument was passed.
      if ((seen & 4) == 0) {
         this.statusMessage = null;
      } else {
         this.statusMessage = statusMessage;
      }
      this.createdAt = createdAt;
      this.lastUpdatedAt = lastUpdatedAt;
      this.ttl = ttl;
      // Bit 6 marks pollInterval, the same way bit 2 marks statusMessage.
      if ((seen & 0x40) == 0) {
         this.pollInterval = null;
      } else {
         this.pollInterval = pollInterval;
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof Task)) {
         return false;
      }
      Task that = (Task) other;
      if (!Equality.areEqual(this.taskId, that.taskId)) {
         return false;
      }
      // The status values are compared with != rather than areEqual, so two tasks match only if
      // they hold the same status object.
      if (this.status != that.status) {
         return false;
      }
      if (!Equality.areEqual(this.statusMessage, that.statusMessage)) {
         return false;
      }
      if (!Equality.areEqual(this.createdAt, that.createdAt)) {
         return false;
      }
      if (!Equality.areEqual(this.lastUpdatedAt, that.lastUpdatedAt)) {
         return false;
      }
      if (!Equality.areEqual(this.ttl, that.ttl)) {
         return false;
      }
      return Equality.areEqual(this.pollInterval, that.pollInterval);
   }

   @Override
   public final int hashCode() {
      // taskId, status, createdAt and lastUpdatedAt are required non-null, so only the optional
      // fields get null checks.
      int result = this.taskId.hashCode() * 31;
      result = (this.status.hashCode() + result) * 31;
      // A null statusMessage adds 0 before the hash is carried on through createdAt and then
      // lastUpdatedAt.
      result = Outlines.mixString(
         Outlines.mixString((result + (this.statusMessage == null ? 0 : this.statusMessage.hashCode())) * 31, 31, this.createdAt),
         31,
         this.lastUpdatedAt
      );
      // The optional ttl and pollInterval add 0 when null, and the last term is added without a
      // further multiply by 31.
      result = (result + (this.ttl == null ? 0 : this.ttl.hashCode())) * 31;
      return result + (this.pollInterval != null ? this.pollInterval.hashCode() : 0);
   }

   @Override
   public final String toString() {
      // A null field is printed as the text null, for example statusMessage=null.
      StringBuilder builder = new StringBuilder("Task(taskId=");
      builder.append(this.taskId);
      builder.append(", status=");
      builder.append(this.status);
      builder.append(", statusMessage=");
      builder.append(this.statusMessage);
      builder.append(", createdAt=");
      builder.append(this.createdAt);
      builder.append(", lastUpdatedAt=");
      builder.append(this.lastUpdatedAt);
      builder.append(", ttl=");
      builder.append(this.ttl);
      builder.append(", pollInterval=");
      builder.append(this.pollInterval);
      builder.append(")");
      return builder.toString();
   }
}
