/*
 * Click handler bound to a NavController, where stateId fixed at construction selects one
 * navigation action each time it runs. The action is either going back, moving to a named settings
 * route, or navigating with a RouteTransitionSpecs options builder. Most cases return the Unit
 * value, but one returns the controller's NavInflater instead. The same id always triggers the
 * same action, so callers choose behaviour only through the id they pass.
 */
package unnamed;

import android.content.Context;
import androidx.navigation.NavController;
import androidx.navigation.NavigatorProvider;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class SettingsNavigationAction implements ClickHandler {
    public final int stateId;
    public final NavController owner;

    public SettingsNavigationAction(NavController navigator, int stateId) {
        this.stateId = stateId;
        this.owner = navigator;
    }

    @Override
    public Object getValue2() {
        int stateId = this.stateId;
        Unit value = UnitValue.instance;
        NavController owner = this.owner;

        // Ids 2 to 4, 13, 17, 18 and 21 to 26 pop the back stack, as does any id without its own
        // case. Id 0 only enables back-press handling.
        switch (stateId) {
            case 0: {
                owner.enableOnBackPressed(true);
                break;
            }

            case 1: {
                Context context = owner.getContext();
                NavigatorProvider state = owner.getNavigatorProvider();
                // These calls only dereference context and provider, so a null one fails here
                // before the inflater is requested.
                context.getClass();
                state.getClass();

                // This is the only branch that returns a value other than Unit.
                return owner.getNavInflater();
            }

            case 2:
            case 3:
            case 4: {
                owner.popBackStack();
                break;
            }

            case 5: {
                SettingsNavigator.navigateRoute(owner, "add_platform");
                break;
            }

            case 6: {
                SettingsNavigator.navigateRoute(owner, "model_management");
                break;
            }

            case 7: {
                SettingsNavigator.navigateRoute(owner, "tool_settings");
                break;
            }

            case 8: {
                SettingsNavigator.navigateRoute(owner, "memory");
                break;
            }

            case 9: {
                SettingsNavigator.navigateRoute(owner, "sticker_library");
                break;
            }

            case 10: {
                SettingsNavigator.navigateRoute(owner, "skills");
                break;
            }

            case 11: {
                SettingsNavigator.navigateRoute(owner, "mcp_servers");
                break;
            }

            case 12: {
                SettingsNavigator.navigateRoute(owner, "about");
                break;
            }

            case 13: {
                owner.popBackStack();
                break;
            }

            case 14: {
                // The settings route is reached with a RouteTransitionSpecs built from 25 here and
                // from 26 in case 27. The about route uses 22 in case 15 and 19 in case 28.
                owner.navigate("setting_route", (Function1) new RouteTransitionSpecs(25));
                break;
            }

            case 15: {
                owner.navigate("about", (Function1) new RouteTransitionSpecs(22));
                break;
            }

            case 16: {
                SettingsNavigator.navigateRoute(owner, "setup_platform_wizard");
                break;
            }

            case 17:
            case 18: {
                owner.popBackStack();
                break;
            }

            case 19: {
                SettingsNavigator.navigateRoute(owner, "license");
                break;
            }

            case 20: {
                SettingsNavigator.navigateRoute(owner, "prompt_trace_debug");
                break;
            }

            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26: {
                owner.popBackStack();
                break;
            }

            case 27: {
                owner.navigate("setting_route", (Function1) new RouteTransitionSpecs(26));
                break;
            }

            case 28: {
                owner.navigate("about", (Function1) new RouteTransitionSpecs(19));
                break;
            }

            // Any id outside 0 to 28, including negative ones, ends up here and pops the back
            // stack.
            default: {
                owner.popBackStack();
                break;
            }
        }

        return value;
    }
}
