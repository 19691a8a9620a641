/*
 * Describes a file record from the Gemini Files API, where only name is required and the other
 * five fields may be absent. The decoder constructor throws when name is missing and sets every
 * unseen field to null. All six fields take part in equals, hashCode and toString.
 */
package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * A file stored by the Gemini Files API (its resource name, URI and MIME type).
 */
@Serializable
public final class FileInfo {
   public final String name;
   public final String displayName;
   public final String mimeType;
   /**
    * sizeBytes is kept as a String, so any numeric use has to parse it first.
    */
   public final String sizeBytes;
   public final String uri;
   public final String state;

   public FileInfo(String name, String displayName, String mimeType, String sizeBytes, String uri, String state) {
      this.name = name;
      this.displayName = displayName;
      this.mimeType = mimeType;
      this.sizeBytes = sizeBytes;
      this.uri = uri;
      this.state = state;
   }

   /** Decoder constructor; bit i of seen marks element i as read, an absent element takes its default. */
   public FileInfo(int seen, String name, String displayName, String mimeType, String sizeBytes, String uri, String state) {
      // Bit 0 is name, the only element whose absence throws.
      if ((seen & 1) != 1) {
         SerialErrors.throwMissingField(seen, 1, FileInfoSerializer.INSTANCE.getDescriptor());
      }
      this.name = name;
      // Bits 1 to 5 map to displayName, mimeType, sizeBytes, uri and state. Example: seen 17 (bits
      // 0 and 4) keeps name and uri and sets the rest to null.
      this.displayName = (seen & 2) == 0 ? null : displayName;
      this.mimeType = (seen & 4) == 0 ? null : mimeType;
      this.sizeBytes = (seen & 8) == 0 ? null : sizeBytes;
      this.uri = (seen & 16) == 0 ? null : uri;
      this.state = (seen & 32) == 0 ? null : state;
   }

   public static KSerializer<FileInfo> serializer() {
      return (KSerializer)FileInfoSerializer.INSTANCE;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FileInfo)) {
         return false;
      }
      FileInfo that = (FileInfo)other;
      return Equality.areEqual(this.name, that.name)
         && Equality.areEqual(this.displayName, that.displayName)
         && Equality.areEqual(this.mimeType, that.mimeType)
         && Equality.areEqual(this.sizeBytes, that.sizeBytes)
         && Equality.areEqual(this.uri, that.uri)
         && Equality.areEqual(this.state, that.state);
   }

   @Override
   public int hashCode() {
      // Arrays.hashCode accepts null in any of the six fields, which matters because only name is
      // guaranteed.
      return java.util.Arrays.hashCode(new Object[]{this.name, this.displayName, this.mimeType, this.sizeBytes, this.uri, this.state});
   }

   @Override
   public String toString() {
      return "FileInfo(" + "name=" + this.name + ", " + "displayName=" + this.displayName + ", " + "mimeType=" + this.mimeType + ", " + "sizeBytes=" + this.sizeBytes + ", " + "uri=" + this.uri + ", " + "state=" + this.state + ")";
   }
}
