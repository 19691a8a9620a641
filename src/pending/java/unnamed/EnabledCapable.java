/*
 * Makes isActive return false by default for every implementing type.
 */
package unnamed;

public interface EnabledCapable extends TernaryBlend {
   @Override
   default boolean isActive() {
      return false;
   }
}
