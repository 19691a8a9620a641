/*
 * Listener that records whether the input method is among the controllable insets, writing the
 * answer into a shared AtomicBoolean.
 */
package unnamed;

import android.view.WindowInsets;
import android.view.WindowInsetsController;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ImeVisibilityListener implements WindowInsetsController.OnControllableInsetsChangedListener {
   public final AtomicBoolean visible;

   public ImeVisibilityListener(AtomicBoolean visible) {
      super();
      this.visible = visible;
   }

   @Override
   public void onControllableInsetsChanged(WindowInsetsController controller, int typeMask) {
      // Tests the ime type bit in the mask. The atomic set lets readers on other threads see the
      // latest state.
      boolean showing = (typeMask & WindowInsets.Type.ime()) != 0;
      visible.set(showing);
   }
}
