/*
 * Holds a file reference part of a Gemini message, pairing a MIME type with the URI of an uploaded
 * file, and both are required. The decoder checks the seen mask, and the reordered constructor
 * delegates to that check, so every decode path throws when either field is missing.
 */
package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * A file part of a Gemini message: the uploaded file's MIME type and URI.
 */
@Serializable
public final class FileData {
   public final String mimeType;
   public final String fileUri;

   public FileData(String mimeType, String fileUri) {
      this.mimeType = mimeType;
      this.fileUri = fileUri;
   }

   /** Decoder constructor; bit i of seen marks element i as read, an absent element takes its default. */
   public FileData(int seen, String mimeType, String fileUri) {
      // Mask 3 is bits 0 and 1: seen 1 (only mimeType) throws, while seen 3 keeps both fields.
      if ((seen & 3) != 3) {
         SerialErrors.throwMissingField(seen, 3, FileDataSerializer.INSTANCE.getDescriptor());
      }
      this.mimeType = mimeType;
      this.fileUri = fileUri;
   }

   /** Decoder constructor in the order its serializer passes the values. */
   public FileData(String mimeType, int seen, String fileUri) {
      this(seen, mimeType, fileUri);
   }

   public static KSerializer<FileData> serializer() {
      return (KSerializer)FileDataSerializer.INSTANCE;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FileData)) {
         return false;
      }
      FileData that = (FileData)other;
      // Two parts are equal only when both the MIME type and the URI match exactly as strings.
      return Equality.areEqual(this.mimeType, that.mimeType)
         && Equality.areEqual(this.fileUri, that.fileUri);
   }

   @Override
   public int hashCode() {
      return java.util.Arrays.hashCode(new Object[]{this.mimeType, this.fileUri});
   }

   @Override
   public String toString() {
      return "FileData(" + "mimeType=" + this.mimeType + ", " + "fileUri=" + this.fileUri + ")";
   }
}
