/*
 * Value that pairs a rejected image Uri with its ImageStatus reason. Equality, hashing and text
 * form are all built from both fields.
 */
package unnamed;

import android.net.Uri;

public final class StickerImportRejection {
   public final Uri uri;
   public final ImageStatus reason;

   public StickerImportRejection(Uri uri, ImageStatus reason) {
      super();
      // A null uri fails at once with a NullPointerException; reason is not checked here.
      uri.getClass();
      this.uri = uri;
      this.reason = reason;
   }

   @Override
   public final String toString() {
      return "StickerImportRejected(uri=" + this.uri + ", reason=" + this.reason + ")";
   }

   @Override
   public final int hashCode() {
      // Needs a non-null reason, because hashCode is called on it directly.
      return this.uri.hashCode() * 31 + this.reason.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof StickerImportRejection)) {
         return false;
      } else {
         StickerImportRejection that = (StickerImportRejection)other;
         // The uri is compared through FlowUtils.areEqual, while reason is compared by reference.
         return FlowUtils.areEqual(this.uri, that.uri) && this.reason == that.reason;
      }
   }
}
