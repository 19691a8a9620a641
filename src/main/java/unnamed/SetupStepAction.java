/*
 * Performs one navigation step of the setup flow, chosen by index, when its value is requested. It
 * either navigates to a named route or pops the back stack, and it always returns Unit.
 */
package unnamed;
import androidx.navigation.NavController;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class SetupStepAction implements ClickHandler {
   public final int index;
   public final NavController platformClient;

   /**
    * The navigator comes first and the index second; the navigator is stored in the field
    * platformClient.
    */
   public SetupStepAction(NavController navigator, int index) {
      this.index = index;
      this.platformClient = navigator;
   }

   @Override
   public Object getValue() {
      int index = this.index;
      Unit unit = UnitValue.instance;
      NavController navigator = this.platformClient;
      // Indexes 0 and 1 both go to chat_list and differ only in the RouteTransitionSpecs argument
      // (20 or 23). Indexes 2, 5, 6 and 7 pop the back stack, 3 opens setup_platform_type and 4
      // opens setup_complete. Any other index, such as 8, opens add_platform.
      switch (index) {
         case 0:
            navigator.navigate("chat_list", (Function1) new RouteTransitionSpecs(20));
            break;
         case 1:
            navigator.navigate("chat_list", (Function1) new RouteTransitionSpecs(23));
            break;
         case 2:
            navigator.popBackStack();
            break;
         case 3:
            AppNavigator.navigateTo(navigator, "setup_platform_type");
            break;
         case 4:
            AppNavigator.navigateTo(navigator, "setup_complete");
            break;
         case 5:
            navigator.popBackStack();
            break;
         case 6:
            navigator.popBackStack();
            break;
         case 7:
            navigator.popBackStack();
            break;
         default:
            AppNavigator.navigateTo(navigator, "add_platform");
      }

      return unit;
   }
}
