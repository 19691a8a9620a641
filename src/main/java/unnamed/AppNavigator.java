package unnamed;

import androidx.navigation.NavController;

/**
 * Navigation calls the route lambdas share: a plain navigate to a route string, with no options
 * and no navigator extras, on the real navigation controller.
 */
public final class AppNavigator {
    private AppNavigator() {
    }

    public static void navigateTo(NavController navController, String route) {
        // Each call pushes a new back stack entry, even when the route is already on top.
        navController.navigate(route, null, null);
    }
}
