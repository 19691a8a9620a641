/*
 * Callback whose behaviour is selected by kind. Kind 0 moves focus on the owner's focus owner, and
 * kind 1 runs an action on the owner's handler thread. Any other kind returns a new ViewCollector
 * over the owner, its text input service and the given coroutine scope.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class OwnerActionHandler extends IntValueBase implements Callback {
   public final int kind;
   public final InputSessionApi owner;

   public OwnerActionHandler(InputSessionApi owner, int kind) {
      super(1);
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object transform(Object value) {
      int kind = this.kind;
      Unit unit = UnitValue.instance;
      InputSessionApi owner = this.owner;
      switch (kind) {
         case 0:
            int direction = ((DirectionCode)value).value;
            ((FocusOwner)owner.getFocusOwner()).moveFocus(direction, false);
            return unit;
         case 1:
            ClickHandler action = (ClickHandler)value;
            owner.getUncaughtExceptionHandler$ui();
            Handler handler = owner.getHandler();
            Looper looper;
            // Without a handler, looper stays null. The action then runs at once only on a thread
            // with no Looper, and otherwise is not run.
            if (handler != null) {
               looper = handler.getLooper();
            } else {
               looper = null;
            }

            // run at once on the owner's thread, otherwise post it there
            if (looper == Looper.myLooper()) {
               action.getValue2();
            } else {
               handler = owner.getHandler();
               if (handler != null) {
                  // The action is posted for the handler's thread to call later; this method
                  // returns Unit without waiting.
                  handler.post(new DeferredTask(1, action));
               }
            }

            return unit;
         default:
            CoroutineScope scope = (CoroutineScope)value;
            return new ViewCollector(owner, owner.getTextInputService(), scope);
      }
   }
}
