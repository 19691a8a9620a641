/*
 * Carries the parameters of a cancellation notification: the id of the request being cancelled, an
 * optional reason and optional metadata. One constructor builds it directly with no metadata. The
 * other is the deserialization entry: it reads a presence bitmask and sets absent optional fields
 * to null. Equality, hashing and toString all cover the three fields.
 */
package unnamed;

import kotlinx.serialization.json.JsonObject;
import kotlin.jvm.internal.Intrinsics;
@Serializable2
public final class CancelledNotificationParams implements BaseParams {
   public static final CancelledNotificationParamsCompanion Companion = new CancelledNotificationParamsCompanion();
   public final String reason;
   public final SerializableInput requestId;
   public final JsonObject meta;

   public CancelledNotificationParams(SerializableInput requestId, String reason) {
      this.requestId = requestId;
      this.reason = reason;
      this.meta = null;
   }

   public CancelledNotificationParams(int seen0, SerializableInput requestId, String reason, JsonObject meta) {
      // Bit 0 (requestId) is the only required field; without it, construction stops.
      if(1 != (seen0 & 1)) {
         CoroutineUtils.reportMissingField(seen0, 1, CancelledNotificationParamsSerializer.INSTANCE.getDescriptor());
         throw null;
      }

      this.requestId = requestId;
      // Bits 1 and 2 mark reason and meta. A field whose bit is clear becomes null even if a value
      // was passed, so seen0 = 1 keeps only requestId.
      if((seen0 & 2) == 0) {
         this.reason = null;
      } else {
         this.reason = reason;
      }

      if((seen0 & 4) == 0) {
         this.meta = null;
      } else {
         this.meta = meta;
      }
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof CancelledNotificationParams)) {
         return false;
      } else {
         CancelledNotificationParams params = (CancelledNotificationParams)other;
         if(!Intrinsics.areEqual(this.requestId, params.requestId)) {
            return false;
         } else if(!Intrinsics.areEqual(this.reason, params.reason)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.meta, params.meta);
         }
      }
   }

   @Override
   public int hashCode() {
      int requestHash = this.requestId.hashCode() * 31;
      String reason = this.reason;
      // A null reason or meta contributes 0, so the hash is defined when these fields are absent;
      // requestId is hashed directly and must be non-null.
      int withReason = (requestHash + (reason == null?0:reason.hashCode())) * 31;
      JsonObject meta = this.meta;
      return withReason + (meta != null?meta.hashCode():0);
   }

   @Override
   public String toString() {
      StringBuilder builder = (new StringBuilder("CancelledNotificationParams(requestId=")).append(this.requestId).append(", reason=").append(this.reason).append(", meta=");
      return StringHelpers.finishWithObject(builder, this.meta, ")");
   }
}
