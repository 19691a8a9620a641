/*
 * An immutable record of one memory batch step, with thirteen fields filled by one of two
 * constructors. One constructor takes every value directly. The other takes a presence bitmask
 * from deserialization and substitutes a fixed default for each absent optional field.
 * copy$default builds a changed copy using the same bit positions to choose between kept and
 * replaced values, while destination, action, type, sensitivity and source always carry over
 * unchanged. equals, hashCode and toString cover all thirteen fields in declaration order, so
 * operations that compare equal also hash alike.
 */
package unnamed;

import java.util.List;

@ClassReference
final public class MemoryBatchOperation {
   /**
    * Single companion created once at class load and shared by every caller.
    */
   public static final MemoryBatchOperationCompanion Companion = new MemoryBatchOperationCompanion();
   /**
    * One slot per field in declaration order, thirteen in all; only slot 7, matching
    * evidenceTurnKeys, holds a value, and the rest are null.
    */
   public static final LazyValue[] $childSerializers;

   public final String destination;
   public final String action;
   public final String targetMemoryId;
   public final String text;
   public final String type;
   public final String sensitivity;
   public final String source;
   /**
    * Left untyped here; the deserialization constructor puts an empty list here rather than null
    * when the keys are absent.
    */
   public final List evidenceTurnKeys;
   public final String canonicalKey;
   public final String scope;
   /**
    * Nullable boxed Long, so an absent timestamp is null rather than 0.
    */
   public final Long evidenceAt;
   public final String recallState;
   public final String reason;

   static {
      LazyValueSupplier supplier = new LazyValueSupplier(24);
      // Only the evidence key list needs a lazily created element serializer.
      $childSerializers = new LazyValue[]{null, null, null, null, null, null, null, Lazies.lazy(LazyMode.PUBLICATION, supplier), null, null, null, null, null};
   }

   /**
    * Deserialization path in which bit n of seen1 (counting from 0) says whether the n-th field
    * was present. Arguments are assigned by position, so serverName fills destination,
    * instructions fills action, and so on down to mySelectedTools filling reason.
    */
   public MemoryBatchOperation(int seen1, String serverName, String instructions, String uuid, String description, String promptId, String audience, String lastUpdated, List tools, String content, String input, Long source, String metadata, String mySelectedTools) {
      super();
      // Bits 1 and 2, for destination and action, are mandatory; seen1 = 5 gives 5 & 3 = 1, not 3,
      // so the missing fields are reported against the serializer's descriptor.
      if (3 != (seen1 & 3)) {
         CoroutineUtils.throwMissingFields(seen1, 3, MemoryBatchOperationSerializer.INSTANCE.getDescriptor());
         throw null;
      } else {
         this.destination = serverName;
         this.action = instructions;
         // Each optional field takes its default when its bit is clear; seen1 = 3 yields null
         // targetMemoryId, empty text, type stable_profile, sensitivity normal, source
         // assistant_inferred, an empty key list, null for the other nullable fields and an empty
         // reason.
         if ((seen1 & 4) == 0) {
            this.targetMemoryId = null;
         } else {
            this.targetMemoryId = uuid;
         }

         if ((seen1 & 8) == 0) {
            this.text = "";
         } else {
            this.text = description;
         }

         if ((seen1 & 16) == 0) {
            this.type = "stable_profile";
         } else {
            this.type = promptId;
         }

         if ((seen1 & 32) == 0) {
            this.sensitivity = "normal";
         } else {
            this.sensitivity = audience;
         }

         if ((seen1 & 64) == 0) {
            this.source = "assistant_inferred";
         } else {
            this.source = lastUpdated;
         }

         if ((seen1 & 128) == 0) {
            this.evidenceTurnKeys = kotlin.collections.CollectionsKt.emptyList();
         } else {
            this.evidenceTurnKeys = tools;
         }

         // canonicalKey, scope, evidenceAt and recallState are the optional fields whose default
         // is null rather than a concrete value.
         if ((seen1 & 256) == 0) {
            this.canonicalKey = null;
         } else {
            this.canonicalKey = content;
         }

         if ((seen1 & 512) == 0) {
            this.scope = null;
         } else {
            this.scope = input;
         }

         if ((seen1 & 1024) == 0) {
            this.evidenceAt = null;
         } else {
            this.evidenceAt = source;
         }

         if ((seen1 & 2048) == 0) {
            this.recallState = null;
         } else {
            this.recallState = metadata;
         }

         if ((seen1 & 4096) == 0) {
            this.reason = "";
         } else {
            this.reason = mySelectedTools;
         }

      }
   }

