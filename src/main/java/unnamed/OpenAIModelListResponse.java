/*
 * Wraps the data array of a model listing as OpenAIModelResponse entries. Decoding goes through
 * the (data, seen) constructor into the mask constructor, with childSerializers giving the list
 * serializer. A listing without a data element yields EmptyListValue.INSTANCE rather than null.
 */
package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * The OpenAI-compatible v1/models listing.
 */
@Serializable
public final class OpenAIModelListResponse {
   /**
    * Holds, behind Lazies.lazy in LazyMode.PUBLICATION, the ListSerializer of OpenAIModelResponse
    * used for data.
    */
   public static final LazyValue[] childSerializers = new LazyValue[]{Lazies.lazy(LazyMode.PUBLICATION, () -> BuiltinSerializersKt.ListSerializer(OpenAIModelResponseSerializer.INSTANCE))};
   public final List<OpenAIModelResponse> data;

   public OpenAIModelListResponse(List data) {
      this.data = data;
   }

   /** Decoder constructor; bit i of seen marks element i as read, an absent element takes its default. */
   public OpenAIModelListResponse(int seen, List data) {
      // seen = 0, meaning no data key, gives the empty list; seen = 1 keeps the decoded list as it
      // is.
      this.data = (seen & 1) == 0 ? EmptyListValue.INSTANCE : data;
   }

   public static KSerializer<OpenAIModelListResponse> serializer() {
      return (KSerializer)OpenAIModelListResponseSerializer.INSTANCE;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OpenAIModelListResponse)) {
         return false;
      }
      OpenAIModelListResponse that = (OpenAIModelListResponse)other;
      return Equality.areEqual(this.data, that.data);
   }

   @Override
   public int hashCode() {
      return java.util.Arrays.hashCode(new Object[]{this.data});
   }

   @Override
   public String toString() {
      return "OpenAIModelListResponse(" + "data=" + this.data + ")";
   }

   /** Decoder constructor as its serializer calls it: the list, then the mask of elements read. */
   public OpenAIModelListResponse(List data, int seen) {
      // Only reorders the arguments, so the empty-list default lives in one constructor.
      this(seen, data);
   }
}
