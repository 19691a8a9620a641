/*
 * Immutable message-creation result serialized with kotlinx.serialization. Role, content and model
 * are required, while stopReason and meta are optional and null when absent. The constructor takes
 * a bit mask of which properties were read. Equals, hashCode and toString all cover the same five
 * properties.
 */
package unnamed;

import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.Serializable;
@Serializable
public final class CreateMessageResult implements ToolResult {
   public static final CreateMessageResultCompanion Companion = new CreateMessageResultCompanion();
   /**
    * Only slot 0, the role property, holds a lazily built serializer. The other four slots are
    * null.
    */
   public static final LazyValue[] childSerializers;
   public final Role role;
   public final SerializableContent content;
   public final String model;
   public final String stopReason;
   public final JsonObject meta;

   static {
      LazySerializerFactory factory = new LazySerializerFactory(19);
      childSerializers = new LazyValue[]{LazyFactory.lazy(LazyMode.PUBLICATION, factory), null, null, null, null};
   }

   // seenMask marks which properties were decoded; the first three are required.
   public CreateMessageResult(int seenMask, Role role, SerializableContent content, String model, String stopReason, JsonObject meta) {
      // Worked case: a mask of 11 has bits 1, 2 and 4, so it passes. Bit 8 keeps stopReason, and
      // bit 0x10 is clear, so meta becomes null. A mask of 5 lacks bit 2 and goes to
      // SerializationErrors.missingFields.
      if (7 != (seenMask & 7)) {
         SerializationErrors.missingFields(seenMask, 7, CreateMessageResultSerializer.INSTANCE.getDescriptor());
         throw null;
      }

      this.role = role;
      this.content = content;
      this.model = model;
      if ((seenMask & 8) == 0) {
         this.stopReason = null;
      } else {
         this.stopReason = stopReason;
      }

      if ((seenMask & 0x10) == 0) {
         this.meta = null;
         return;
      }

      this.meta = meta;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof CreateMessageResult)) {
         return false;
      }

      CreateMessageResult result = (CreateMessageResult) other;
      // role is compared by reference, not with equals.
      if (this.role != result.role) {
         return false;
      }
      if (!CommonUtils.areEqual(this.content, result.content)) {
         return false;
      }
      if (!CommonUtils.areEqual(this.model, result.model)) {
         return false;
      }

      String otherStopReason = result.stopReason;
      String stopReason = this.stopReason;
      boolean sameStopReason;
      // Null-aware comparison: two nulls match, and a null never matches a non-null.
      if (stopReason == null) {
         sameStopReason = otherStopReason == null;
      } else if (otherStopReason != null) {
         sameStopReason = CommonUtils.areEqual(stopReason, otherStopReason);
      } else {
         sameStopReason = false;
      }

      if (!sameStopReason) {
         return false;
      }
      return CommonUtils.areEqual(this.meta, result.meta);
   }

   @Override
   public final int hashCode() {
      // Folds the fields with multiplier 31 in the same order equals checks them. A null
      // stopReason or meta adds 0.
      int hash = this.role.hashCode() * 31;
      hash = CodegenHelpers.hashString((this.content.hashCode() + hash) * 31, 31, this.model);
      String stopReason = this.stopReason;
      hash = (hash + (stopReason == null ? 0 : stopReason.hashCode())) * 31;
      JsonObject meta = this.meta;
      return hash + (meta != null ? meta.hashCode() : 0);
   }

   @Override
   public final String toString() {
      String stopReason = this.stopReason;
      // A present stopReason prints wrapped as StopReason(value=...). A null one prints as the
      // bare word null.
      String stopReasonText = stopReason == null ? "null" : TextConcat.concat3("StopReason(value=", stopReason, ")");
      StringBuilder builder = new StringBuilder("CreateMessageResult(role=");
      builder.append(this.role);
      builder.append(", content=");
      builder.append(this.content);
      builder.append(", model=");
      CodegenHelpers.appendAll(builder, this.model, ", stopReason=", stopReasonText, ", meta=");
      return CodegenHelpers.appendAndBuild(builder, this.meta, ")");
   }
}
