package unnamed;

/**
 * The tool choice "auto".
 */
public final class ToolChoiceAuto extends ResponseToolChoice {
   /**
    * This is the only instance because the constructor is private. Choices can be compared by
    * identity.
    */
   public static final ToolChoiceAuto INSTANCE = new ToolChoiceAuto();

   private ToolChoiceAuto() {
   }

   @Override
   public String mode() {
      return "auto";
   }
}
