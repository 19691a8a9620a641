/*
 * Holds one text string as message content. Equality and hash depend only on text, and toString
 * wraps it as TextContent(text=...).
 */
package unnamed;

@ClassReference
public final class TextContent extends OpenAIMessageContent {
   public static final TextContentCompanion Companion = new TextContentCompanion();
   public final String text;

   @Override
   public final String toString() {
      return HashRotate.concat("TextContent(text=", this.text, ")");
   }

   @Override
   public final int hashCode() {
      return this.text.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TextContent)) {
         return false;
      } else {
         TextContent otherContent = (TextContent)other;
         if (!Objects2.areEqual(this.text, otherContent.text)) {
            return false;
         } else {
            return true;
         }
      }
   }

   /**
    * Bit 0 of seen1 marks text as present. With seen1 0 the missing-field exception is raised
    * through CoroutineUtils, and throw null runs only if that call returns.
    */
   public TextContent(int seen1, String text) {
      super();
      if (1 != (seen1 & 1)) {
         CoroutineUtils.throwMissingFieldException(seen1, 1, TextContentSerializer.INSTANCE.getDescriptor());
         throw null;
      }

      this.text = text;
   }

   public TextContent(String text) {
      super();
      // getClass makes a null text fail with NullPointerException.
      text.getClass();
      this.text = text;
   }
}
