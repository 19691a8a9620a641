/*
 * Failure result of Instant parsing that keeps a source description, a message and a kind. The
 * parser-based constructors fix kind 1 and take the description from the parser. toInstant never
 * returns; it throws InstantFormatException built from these values.
 */
package unnamed;

public final class InstantParseFailure implements InstantParseResult {
   public final int kind;
   public final String source;
   public final String exceptionMessage;

   public InstantParseFailure(InstantParser parser, String format, Object[] args) {
      this.kind = 1;
      parser.getClass();
      this.source = parser.errorDescription();
      // E.g. format "at %d" with args {5} gives "at 5".
      String formatted = String.format(format, args);
      this.exceptionMessage = formatted;
   }

   public InstantParseFailure(InstantParser input, String message) {
      this.kind = 1;
      this.source = input.errorDescription();
       this.exceptionMessage = message;
   }

   public InstantParseFailure(String source, String exceptionMessage, int kind) {
      this.kind = kind;
      this.source = source;
      this.exceptionMessage = exceptionMessage;
   }

   public Instant toInstant() {
       String description = this.source;
       // The message goes through truncate with 64 before being quoted in the exception text.
       String truncated = CompositionLocalProvider.truncate(64, this.exceptionMessage);
       throw new InstantFormatException(description + " when parsing an Instant from \"" + truncated + "\"");
   }

   @Override
   public String toString() {
      switch (this.kind) {
         case 1:
            // Kind 1 prints as <source>: message; other kinds use Object's default
            // class-name-and-hash form.
            return "<" + this.source + ">: " + this.exceptionMessage;
         default:
            return super.toString();
      }
   }

}
