package unnamed;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.json.JsonObject;
@Serializable
public final class CancelTaskRequestParams implements RequestParamsType {
   public static final CancelTaskRequestParamsCompanion Companion = new CancelTaskRequestParamsCompanion();
   public final String taskId;
   public final JsonObject meta;

   /**
    * seen is a bitmask of the fields actually present: bit 1 (taskId) is required and a missing
    * one reports an error through PluginExceptionsKt.throwMissingFieldException; if bit 2 is absent,
    * meta becomes null.
    */
   public CancelTaskRequestParams(int seen, String taskId, JsonObject meta) {
      if (1 != (seen & 1)) {
         CoroutineUtils.throwMissingFields(seen, 1, CancelTaskRequestParamsSerializer.INSTANCE.getDescriptor());
         throw null;
      }
      this.taskId = taskId;
      if ((seen & 2) == 0) {
         this.meta = null;
         return;
      }
      this.meta = meta;
   }

   @Override
   public final String toString() {
      JsonObject meta = this.meta;
      String metaText;
      if (meta == null) {
         metaText = "null";
      } else {
         metaText = RequestMeta.formatJson(meta);
      }

      return "CancelTaskRequestParams(taskId=" + this.taskId + ", meta=" + metaText + ")";
   }

   @Override
   public final int hashCode() {
      // Hashes meta.value, not meta itself; equals compares meta with Intrinsics.areEqual, which must stay
      // consistent with this.
      return this.taskId.hashCode() * 31 + (this.meta == null ? 0 : this.meta.hashCode());
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CancelTaskRequestParams)) {
         return false;
      } else {
         CancelTaskRequestParams params = (CancelTaskRequestParams) other;
         if (!Objects2.areEqual(this.taskId, params.taskId)) {
            return false;
         } else {
            return Objects2.areEqual(this.meta, params.meta);
         }
      }
   }
}
