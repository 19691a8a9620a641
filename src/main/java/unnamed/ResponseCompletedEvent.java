/*
 * Carries the finished ResponseObject at the end of a Responses stream. The mask constructor
 * requires the response element, and ResponseCollector stores response.usage when it is present.
 */
package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * The Responses stream event that ends a response: the completed response with its usage.
 */
@Serializable
public final class ResponseCompletedEvent extends StreamEvent {
   public final ResponseObject response;

   public ResponseCompletedEvent(ResponseObject response) {
      this.response = response;
   }

   /** Decoder constructor; bit i of seen marks element i as read, an absent element takes its default. */
   public ResponseCompletedEvent(int seen, ResponseObject response) {
      // response (bit 0) is required, so seen = 0 sends the descriptor of
      // ResponseCompletedSerializer to SerialErrors.throwMissingField.
      if ((seen & 1) != 1) {
         SerialErrors.throwMissingField(seen, 1, ResponseCompletedSerializer.INSTANCE.getDescriptor());
      }
      this.response = response;
   }

   public static KSerializer<ResponseCompletedEvent> serializer() {
      return (KSerializer)ResponseCompletedSerializer.INSTANCE;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ResponseCompletedEvent)) {
         return false;
      }
      ResponseCompletedEvent that = (ResponseCompletedEvent)other;
      return Equality.areEqual(this.response, that.response);
   }

   @Override
   public int hashCode() {
      return java.util.Arrays.hashCode(new Object[]{this.response});
   }

   @Override
   public String toString() {
      return "ResponseCompletedEvent(" + "response=" + this.response + ")";
   }
}
