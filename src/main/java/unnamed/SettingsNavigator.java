package unnamed;

import androidx.navigation.NavController;

/** Navigation steps of the settings screens on the real navigation controller. */
public final class SettingsNavigator {
    private SettingsNavigator() {
    }

    /** Opens a settings destination by its route, with no options. */
    public static void navigateRoute(NavController navController, String route) {
        // The route is passed on unchanged, with no back-stack options.
        AppNavigator.navigateTo(navController, route);
    }
}
