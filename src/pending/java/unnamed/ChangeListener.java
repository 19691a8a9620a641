package unnamed;

/**
 * Receives change events. onStart has an empty default, so implementations may leave it out.
 */
public interface ChangeListener extends UiModifier {
   public abstract void onChange(ChangeEvent event);

   default void onStart() {
   }
}