   /**
    * A set bit in mask keeps the operation's current value, and a clear bit takes the matching
    * argument; each field's bit equals its bit in the deserialization mask.
    */
   public static MemoryBatchOperation copy$default(MemoryBatchOperation operation, String targetMemoryId, String text, List evidenceTurnKeys, String canonicalKey, String scope, Long evidenceAt, String recallState, String reason, int mask) {
      String destination = operation.destination;
      String action = operation.action;
      // Example: with mask = 4 | 4096, targetMemoryId and reason are kept, and text,
      // evidenceTurnKeys, canonicalKey, scope, evidenceAt and recallState come from the arguments,
      // including any null ones.
      String newTargetMemoryId = (mask & 4) != 0 ? operation.targetMemoryId : targetMemoryId;
      String newText;
      if ((mask & 8) != 0) {
         newText = operation.text;
      } else {
         newText = text;
      }

      // These three have no argument, so bits 16, 32 and 64 of mask have no effect here.
      String type = operation.type;
      String sensitivity = operation.sensitivity;
      String source = operation.source;
      List newEvidenceTurnKeys;
      if ((mask & 128) != 0) {
         newEvidenceTurnKeys = operation.evidenceTurnKeys;
      } else {
         newEvidenceTurnKeys = evidenceTurnKeys;
      }

      String newCanonicalKey = (mask & 256) != 0 ? operation.canonicalKey : canonicalKey;
      String newScope = (mask & 512) != 0 ? operation.scope : scope;
      Long newEvidenceAt = (mask & 1024) != 0 ? operation.evidenceAt : evidenceAt;
      String newRecallState = (mask & 2048) != 0 ? operation.recallState : recallState;
      String newReason;
      if ((mask & 4096) != 0) {
         newReason = operation.reason;
      } else {
         newReason = reason;
      }

      // Goes through the direct constructor, so no defaults are applied and a null argument behind
      // a clear bit stays null.
      return new MemoryBatchOperation(destination, action, newTargetMemoryId, newText, type, sensitivity, source, newEvidenceTurnKeys, newCanonicalKey, newScope, newEvidenceAt, newRecallState, newReason);
   }

   public String toString() {
      // Prints every field by name, with null ones shown as null.
      return "MemoryBatchOperation(destination=" + this.destination + ", action=" + this.action + ", targetMemoryId=" + this.targetMemoryId + ", text=" + this.text + ", type=" + this.type + ", sensitivity=" + this.sensitivity + ", source=" + this.source + ", evidenceTurnKeys=" + this.evidenceTurnKeys + ", canonicalKey=" + this.canonicalKey + ", scope=" + this.scope + ", evidenceAt=" + this.evidenceAt + ", recallState=" + this.recallState + ", reason=" + this.reason + ")";
   }

   @Override
   public int hashCode() {
      // Running hash that is multiplied by 31 after each field's hash is added, in declaration
      // order; destination is dereferenced directly, so a null destination throws
      // NullPointerException.
      int actionHash = HashMixer.mixString(this.destination.hashCode() * 31, 31, this.action);
      String targetMemoryId = this.targetMemoryId;
      // Inline steps for targetMemoryId, and below for canonicalKey, scope, evidenceAt and
      // recallState, add 0 when the field is null.
      int listHash = HashMixer.mixList(HashMixer.mixString(HashMixer.mixString(HashMixer.mixString(HashMixer.mixString((actionHash + (targetMemoryId == null ? 0 : targetMemoryId.hashCode())) * 31, 31, this.text), 31, this.type), 31, this.sensitivity), 31, this.source), 31, this.evidenceTurnKeys);
      String canonicalKey = this.canonicalKey;
      int canonicalHash = (listHash + (canonicalKey == null ? 0 : canonicalKey.hashCode())) * 31;
      String scope = this.scope;
      int scopeHash = (canonicalHash + (scope == null ? 0 : scope.hashCode())) * 31;
      Long evidenceAt = this.evidenceAt;
      int evidenceHash = (scopeHash + (evidenceAt == null ? 0 : evidenceAt.hashCode())) * 31;
      String recallState = this.recallState;
      int recallHash = (evidenceHash + (recallState != null ? recallState.hashCode() : 0)) * 31;
      // reason is the last field, so it is added without a final multiply, and a null reason
      // throws NullPointerException.
      return this.reason.hashCode() + recallHash;
   }

   @Override
   public boolean equals(Object other) {
      // Checks identity first, then type, then compares fields in declaration order; the first
      // mismatch returns false.
      if (this == other) {
         return true;
      } else if (!(other instanceof MemoryBatchOperation)) {
         return false;
      } else {
         MemoryBatchOperation operation = (MemoryBatchOperation)other;
         if (!Equality.areEqual(this.destination, operation.destination)) {
            return false;
         } else if (!Equality.areEqual(this.action, operation.action)) {
            return false;
         } else if (!Equality.areEqual(this.targetMemoryId, operation.targetMemoryId)) {
            return false;
         } else if (!Equality.areEqual(this.text, operation.text)) {
            return false;
         } else if (!Equality.areEqual(this.type, operation.type)) {
            return false;
         } else if (!Equality.areEqual(this.sensitivity, operation.sensitivity)) {
            return false;
         } else if (!Equality.areEqual(this.source, operation.source)) {
            return false;
         } else if (!Equality.areEqual(this.evidenceTurnKeys, operation.evidenceTurnKeys)) {
            return false;
         } else if (!Equality.areEqual(this.canonicalKey, operation.canonicalKey)) {
            return false;
         } else if (!Equality.areEqual(this.scope, operation.scope)) {
            return false;
         } else if (!Equality.areEqual(this.evidenceAt, operation.evidenceAt)) {
            return false;
         } else if (!Equality.areEqual(this.recallState, operation.recallState)) {
            return false;
         } else {
            return Equality.areEqual(this.reason, operation.reason);
         }
      }
   }

   /**
    * Assigns each argument as given, with none of the defaults or presence checks the
    * deserialization constructor applies.
    */
   public MemoryBatchOperation(String destination, String action, String targetMemoryId, String text, String type, String sensitivity, String source, List evidenceTurnKeys, String canonicalKey, String scope, Long evidenceAt, String recallState, String reason) {
      this.destination = destination;
      this.action = action;
      this.targetMemoryId = targetMemoryId;
      this.text = text;
      this.type = type;
      this.sensitivity = sensitivity;
      this.source = source;
      this.evidenceTurnKeys = evidenceTurnKeys;
      this.canonicalKey = canonicalKey;
      this.scope = scope;
      this.evidenceAt = evidenceAt;
      this.recallState = recallState;
      this.reason = reason;
   }
}
