/*
 * Request parameters with a required taskId and an optional JSON meta object. The mask constructor
 * rejects input without taskId and sets meta to null when its bit is clear. equals, hashCode and
 * toString all handle a null meta explicitly.
 */
package unnamed;

import kotlinx.serialization.json.JsonObject;
@ClassReference
public final class GetTaskRequestParams implements RequestParamsType {
   public static final ConfigSerializerHolder Companion = new ConfigSerializerHolder();
   
   public final JsonObject meta;
   
   public final String taskId;
   
   public GetTaskRequestParams(int i, String str, JsonObject resourceMeta) {
      // Bit 1 marks taskId and bit 2 marks meta. Example: i = 1 stores the task id with a null
      // meta, i = 3 stores both, and i = 2 goes to CoroutineUtils.throwMissingField.
      if (1 != (i & 1)) {
         CoroutineUtils.throwMissingField(i, 1, GetTaskRequestParamsSerializer.INSTANCE.getDescriptor());
         throw null;
      }
      this.taskId = str;
      if ((i & 2) == 0) {
         this.meta = null;
      } else {
         this.meta = resourceMeta;
      }
   }
   
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (!(obj instanceof GetTaskRequestParams)) {
         return false;
      }
      GetTaskRequestParams getTaskRequestParams = (GetTaskRequestParams) obj;
      if (!Objects2.equal(this.taskId, getTaskRequestParams.taskId)) {
         return false;
      }
      JsonObject resourceMeta = getTaskRequestParams.meta;
      JsonObject resourceMeta2 = this.meta;
      boolean equal;
      // Null-aware comparison: two null metas are equal, exactly one null is unequal, and
      // otherwise Objects2.equal decides.
      if (resourceMeta2 == null) {
         equal = resourceMeta == null;
      } else {
         if (resourceMeta == null) {
            equal = false;
         } else {
            equal = Objects2.equal(resourceMeta2, resourceMeta);
         }
      }
      if (!equal) {
         return false;
      }
      return true;
   }
   
   public final int hashCode() {
      int hashCode = this.taskId.hashCode() * 31;
      JsonObject resourceMeta = this.meta;
      return hashCode + (resourceMeta == null ? 0 : resourceMeta.hashCode());
   }
   
   /**
    * A present meta is rendered with RequestMeta.formatJson; an absent one prints as "null".
    */
   public final String toString() {
      String str;
      JsonObject resourceMeta = this.meta;
      if (resourceMeta == null) {
         str = "null";
      } else {
         str = RequestMeta.formatJson(resourceMeta);
      }
      return StringFormatter.concatFive("GetTaskRequestParams(taskId=", this.taskId, ", meta=", str, ")");
   }
}
