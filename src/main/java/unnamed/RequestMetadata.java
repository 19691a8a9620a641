/*
 * Holds the optional user id sent with a request. Decoding nulls it when it is absent, and
 * equality, hashing and toString all rest on that one field.
 */
package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * The metadata of an Anthropic messages request: the end user id.
 */
@Serializable
public final class RequestMetadata {
   public final String userId;

   public RequestMetadata(String userId) {
      this.userId = userId;
   }

   /** Decoder constructor; bit i of seen marks element i as read, an absent element takes its default. */
   public RequestMetadata(int seen, String userId) {
      // seen = 0 gives null even if a userId value was passed; seen = 1 keeps it.
      this.userId = (seen & 1) == 0 ? null : userId;
   }

   public static KSerializer<RequestMetadata> serializer() {
      return (KSerializer)RequestMetadataSerializer.INSTANCE;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RequestMetadata)) {
         return false;
      }
      RequestMetadata that = (RequestMetadata)other;
      return Equality.areEqual(this.userId, that.userId);
   }

   @Override
   public int hashCode() {
      // A one-element array hashes to 31 plus the id's hash, or to 31 when userId is null.
      return java.util.Arrays.hashCode(new Object[]{this.userId});
   }

   @Override
   public String toString() {
      return "RequestMetadata(" + "userId=" + this.userId + ")";
   }
}
