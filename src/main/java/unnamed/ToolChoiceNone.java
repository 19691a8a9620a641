package unnamed;

/**
 * The tool choice "none".
 */
public final class ToolChoiceNone extends ResponseToolChoice {
   public static final ToolChoiceNone INSTANCE = new ToolChoiceNone();

   private ToolChoiceNone() {
   }

   @Override
   public String mode() {
      // This must equal the word ToolChoiceSerializer.deserialize checks for, or the choice reads
      // back as auto.
      return "none";
   }
}
