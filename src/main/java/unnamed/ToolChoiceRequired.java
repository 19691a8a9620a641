package unnamed;

/**
 * The tool choice "required".
 */
public final class ToolChoiceRequired extends ResponseToolChoice {
   public static final ToolChoiceRequired INSTANCE = new ToolChoiceRequired();

   private ToolChoiceRequired() {
   }

   @Override
   public String mode() {
      // This must equal the word ToolChoiceSerializer.deserialize checks for, or the choice reads
      // back as auto.
      return "required";
   }
}
