/*
 * Carries the ResponseObject at the start of a Responses stream. The mask constructor requires the
 * response element. ResponseCollector has no branch for this type, so it adds neither text nor
 * usage.
 */
package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * The Responses stream event that starts a response: the response as created.
 */
@Serializable
public final class ResponseCreated extends StreamEvent {
   public final ResponseObject response;

   public ResponseCreated(ResponseObject response) {
      this.response = response;
   }

   /** Decoder constructor; bit i of seen marks element i as read, an absent element takes its default. */
   public ResponseCreated(int seen, ResponseObject response) {
      // Bit 0 marks response as read; with seen = 0, the descriptor of ResponseCreatedSerializer
      // goes to SerialErrors.throwMissingField.
      if ((seen & 1) != 1) {
         SerialErrors.throwMissingField(seen, 1, ResponseCreatedSerializer.INSTANCE.getDescriptor());
      }
      this.response = response;
   }

   public static KSerializer<ResponseCreated> serializer() {
      return (KSerializer)ResponseCreatedSerializer.INSTANCE;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ResponseCreated)) {
         return false;
      }
      ResponseCreated that = (ResponseCreated)other;
      return Equality.areEqual(this.response, that.response);
   }

   @Override
   public int hashCode() {
      return java.util.Arrays.hashCode(new Object[]{this.response});
   }

   @Override
   public String toString() {
      return "ResponseCreated(" + "response=" + this.response + ")";
   }
}
