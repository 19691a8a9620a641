/*
 * A single ValueTransform class whose index selects one of many small navigation and serialization
 * callbacks. These resolve a graph's start node, read entry arguments, build enter and exit
 * transitions for route changes, configure navigation arguments and navigation options, and set
 * Json options. invoke adapts real builders. For a NavOptionsBuilder it runs transform on a fresh
 * MutationFlags, then copies singleTop and any popUpTo target onto the builder. For a JsonBuilder
 * it runs transform on a JsonSettings wrapper and writes it back. Index 7 is also created
 * internally as the offset function for the slides in cases 3 and 6.
 */
package unnamed;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.material3.DrawerValue;
import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.NavType;
import kotlinx.serialization.json.JsonBuilder;

import java.util.Iterator;

public final class RouteTransitionSpecs implements ValueTransform  {
    /**
     * Chooses the case transform runs; any value outside 0 to 28, negative ones included, falls to
     * the default Json settings case.
     */
    public final int index;

   public RouteTransitionSpecs(int index) {
        this.index=index;
    }

    @Override
    public final Object transform(Object p) {
        // Only cases 10 and 15 use the Int type, and only cases 17 and 18 use the String type.
        NavType intType=NavType.IntType;
        NavType stringType=NavType.StringType;
        switch (this.index) {
            case 0: {
                NavDestination node=(NavDestination)p;
                // A graph resolves to its start destination.
                if (node instanceof NavGraph) {
                    NavGraph nodes=(NavGraph)node;
                    return nodes.findNode(nodes.getStartDestinationId());
                }
                // A destination that is not a graph yields null rather than itself.
                return null;
            }
            case 1:
                // Returns the back stack entry's argument bundle unchanged.
                return ((NavBackStackEntry)p).getArguments();
            case 2: {
                NavDestination destination=((NavBackStackEntry)((AnimatedContentTransitionScope)p).getTargetState()).getDestination();
                NavDestination hierarchyNode=destination;
                int noId=0;
                for (Iterator iterator = NavDestination.Companion.getHierarchy(hierarchyNode).iterator(); iterator.hasNext();) {
                    NavDestination ancestor=(NavDestination)iterator.next();
                }
                return null;
            }
            case 3: {
                AnimatedContentTransitionScope source=(AnimatedContentTransitionScope)p;
                Easing easing=NavRoutes.DEFAULT_COLOR;
                EnterTransition enter;
                // Cases 3 and 4 key their special case on the target route, and cases 5 and 6 key
                // it on the initial route, so the same preview route gets matching in and out
                // animations from both directions.
                if (Objects2.areEqual(NavRoutes.routeName((NavBackStackEntry)source.getTargetState()),"attachment_preview?path={path}")) {
                    FiniteAnimationSpec tween = AnimationSpecs.tween(360, 0, easing, 2);
                    FiniteAnimationSpec spring = Transitions.DEFAULT_SPEC;
                    // Moving to the attachment preview scales it in from 92% around the centre
                    // while it fades in, both as 360 ms tweens with NavRoutes.DEFAULT_COLOR
                    // easing.
                    enter=Transitions.scaleIn(0.92F, Pivot.CENTER, tween).plus(Transitions.fadeIn(AnimationSpecs.tween(360, 0, easing, 2), 2));
                } else {
                    // A move between two chat routes is a cross-fade: a 280 ms fade-in delayed by
                    // 140 ms. Any other move slides in over 400 ms, using RouteTransitionSpecs(7)
                    // as the offset function, which returns the offset it is given unchanged.
                    enter = NavRoutes.isChatRoute(NavRoutes.routeName((NavBackStackEntry)source.getInitialState())) && NavRoutes.isChatRoute(NavRoutes.routeName((NavBackStackEntry)source.getTargetState()))?Transitions.fadeIn(AnimationSpecs.tween(280,140,null, 4), 2):Transitions.slideIn(AnimationSpecs.tween(400, 0, easing, 2), new RouteTransitionSpecs(7));
                }

                return enter;
            }
            case 4: {
                AnimatedContentTransitionScope source=(AnimatedContentTransitionScope)p;
                Easing easing=NavRoutes.DEFAULT_COLOR;
                ExitTransition exit;
                if (Objects2.areEqual(NavRoutes.routeName((NavBackStackEntry)source.getTargetState()),"attachment_preview?path={path}")) {
                    FiniteAnimationSpec tween;
                    tween = AnimationSpecs.tween(360, 0, easing, 2);
                    FiniteAnimationSpec spring = Transitions.DEFAULT_SPEC;
                    // While the preview opens, the outgoing screen shrinks to 97% and fades toward
                    // 0.7 instead of fully vanishing.
                    exit = Transitions.scaleOut(0.97F,Pivot.CENTER,tween).plus(Transitions.fadeOutTo(0.7F, AnimationSpecs.tween(360, 0, easing, 2)));
                } else {
                    // For a move between two chat routes, this 140 ms fade-out ends just as case
                    // 3's fade-in starts after its 140 ms delay, so the two screens never fade at
                    // the same time. Otherwise the old screen slides out using the parallax offset
                    // and fades toward 0.65 over 400 ms.
                    exit = NavRoutes.isChatRoute(NavRoutes.routeName((NavBackStackEntry)source.getInitialState())) && NavRoutes.isChatRoute(NavRoutes.routeName((NavBackStackEntry)source.getTargetState()))?Transitions.fadeOut(AnimationSpecs.tween(140,0,null, 6), 2):Transitions.slideOut(AnimationSpecs.tween(400, 0, easing, 2), ParallaxOffsetFunction.PARALLAX_OFFSET).plus(Transitions.fadeOutTo(0.65F,AnimationSpecs.tween(400,0,easing,2)));
                }

                return exit;
            }
            case 5: {
                AnimatedContentTransitionScope source=(AnimatedContentTransitionScope)p;
                // Cases 5 and 6 use NavRoutes.ACCENT_COLOR easing and 420 ms slides in place of
                // case 3 and 4's 400 ms.
                Easing easing = NavRoutes.ACCENT_COLOR;
                EnterTransition enter;
                if (Objects2.areEqual(NavRoutes.routeName((NavBackStackEntry)source.getInitialState()),"attachment_preview?path={path}")) {
                    FiniteAnimationSpec tween;
                    tween = AnimationSpecs.tween(360, 0, easing, 2);
                    FiniteAnimationSpec spring = Transitions.DEFAULT_SPEC;
                    // Leaving the preview, the incoming screen scales up from 97% and fades in
                    // from 0.7, the exact reverse of case 4's 0.97 scale and 0.7 fade.
                    enter=Transitions.scaleIn(0.97F,Pivot.CENTER,tween).plus(Transitions.fadeInFrom(0.7F, AnimationSpecs.tween(360, 0, easing, 2)));
                } else {
                    // Between two chat routes this is a 280 ms fade-in with no delay; otherwise
                    // the screen slides in with the parallax enter offset while fading in from
                    // 0.65 over 420 ms.
                    enter = NavRoutes.isChatRoute(NavRoutes.routeName((NavBackStackEntry)source.getInitialState())) && NavRoutes.isChatRoute(NavRoutes.routeName((NavBackStackEntry)source.getTargetState()))?Transitions.fadeIn(AnimationSpecs.tween(280,0,easing, 2), 2):Transitions.slideIn(AnimationSpecs.tween(420, 0, easing, 2), ParallaxEnterOffsetFunction.PARALLAX_OFFSET).plus(Transitions.fadeInFrom(0.65F,AnimationSpecs.tween(420,0,easing,2)));
                }

                return enter;
            }
            case 6: {
                AnimatedContentTransitionScope source=(AnimatedContentTransitionScope)p;
                Easing easing=NavRoutes.ACCENT_COLOR;
                ExitTransition exit;
                if (Objects2.areEqual(NavRoutes.routeName((NavBackStackEntry)source.getInitialState()),"attachment_preview?path={path}")) {
                    FiniteAnimationSpec tween;
                    tween = AnimationSpecs.tween(360, 0, easing, 2);
                    FiniteAnimationSpec spring = Transitions.DEFAULT_SPEC;
                    // The closing preview scales down to 92% and fades out, reversing the 0.92
                    // scale-in of case 3.
                    exit=Transitions.scaleOut(0.92F,Pivot.CENTER,tween).plus(Transitions.fadeOut(AnimationSpecs.tween(360, 0, easing, 2), 2));
                } else {
                    // Between two chat routes this is a 280 ms fade-out; otherwise the screen
                    // slides out over 420 ms, again with the unchanged offset of case 7.
                    exit = NavRoutes.isChatRoute(NavRoutes.routeName((NavBackStackEntry)source.getInitialState())) && NavRoutes.isChatRoute(NavRoutes.routeName((NavBackStackEntry)source.getTargetState()))?Transitions.fadeOut(AnimationSpecs.tween(280,0,easing, 2), 2):Transitions.slideOut(AnimationSpecs.tween(420,0,easing,2),new RouteTransitionSpecs(7));
                }

                return exit;
            }
            case 7: {
                // Offset function used by the slides of cases 3 and 6; unboxing throws on a null
                // input.
                Integer value=(Integer)p;
                value.intValue();
                return value;
            }
            case 8: {
                DrawerValue position=(DrawerValue)p;
                FiniteAnimationSpec spec=ContentRenderer.ANIMATION_SPEC;
                // Returns true for every drawer value.
                return true;
            }
            // Cases 9, 19, 22, 25 and 26 only set launch-single-top, which invoke then copies onto
            // the NavOptionsBuilder.
            case 9:
                ((MutationFlags)p).singleTop = true;
                return UnitValue.instance;
            // Declares the navigation argument as an Int with no default value.
            case 10:
                ((NavArgumentBuilder)p).setType(intType);
                return UnitValue.instance;
            // Cases 11 to 14, 16 and 27 give a navigation argument an empty-string default without
            // setting its type.
            case 11:
                ((NavArgumentBuilder)p).setDefaultValue("");
                return UnitValue.instance;
            case 12:
                ((NavArgumentBuilder)p).setDefaultValue("");
                return UnitValue.instance;
            case 13:
                ((NavArgumentBuilder)p).setDefaultValue("");
                return UnitValue.instance;
            case 14:
                ((NavArgumentBuilder)p).setDefaultValue("");
                return UnitValue.instance;
            // Declares an Int argument that defaults to 0 when it is absent.
            case 15: {
                NavArgumentBuilder spec=(NavArgumentBuilder)p;
                spec.setType(intType);
                spec.setDefaultValue(0);
                return UnitValue.instance;
            }
            case 16:
                ((NavArgumentBuilder)p).setDefaultValue("");
                return UnitValue.instance;
            // Cases 17 and 18 set the String type and no default.
            case 17:
                ((NavArgumentBuilder)p).setType(stringType);
                return UnitValue.instance;
            case 18:
                ((NavArgumentBuilder)p).setType(stringType);
                return UnitValue.instance;
            case 19:
                ((MutationFlags)p).singleTop = true;
                return UnitValue.instance;
            // Pops back to and including migrate_v2 without saving its state. Because a route is
            // set, invoke uses the route form of popUpTo; -1 is the id value that invoke treats as
            // "no id".
            case 20: {
                MutationFlags flags=(MutationFlags)p;
                flags.popUpTo("migrate_v2");
                flags.setPopUpToId(-1);
                flags.inclusive = true;
                flags.saveState=false;
                return UnitValue.instance;
            }
            // Clears the back stack up to and including setup_route.
            case 21: {
                MutationFlags flags=(MutationFlags)p;
                flags.popUpTo("setup_route");
                flags.setPopUpToId(-1);
                flags.inclusive = true;
                flags.saveState=false;
                return UnitValue.instance;
            }
            case 22:
                ((MutationFlags)p).singleTop = true;
                return UnitValue.instance;
            // Does the same as case 21 but also launches single-top, so one call both clears
            // setup_route and avoids a duplicate top entry.
            case 23: {
                MutationFlags flags=(MutationFlags)p;
                flags.popUpTo("setup_route");
                flags.setPopUpToId(-1);
                flags.inclusive = true;
                flags.saveState=false;
                flags.singleTop=true;
                return UnitValue.instance;
            }
            // Pops down to chat_list but keeps it (inclusive is false), so chat_list stays
            // directly below the new destination.
            case 24: {
                MutationFlags flags=(MutationFlags)p;
                flags.popUpTo("chat_list");
                flags.setPopUpToId(-1);
                flags.inclusive = false;
                flags.saveState=false;
                return UnitValue.instance;
            }
            case 25:
                ((MutationFlags)p).singleTop = true;
                return UnitValue.instance;
            case 26:
                ((MutationFlags)p).singleTop = true;
                return UnitValue.instance;
            case 27:
                ((NavArgumentBuilder)p).setDefaultValue("");
                return UnitValue.instance;
            // Tolerant Json reading: unknown keys are ignored, lenient parsing is allowed and
            // invalid values are coerced. Defaults are encoded and nulls are left out.
            case 28: {
                JsonSettings settings=(JsonSettings)p;
                settings.ignoreUnknownKeys = true;
                settings.isLenient = true;
                settings.coerceInputValues = true;
                settings.encodeDefaults=true;
                settings.explicitNulls=false;
                return UnitValue.instance;
            }
            // Uses the same settings as case 28 and also names the polymorphic class discriminator
            // "type".
            default: {
                JsonSettings settings=(JsonSettings)p;
                settings.ignoreUnknownKeys = true;
                settings.isLenient = true;
                settings.coerceInputValues = true;
                settings.classDiscriminator = "type";
                settings.encodeDefaults=true;
                settings.explicitNulls=false;
                return UnitValue.instance;
            }
        }
    }

