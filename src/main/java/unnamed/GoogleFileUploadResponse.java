/*
 * Response holder with one required field, file, plus a companion object. The mask constructor
 * rejects input that lacks it. Equality, hash and text form all depend on file alone.
 */
package unnamed;

@ClassReference
public final class GoogleFileUploadResponse {
   public static final ChatCompletionMessageToolCallSerializerProvider Companion = new ChatCompletionMessageToolCallSerializerProvider();
   
   public final FileInfo file;
   
   public GoogleFileUploadResponse(int i, FileInfo fileInfo) {
      // Bit 1 marks file as present. Example: i = 0 goes to CoroutineUtils.throwMissingField with
      // this response's descriptor, while i = 1 stores the file.
      if (1 != (i & 1)) {
         CoroutineUtils.throwMissingField(i, 1, GoogleFileUploadResponseSerializer.INSTANCE.getDescriptor());
         throw null;
      }
      this.file = fileInfo;
   }
   
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (!(obj instanceof GoogleFileUploadResponse)) {
         return false;
      }
      if (!Objects2.equal(this.file, ((GoogleFileUploadResponse) obj).file)) {
         return false;
      }
      return true;
   }
   
   /**
    * Dereferences file directly, relying on the constructor having received it.
    */
   public final int hashCode() {
      return this.file.hashCode();
   }
   
   public final String toString() {
      return "GoogleFileUploadResponse(file=" + this.file + ")";
   }
}
