package unnamed;

/**
 * Which tool the model may call: auto, none, required (the singletons below) or one named function
 * (NamedFunction). Chat completions and Responses requests both carry it.
 */
public abstract class ToolChoice {
   public static final ToolChoice Auto = ToolChoiceAuto.INSTANCE;
   public static final ToolChoice None = ToolChoiceNone.INSTANCE;
   public static final ToolChoice Required = ToolChoiceRequired.INSTANCE;

   /** The wire word of a bare choice ("auto", "none", "required"), or null for a named function. */
   public abstract String mode();

   @Override
   public String toString() {
      // A named function has no mode, so it prints Object's default text instead of a wire word.
      return this.mode() == null ? super.toString() : this.mode();
   }
}
