/*
 * A stream event carrying one ResponseObject, with equality, hashing and the text form all based
 * on that response.
 */
package unnamed;

@ClassReference
final public class ResponseInProgressEvent extends StreamEvent {
   public static final ResponseInProgressEventCompanion Companion = new ResponseInProgressEventCompanion();
   public final ResponseObject response;

   /**
    * Deserialization path in which bit 1 of seen1 marks the response as present; seen1 = 0 reports
    * the missing field through the serializer's descriptor.
    */
   public ResponseInProgressEvent(int seen1, ResponseObject message) {
      super();
      if (1 != (seen1 & 1)) {
         CoroutineUtils.throwMissingFields(seen1, 1, ResponseInProgressEventSerializer.INSTANCE.getDescriptor());
         throw null;
      } else {
         this.response = message;
      }
   }

   public String toString() {
      return "ResponseInProgressEvent(response=" + this.response + ")";
   }

   @Override
   public int hashCode() {
      // Calls response.hashCode directly, so hashing expects a non-null response.
      return this.response.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ResponseInProgressEvent)) {
         return false;
      } else {
         ResponseInProgressEvent event = (ResponseInProgressEvent)other;
         return Equality.areEqual(this.response, event.response);
      }
   }
}
