/*
 * Models the top-level JSON reply of the AnySearch API: an integer status code, a message and an
 * AnySearchData payload that holds the results. Decoding goes through
 * AnySearchSearchResponseSerializer.instance. Its decoder constructor gives each missing element a
 * default, so a reply carrying only some of the three fields still decodes.
 */
package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * The JSON reply of the AnySearch web search API: a status code, a message and the data.
 */
@Serializable
public final class AnySearchSearchResponse {
   public final int code;
   public final String message;
   public final AnySearchData data;

   public AnySearchSearchResponse(int code, String message, AnySearchData data) {
      this.code = code;
      this.message = message;
      this.data = data;
   }

   /** Decoder constructor; bit i of seen marks element i as read, an absent element takes its default. */
   public AnySearchSearchResponse(int seen, int code, String message, AnySearchData data) {
      // Every element is optional. An absent code reads as 0, and an absent message or data reads
      // as null. Example: seen = 1 keeps only the code, so data is null and must be checked before
      // its results are read.
      this.code = (seen & 1) == 0 ? 0 : code;
      this.message = (seen & 2) == 0 ? null : message;
      this.data = (seen & 4) == 0 ? null : data;
   }

   public static KSerializer<AnySearchSearchResponse> serializer() {
      return (KSerializer)AnySearchSearchResponseSerializer.instance;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AnySearchSearchResponse)) {
         return false;
      }
      AnySearchSearchResponse that = (AnySearchSearchResponse)other;
      // The primitive code is compared directly. The nullable message and data are compared
      // through Equality.areEqual.
      return this.code == that.code
         && Equality.areEqual(this.message, that.message)
         && Equality.areEqual(this.data, that.data);
   }

   @Override
   public int hashCode() {
      // Boxes the code into the array, so the hash covers the same three fields that equals
      // compares.
      return java.util.Arrays.hashCode(new Object[]{this.code, this.message, this.data});
   }

   @Override
   public String toString() {
      return "AnySearchSearchResponse(" + "code=" + this.code + ", " + "message=" + this.message + ", " + "data=" + this.data + ")";
   }
}
