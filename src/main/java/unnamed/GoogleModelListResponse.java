/*
 * Holds the list of models returned by a model listing call, decoded through
 * GoogleModelListResponseSerializer. The static childSerializers array supplies the serializer of
 * its single element, a list of GoogleModelResponse, through Lazies.lazy with
 * LazyMode.PUBLICATION. Equality, hashing and printing rest on that list alone.
 */
package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * The Gemini v1beta/models listing.
 */
@Serializable
public final class GoogleModelListResponse {
   public static final LazyValue[] childSerializers = new LazyValue[]{Lazies.lazy(LazyMode.PUBLICATION, () -> BuiltinSerializersKt.ListSerializer(GoogleModelResponseSerializer.INSTANCE))};
   public final List<GoogleModelResponse> models;

   public GoogleModelListResponse(List models) {
      this.models = models;
   }

   /** Decoder constructor; bit i of seen marks element i as read, an absent element takes its default. */
   public GoogleModelListResponse(int seen, List models) {
      // An absent models element becomes EmptyListValue.INSTANCE rather than null. Because the
      // field is a List, callers can iterate models without a null check.
      this.models = (seen & 1) == 0 ? EmptyListValue.INSTANCE : models;
   }

   public static KSerializer<GoogleModelListResponse> serializer() {
      return (KSerializer)GoogleModelListResponseSerializer.INSTANCE;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof GoogleModelListResponse)) {
         return false;
      }
      GoogleModelListResponse that = (GoogleModelListResponse)other;
      // Two listings are equal exactly when their models lists are equal.
      return Equality.areEqual(this.models, that.models);
   }

   @Override
   public int hashCode() {
      return java.util.Arrays.hashCode(new Object[]{this.models});
   }

   @Override
   public String toString() {
      return "GoogleModelListResponse(" + "models=" + this.models + ")";
   }
}
