/*
 * Shared navigation constants and route helpers. The class holds a cubic easing curve, an easing
 * taken from Palette, and four RouteTransitionSpecs built with the arguments 3 to 6. routeName
 * reads a back-stack entry's route template. isChatRoute tells whether a route string is one of
 * the two chat routes.
 */
package unnamed;
import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.animation.core.Easing;
import androidx.navigation.NavBackStackEntry;

public abstract class NavRoutes {
    public static final Easing DEFAULT_COLOR;

    public static final Easing ACCENT_COLOR;
    
    public static final RouteTransitionSpecs SMALL_SPACING;

    public static final RouteTransitionSpecs MEDIUM_SPACING;

    public static final RouteTransitionSpecs LARGE_SPACING;

    public static final  RouteTransitionSpecs XLARGE_SPACING;
    
    public static final boolean isChatRoute(String route) {
        // Only exact string matches count: "chat_list", or the chat_room template with all its
        // placeholders. A filled-in route such as one with a real room id does not match, so
        // callers should pass the template from routeName.
        return (!Objects2.equal(route, "chat_list") ? false : true) ||
                (Objects2.equal(route, "chat_room/{chatRoomId}?enabled={enabledPlatforms}&initialQuestion={initialQuestion}&initialModel={initialModel}&initialAttachments={initialAttachments}&initialRequestId={initialRequestId}&initialTextSkills={initialTextSkills}") ? true : false);
    }

    static {
        // Control points (0.05, 0.7) and (0.1, 1.0) give a curve that rises steeply early and
        // settles slowly toward the end.
        DEFAULT_COLOR = new CubicBezierEasing(0.05F, 0.7F, 0.1F, 1F);

        ACCENT_COLOR = Palette.ACCENT;


        SMALL_SPACING = new RouteTransitionSpecs(3);

        MEDIUM_SPACING = new RouteTransitionSpecs(4);

        LARGE_SPACING = new RouteTransitionSpecs(5);
         XLARGE_SPACING = new RouteTransitionSpecs(6);
    }

    public static final String routeName(NavBackStackEntry backStackEntry) {
        // NavDestination.getRoute returns the destination's route template and may be null, which
        // this passes through unchanged.
        return ((String) backStackEntry
                .getDestination().getRoute());
    }
}
