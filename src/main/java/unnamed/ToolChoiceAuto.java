/*
 * The "auto" tool choice, kept as one instance, whose mode() supplies the wire word that
 * ToolChoice.toString also prints.
 */
package unnamed;

/**
 * The tool choice "auto".
 */
public final class ToolChoiceAuto extends ResponseToolChoice {
   public static final ToolChoiceAuto INSTANCE = ToolChoice.Auto != null ? (ToolChoiceAuto) ToolChoice.Auto : new ToolChoiceAuto();

   ToolChoiceAuto() {
   }

   @Override
   public String mode() {
      return "auto";
   }
}