    /**
     * The real builders reach this lambda as the receiver of navigate/composable/Json calls: the
     * navigation options and Json settings cases write plain fields, which are then copied onto
     * the real NavOptionsBuilder / JsonBuilder.
     */
    @Override
    public final Object invoke(Object p) {
        if (p instanceof NavOptionsBuilder) {
            NavOptionsBuilder builder = (NavOptionsBuilder) p;
            // A new MutationFlags per call starts from its own initial values, and singleTop is
            // copied to the builder even when false.
            MutationFlags flags = new MutationFlags();
            Object result = transform(flags);
            builder.setLaunchSingleTop(flags.singleTop);
            // A popUpTo route takes precedence over an id. When neither is set, for example in
            // case 9 which only sets singleTop, no popUpTo is issued.
            if (flags.popUpToRoute != null) {
                builder.popUpTo(flags.popUpToRoute, new PopUpToOptions(flags));
            } else if (flags.popUpToId != -1) {
                builder.popUpTo(flags.popUpToId, new PopUpToOptions(flags));
            }
            return result;
        }
        if (p instanceof JsonBuilder) {
            // transform edits the wrapper, and applyTo then writes the edited values onto the same
            // builder.
            JsonSettings settings = new JsonSettings((JsonBuilder) p);
            Object result = transform(settings);
            settings.applyTo((JsonBuilder) p);
            return result;
        }
        // Every other receiver type goes to transform unchanged: destinations, entries, transition
        // scopes, argument builders, integers and drawer values.
        return transform(p);
    }
}
