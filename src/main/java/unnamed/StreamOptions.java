package unnamed;

/**
 * stream_options of a streamed chat completions request; include_usage asks for a final usage chunk.
 */
public final class StreamOptions {
   public static final StreamOptionsSerializer Companion = StreamOptionsSerializer.INSTANCE;
   public final boolean includeUsage;
   /** The same flag under the name the request hash reads. */
   public final boolean value;

   public StreamOptions(boolean includeUsage) {
      this.includeUsage = includeUsage;
      this.value = includeUsage;
   }

   /** Decoder constructor; include_usage defaults to true when absent (bit 0 of seenMask clear). */
   public StreamOptions(int seenMask, boolean includeUsage) {
      // An absent field keeps the default: mask 0 gives true even if includeUsage is false.
      this.includeUsage = (seenMask & 1) == 0 ? true : includeUsage;
      this.value = this.includeUsage;
   }

   @Override
   public boolean equals(Object other) {
      // Only includeUsage is compared, since value always equals it.
      return this == other || other instanceof StreamOptions && ((StreamOptions)other).includeUsage == this.includeUsage;
   }

   @Override
   public int hashCode() {
      return Boolean.hashCode(this.includeUsage);
   }

   @Override
   public String toString() {
      return "StreamOptions(includeUsage=" + this.includeUsage + ")";
   }
}
