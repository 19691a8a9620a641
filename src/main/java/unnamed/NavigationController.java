package unnamed;

import android.content.Context;

import androidx.navigation.NavHostController;
import androidx.navigation.NavigatorProvider;
import androidx.navigation.compose.ComposeNavGraphNavigator;
import androidx.navigation.compose.ComposeNavigator;
import androidx.navigation.compose.DialogNavigator;

/**
 * The Compose host's navigation controller (the real NavHostController with the Compose graph, screen
 * and dialog navigators, as rememberNavController makes one), plus the saved state read back for it:
 * navState (navigator states, back stack, saved back-stack states and their ids) and deepLinkHandled.
 */
public class NavigationController extends NavHostController {
    public final Context context;
    public final NavControllerState navState = new NavControllerState();
    public boolean deepLinkHandled;

    public NavigationController(Context context) {
        super(context);
        this.context = context;
        // A graph can only be set once a navigator is registered for each destination type, so all
        // three are added here, in the constructor.
        NavigatorProvider provider = getNavigatorProvider();
        // The graph navigator takes the provider so that nested graphs can reach the other
        // navigators.
        provider.addNavigator(new ComposeNavGraphNavigator(provider));
        provider.addNavigator(new ComposeNavigator());
        provider.addNavigator(new DialogNavigator());
    }
}
