/*
 * Holds one streamed piece of a function call's argument text, keyed by item id and output index,
 * as an immutable value with field-wise equality, hashing and a readable form. The constructor is
 * the deserialization entry and takes a bitmask of which fields were present.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

@Serializable2
public final class FunctionCallArgumentsDeltaEvent extends StreamEvent {
   public static final FunctionCallArgumentsDeltaEventCompanion Companion = new FunctionCallArgumentsDeltaEventCompanion();
   public final String itemId;
   public final int outputIndex;
   public final String delta;

   public FunctionCallArgumentsDeltaEvent(int seen0, int outputIndex, String itemId, String delta) {
      // All three low bits must be set (7 is 0b111), so every field is required; if
      // reportMissingField returns, throw null still stops construction.
      if(7 != (seen0 & 7)) {
         CoroutineUtils.reportMissingField(seen0, 7, FunctionCallArgumentsDeltaEventSerializer.INSTANCE.getDescriptor());
         throw null;
      }

      this.itemId = itemId;
      this.outputIndex = outputIndex;
      this.delta = delta;
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof FunctionCallArgumentsDeltaEvent)) {
         return false;
      } else {
         FunctionCallArgumentsDeltaEvent event = (FunctionCallArgumentsDeltaEvent)other;
         if(!Intrinsics.areEqual(this.itemId, event.itemId)) {
            return false;
         } else if(this.outputIndex != event.outputIndex) {
            return false;
         } else {
            return Intrinsics.areEqual(this.delta, event.delta);
         }
      }
   }

   @Override
   public int hashCode() {
      int itemHash = this.itemId.hashCode();
      int outputIndex = this.outputIndex;
      // Uses the usual 31-based combination: itemHash 2, outputIndex 1 and delta hash 5 give
      // (2*31+1)*31+5 = 1958.
      return this.delta.hashCode() + (itemHash * 31 + outputIndex) * 31;
   }

   @Override
   public String toString() {
      return StringHelpers.finishWithString(Indent.format(this.outputIndex, "FunctionCallArgumentsDeltaEvent(itemId=", this.itemId, ", outputIndex=", ", delta="), this.delta, ")");
   }
}
