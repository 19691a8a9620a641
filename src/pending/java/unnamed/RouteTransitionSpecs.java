package unnamed;

import java.util.Iterator;

public final class RouteTransitionSpecs implements ValueTransform  {
    /**
     * The index picks which navigation lambda runs, and any value above 28 falls to the JSON
     * settings with a class discriminator.
     */
    public final int index;

   public RouteTransitionSpecs(int index) {
        this.index=index;
    }

    @Override
    public final Object transform(Object p) {
        NavArgType intType=NavArgTypes.INT_TYPE;
        NavArgType stringType=NavArgTypes.STRING_TYPE;
        switch (this.index) {
            case 0: {
                RouteNode node=(RouteNode)p;
                // A graph resolves to its start destination.
                if (node instanceof RouteGraph) {
                    NodeTable nodes=((RouteGraph)node).nodes;
                    // Returns the graph's start node, and null for a plain destination.
                    return nodes.find(nodes.startId);
                }
                return null;
            }
            case 1:
                return ((BackStackEntry)p).arguments;
            case 2: {
                RouteNode destination=((BackStackEntry)((DelegatingSource)p).target()).destination;
                HierarchyNode hierarchyNode=(HierarchyNode)destination;
                int noId=RouteNode.NO_ID;
                for (Iterator iterator = NodeSequences.hierarchyOf(hierarchyNode).iterator(); iterator.hasNext();) {
                    RouteNode ancestor=(RouteNode)iterator.next();
                }
                return null;
            }
            case 3: {
                DelegatingSource source=(DelegatingSource)p;
                Color2 easing=NavRoutes.DEFAULT_COLOR;
                EnterSpec enter;
                // Entering the attachment preview zooms in from 92% with a 360 ms fade.
                if (Objects2.areEqual(NavRoutes.routeName((BackStackEntry)source.target()),"attachment_preview?path={path}")) {
                    Tween tween = AnimationSpecs.tween(360, 0, easing, 2);
                    SpringConfig spring = Transitions.DEFAULT_SPEC;
                    enter=Transitions.scaleIn(0.92F, Pivot.CENTER, tween).combine(Transitions.fadeIn(AnimationSpecs.tween(360, 0, easing, 2), 2));
                } else {
                    // Moving between two chat routes fades in over 280 ms after a 140 ms delay;
                    // any other move slides in with the offset from index 7.
                    enter = NavRoutes.isChatRoute(NavRoutes.routeName((BackStackEntry)source.initial())) && NavRoutes.isChatRoute(NavRoutes.routeName((BackStackEntry)source.target()))?Transitions.fadeIn(AnimationSpecs.tween(280,140,null, 4), 2):Transitions.slideIn(AnimationSpecs.tween(400, 0, easing, 2), new RouteTransitionSpecs(7));
                }

                return enter;
            }
            case 4: {
                DelegatingSource source=(DelegatingSource)p;
                Color2 easing=NavRoutes.DEFAULT_COLOR;
                ExitSpec exit;
                // Mirrors case 3 on exit: the screen under the preview shrinks to 97% and fades to
                // 70%.
                if (Objects2.areEqual(NavRoutes.routeName((BackStackEntry)source.target()),"attachment_preview?path={path}")) {
                    Tween tween;
                    tween = AnimationSpecs.tween(360, 0, easing, 2);
                    SpringConfig spring = Transitions.DEFAULT_SPEC;
                    exit = Transitions.scaleOut(0.97F,Pivot.CENTER,tween).combine(Transitions.fadeOutTo(0.7F, AnimationSpecs.tween(360, 0, easing, 2)));
                } else {
                    // Moving between chat routes fades out in 140 ms; otherwise the screen slides
                    // with parallax and fades to 65% over 400 ms.
                    exit = NavRoutes.isChatRoute(NavRoutes.routeName((BackStackEntry)source.initial())) && NavRoutes.isChatRoute(NavRoutes.routeName((BackStackEntry)source.target()))?Transitions.fadeOut(AnimationSpecs.tween(140,0,null, 6), 2):Transitions.slideOut(AnimationSpecs.tween(400, 0, easing, 2), ParallaxOffsetFunction.PARALLAX_OFFSET).combine(Transitions.fadeOutTo(0.65F,AnimationSpecs.tween(400,0,easing,2)));
                }

                return exit;
            }
            case 5: {
                DelegatingSource source=(DelegatingSource)p;
                // Pop transitions use the accent easing, unlike the forward transitions in cases 3
                // and 4.
                Color2 easing = NavRoutes.ACCENT_COLOR;
                EnterSpec enter;
                // On pop, the check is against the initial entry, so leaving the preview restores
                // the screen below from 97% and 70% alpha.
                if (Objects2.areEqual(NavRoutes.routeName((BackStackEntry)source.initial()),"attachment_preview?path={path}")) {
                    Tween tween;
                    tween = AnimationSpecs.tween(360, 0, easing, 2);
                    SpringConfig spring = Transitions.DEFAULT_SPEC;
                    enter=Transitions.scaleIn(0.97F,Pivot.CENTER,tween).combine(Transitions.fadeInFrom(0.7F, AnimationSpecs.tween(360, 0, easing, 2)));
                } else {
                    // Pop enter fades in over 280 ms between chat routes; otherwise it slides with
                    // parallax and fades in from 65% over 420 ms.
                    enter = NavRoutes.isChatRoute(NavRoutes.routeName((BackStackEntry)source.initial())) && NavRoutes.isChatRoute(NavRoutes.routeName((BackStackEntry)source.target()))?Transitions.fadeIn(AnimationSpecs.tween(280,0,easing, 2), 2):Transitions.slideIn(AnimationSpecs.tween(420, 0, easing, 2), ParallaxEnterOffsetFunction.PARALLAX_OFFSET).combine(Transitions.fadeInFrom(0.65F,AnimationSpecs.tween(420,0,easing,2)));
                }

                return enter;
            }
            case 6: {
                DelegatingSource source=(DelegatingSource)p;
                Color2 easing=NavRoutes.ACCENT_COLOR;
                ExitSpec exit;
                // The closing preview shrinks back to 92% and fades out, the reverse of case 3.
                if (Objects2.areEqual(NavRoutes.routeName((BackStackEntry)source.initial()),"attachment_preview?path={path}")) {
                    Tween tween;
                    tween = AnimationSpecs.tween(360, 0, easing, 2);
                    SpringConfig spring = Transitions.DEFAULT_SPEC;
                    exit=Transitions.scaleOut(0.92F,Pivot.CENTER,tween).combine(Transitions.fadeOut(AnimationSpecs.tween(360, 0, easing, 2), 2));
                } else {
                    // The slide uses index 7, which returns the offset unchanged.
                    exit = NavRoutes.isChatRoute(NavRoutes.routeName((BackStackEntry)source.initial())) && NavRoutes.isChatRoute(NavRoutes.routeName((BackStackEntry)source.target()))?Transitions.fadeOut(AnimationSpecs.tween(280,0,easing, 2), 2):Transitions.slideOut(AnimationSpecs.tween(420,0,easing,2),new RouteTransitionSpecs(7));
                }

                return exit;
            }
            case 7: {
                // Identity offset, so a slide moves by the full amount passed in.
                Integer value=(Integer)p;
                value.intValue();
                return value;
            }
            case 8: {
                DrawerPosition position=(DrawerPosition)p;
                Tween spec=ContentRenderer.ANIMATION_SPEC;
                // Always allows the drawer position change.
                return true;
            }
            case 9:
                ((MutationFlags)p).singleTop = true;
                return UnitValue.instance;
            case 10:
                ((ArgumentSpec)p).builder.type=intType;
                return UnitValue.instance;
            case 11:
                ((ArgumentSpec)p).setDefaultValue("");
                return UnitValue.instance;
            case 12:
                ((ArgumentSpec)p).setDefaultValue("");
                return UnitValue.instance;
            case 13:
                ((ArgumentSpec)p).setDefaultValue("");
                return UnitValue.instance;
            case 14:
                ((ArgumentSpec)p).setDefaultValue("");
                return UnitValue.instance;
            case 15: {
                ArgumentSpec spec=(ArgumentSpec)p;
                spec.builder.type=intType;
                spec.setDefaultValue(0);
                return UnitValue.instance;
            }
            case 16:
                ((ArgumentSpec)p).setDefaultValue("");
                return UnitValue.instance;
            case 17:
                ((ArgumentSpec)p).builder.type=stringType;
                return UnitValue.instance;
            case 18:
                ((ArgumentSpec)p).builder.type=stringType;
                return UnitValue.instance;
            case 19:
                ((MutationFlags)p).singleTop = true;
                return UnitValue.instance;
            case 20: {
                MutationFlags flags=(MutationFlags)p;
                // Clears the back stack up to and including migrate_v2 without saving its state.
                flags.popUpTo("migrate_v2");
                flags.setPopUpToId(-1);
                flags.inclusive = true;
                flags.saveState=false;
                return UnitValue.instance;
            }
            case 21: {
                MutationFlags flags=(MutationFlags)p;
                // The setup flow is removed inclusively, so back cannot return to it.
                flags.popUpTo("setup_route");
                flags.setPopUpToId(-1);
                flags.inclusive = true;
                flags.saveState=false;
                return UnitValue.instance;
            }
            case 22:
                ((MutationFlags)p).singleTop = true;
                return UnitValue.instance;
            case 23: {
                MutationFlags flags=(MutationFlags)p;
                flags.popUpTo("setup_route");
                flags.setPopUpToId(-1);
                flags.inclusive = true;
                flags.saveState=false;
                flags.singleTop=true;
                return UnitValue.instance;
            }
            case 24: {
                MutationFlags flags=(MutationFlags)p;
                // Unlike the setup pops, chat_list stays on the stack because inclusive is false.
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
                ((ArgumentSpec)p).setDefaultValue("");
                return UnitValue.instance;
            case 28: {
                JsonSettings settings=(JsonSettings)p;
                // The decoder tolerates unknown keys and loose syntax and coerces bad values to
                // defaults, while the encoder writes defaults and leaves out nulls.
                settings.ignoreUnknownKeys = true;
                settings.isLenient = true;
                settings.coerceInputValues = true;
                settings.encodeDefaults=true;
                settings.explicitNulls=false;
                return UnitValue.instance;
            }
            default: {
                JsonSettings settings=(JsonSettings)p;
                settings.ignoreUnknownKeys = true;
                settings.isLenient = true;
                settings.coerceInputValues = true;
                // Only this variant sets the polymorphic type key name to "type".
                settings.classDiscriminator = "type";
                settings.encodeDefaults=true;
                settings.explicitNulls=false;
                return UnitValue.instance;
            }
        }
    }
}
