/*
 * The "none" tool choice, kept as one instance, whose mode() supplies the wire word that
 * ToolChoice.toString also prints.
 */
package unnamed;

/**
 * The tool choice "none".
 */
public final class ToolChoiceNone extends ResponseToolChoice {
   public static final ToolChoiceNone INSTANCE = ToolChoice.None != null ? (ToolChoiceNone) ToolChoice.None : new ToolChoiceNone();

   ToolChoiceNone() {
   }

   @Override
   public String mode() {
      return "none";
   }
}
