package unnamed;

/**
 * A tool choice that names one function (NamedFunction).
 */
public abstract class FunctionBase extends ResponseToolChoice {
   /**
    * A named-function choice carries no mode string, so this gives null.
    */
   @Override
   public String mode() {
      return null;
   }
}
