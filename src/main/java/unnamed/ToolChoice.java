package unnamed;

/**
 * Which tool the model may call: auto, none, required (the singletons below) or one named function
 * (NamedFunction). Chat completions and Responses requests both carry it.
 */
public abstract class ToolChoice {
   // A subclass met first (a deserializer returns ToolChoiceAuto.INSTANCE) initializes this class before its
   // own INSTANCE is set: whichever class finds the other's field still unset makes the one instance.
   public static final ToolChoice Auto = ToolChoiceAuto.INSTANCE != null ? ToolChoiceAuto.INSTANCE : new ToolChoiceAuto();
   public static final ToolChoice None = ToolChoiceNone.INSTANCE != null ? ToolChoiceNone.INSTANCE : new ToolChoiceNone();
   public static final ToolChoice Required = ToolChoiceRequired.INSTANCE != null ? ToolChoiceRequired.INSTANCE : new ToolChoiceRequired();

   /** The wire word of a bare choice ("auto", "none", "required"), or null for a named function. */
   public abstract String mode();

   @Override
   public String toString() {
      return this.mode() == null ? super.toString() : this.mode();
   }
}
