package unnamed;

import android.content.Context;

import androidx.navigation.NavHostController;
import androidx.navigation.NavigatorProvider;
import androidx.navigation.compose.ComposeNavGraphNavigator;
import androidx.navigation.compose.ComposeNavigator;
import androidx.navigation.compose.DialogNavigator;

/**
 * Makes an object from a context (kind 1: a new navigation controller for the Compose host, with the
 * Compose graph, screen and dialog navigators, as rememberNavController creates one).
 */
public final class ContextFactoryLambda implements ValueSource {
    public final Context context;
    public final int kind;

    /**
     * The context is kept, and a new controller is built on it at each call.
     */
    public ContextFactoryLambda(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object getValue() {
        // The navigators are registered before any graph is set, because destinations are resolved
        // by navigator name.
        NavHostController navController = new NavHostController(this.context);
        NavigatorProvider provider = navController.getNavigatorProvider();
        // The graph navigator gets the provider so that nested graphs can find the other
        // navigators.
        provider.addNavigator(new ComposeNavGraphNavigator(provider));
        provider.addNavigator(new ComposeNavigator());
        provider.addNavigator(new DialogNavigator());
        return navController;
    }
}
