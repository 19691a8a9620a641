/*
 * Declares a modifier that receives change events through onChange; its onStart hook does nothing
 * unless overridden.
 */
package unnamed;
import androidx.compose.ui.Modifier;

public interface ChangeListener extends Modifier {
   public abstract void onChange(ChangeEvent event);

   default void onStart() {
   }
}
