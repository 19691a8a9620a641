/*
 * Holds one shared ArrayNode instance, created when this class initializes.
 */
package unnamed;

public abstract class RegistryHolder {
   public static final ArrayNode DEFAULT = new ArrayNode();
}
