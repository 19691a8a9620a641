/*
 * Holds the parameters of an elicitation-complete notification: a required elicitation id and
 * optional meta data. The deserialization constructor reads a presence bitmask to decide which
 * fields were supplied, and toString, hashCode and equals are each built from both fields.
 */
package unnamed;

import kotlinx.serialization.json.JsonObject;
@ClassReference
final public class ElicitationCompleteNotificationParams implements BaseParams {
   public static final ElicitationCompleteNotificationParamsCompanion Companion = new ElicitationCompleteNotificationParamsCompanion();
   public final String elicitationId;
   public final JsonObject meta;

   /**
    * Deserialization constructor; bit 0 of seen1 (elicitationId) is required, bit 1 marks meta,
    * which is null when absent.
    */
   public ElicitationCompleteNotificationParams(int seen1, String elicitationId, JsonObject meta) {
      super();
      // Example: seen1 = 2 (only meta seen) fails this test and reports elicitationId as missing,
      // while seen1 = 1 or 3 passes.
      if (1 != (seen1 & 1)) {
         CoroutineUtils.throwMissingFields(seen1, 1, ElicitationCompleteNotificationParamsSerializer.INSTANCE.getDescriptor());
         throw null;
      } else {
         this.elicitationId = elicitationId;
         // With seen1 = 1, meta stays null even when a non-null argument was passed.
         if ((seen1 & 2) == 0) {
            this.meta = null;
         } else {
            this.meta = meta;
         }

      }
   }

   public String toString() {
      return "ElicitationCompleteNotificationParams(elicitationId=" + this.elicitationId + ", meta=" + this.meta + ")";
   }

   @Override
   public int hashCode() {
      // Calls hashCode on elicitationId directly, so this relies on the id being non-null.
      int result = this.elicitationId.hashCode() * 31;
      JsonObject meta = this.meta;
      // Hashes meta by its content field, not by meta itself; equal metas must therefore have
      // equal content.
      return result + (meta == null ? 0 : meta.hashCode());
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ElicitationCompleteNotificationParams)) {
         return false;
      } else {
         ElicitationCompleteNotificationParams params = (ElicitationCompleteNotificationParams)other;
         // The ids are compared first, and meta decides only when they match.
         if (!Equality.areEqual(this.elicitationId, params.elicitationId)) {
            return false;
         } else {
            return Equality.areEqual(this.meta, params.meta);
         }
      }
   }
}
