/*
 * The "required" tool choice, kept as one instance, whose mode() supplies the wire word that
 * ToolChoice.toString also prints.
 */
package unnamed;

/**
 * The tool choice "required".
 */
public final class ToolChoiceRequired extends ResponseToolChoice {
   public static final ToolChoiceRequired INSTANCE = ToolChoice.Required != null ? (ToolChoiceRequired) ToolChoice.Required : new ToolChoiceRequired();

   ToolChoiceRequired() {
   }

   @Override
   public String mode() {
      return "required";
   }
}
