/*
 * Serves as one callback type for several navigation jobs, and the index fixed at construction
 * chooses the job. Indices 0 and 3 put a platform uid into a settings route and navigate to it.
 * Index 2 opens a chat room. Index 1 registers the whole navigation graph on a builder. Every
 * other index navigates to a route string it is given. The graph setup registers 21 screens, each
 * backed by a RouteComposable that shares the same NavController and has its own index from 0 to
 * 20.
 */
package unnamed;
import androidx.navigation.NamedNavArgument;
import androidx.navigation.NavController;
import kotlin.jvm.functions.Function1;

import java.util.List;
import kotlin.Unit;

public final class NavRouteLambda implements Callback {
    /**
     * Selects the branch of transform; any value other than 0 to 3 falls to the route-string
     * branch.
     */
    public final int index;
    public final NavController navigator;

    public NavRouteLambda(NavController navigator, int index) {
        this.index = index;
        this.navigator = navigator;
    }

    /**
     * Casts obj to the type its branch expects: a String for indices 0, 3 and the default, a
     * RouteGraphBuilder for 1 and a ChatRoomV2 for 2. A wrong type throws ClassCastException, and
     * a null throws NullPointerException at the getClass call.
     */
    @Override
    public final Object transform(Object obj) {
        Unit unit = Unit.INSTANCE;
        NavController navController = this.navigator;
        switch (this.index) {
            case 0:
                String platformUid = (String) obj;
                platformUid.getClass();
                // The uid is passed with the platform_settings template and its placeholder to
                // StringSearch.replace, and the result is the route navigated to; the template and
                // placeholder match the pattern registered under index 1.
                AppNavigator.navigateTo(navController, StringSearch.replace("platform_settings/{platformUid}", "{platformUid}", platformUid, false));
                break;
            case 1:
                RouteGraphBuilder navGraphBuilder = (RouteGraphBuilder) obj;
                navGraphBuilder.getClass();
                navController.getClass();
                // Top-level screens are registered straight on the given builder; routes without
                // arguments pass null and 254, routes with arguments pass their list and 252.
                ComposableRegistry.composable(navGraphBuilder, "chat_list", null, new ComposableBlock(new RouteComposable(navController, 1), true, 1238696739), 254);
                ComposableRegistry.composable(navGraphBuilder, "migrate_v2", null, new ComposableBlock(new RouteComposable(navController, 2), true, -1510180950), 254);
                // Both nested builders below share the parent's root destination.
                RootDestination rootDestination = navGraphBuilder.root;
                // Setup screens go into their own nested builder, named by the two route strings
                // passed here; its screens reach the parent only when the built result is added to
                // the parent's destinations below.
                RouteGraphBuilder navGraphBuilder2 = new RouteGraphBuilder(rootDestination, "setup_platform_list", "setup_route");
                ComposableRegistry.composable(navGraphBuilder2, "setup_platform_list", null, new ComposableBlock(new RouteComposable(navController, 17), true, -2114878798), 254);
                ComposableRegistry.composable(navGraphBuilder2, "setup_platform_type", null, new ComposableBlock(new RouteComposable(navController, 18), true, 661106601), 254);
                ComposableRegistry.composable(navGraphBuilder2, "setup_platform_wizard", null, new ComposableBlock(new RouteComposable(navController, 19), true, -1424736214), 254);
                ComposableRegistry.composable(navGraphBuilder2, "setup_complete", null, new ComposableBlock(new RouteComposable(navController, 20), true, 784388267), 254);
                navGraphBuilder.destinations.add(navGraphBuilder2.build());
                // Settings screens form the second nested group, filled and added the same way as
                // the setup group.
                RouteGraphBuilder navGraphBuilder3 = new RouteGraphBuilder(rootDestination, "settings", "setting_route");
                ComposableRegistry.composable(navGraphBuilder3, "settings", null, new ComposableBlock(new RouteComposable(navController, 4), true, 365580293), 254);
                ComposableRegistry.composable(navGraphBuilder3, "tool_settings", null, new ComposableBlock(new RouteComposable(navController, 10), true, 912857916), 254);
                ComposableRegistry.composable(navGraphBuilder3, "model_management", null, new ComposableBlock(new RouteComposable(navController, 11), true, -2127327363), 254);
                ComposableRegistry.composable(navGraphBuilder3, "add_platform", null, new ComposableBlock(new RouteComposable(navController, 12), true, -872545346), 254);
                // The declared argument name equals the {platformUid} placeholder in the pattern;
                // each route with placeholders declares one named argument per placeholder.
                List args = ListUtils.singletonList(StringResources.namedArgument("platformUid", new RouteTransitionSpecs(17)));
                RouteComposable block = new RouteComposable(navController, 13);
                ComposableRegistry.composable(navGraphBuilder3, "platform_settings/{platformUid}", args, new ComposableBlock(block, true, 382236671), 252);
                List args2 = ListUtils.singletonList(StringResources.namedArgument("platformUid", new RouteTransitionSpecs(18)));
                RouteComposable block2 = new RouteComposable(navController, 14);
                ComposableRegistry.composable(navGraphBuilder3, "context_strategy_settings/{platformUid}", args2, new ComposableBlock(block2, true, 1637018688), 252);
                ComposableRegistry.composable(navGraphBuilder3, "about", null, new ComposableBlock(new RouteComposable(navController, 15), true, -1403166591), 254);
                ComposableRegistry.composable(navGraphBuilder3, "prompt_trace_debug", null, new ComposableBlock(new RouteComposable(navController, 16), true, -148384574), 254);
                ComposableRegistry.composable(navGraphBuilder3, "memory", null, new ComposableBlock(new RouteComposable(navController, 5), true, 1106397443), 254);
                ComposableRegistry.composable(navGraphBuilder3, "sticker_library", null, new ComposableBlock(new RouteComposable(navController, 6), true, -1933787836), 254);
                ComposableRegistry.composable(navGraphBuilder3, "skills", null, new ComposableBlock(new RouteComposable(navController, 7), true, 1932150832), 254);
                ComposableRegistry.composable(navGraphBuilder3, "mcp_servers", null, new ComposableBlock(new RouteComposable(navController, 8), true, -1108034447), 254);
                ComposableRegistry.composable(navGraphBuilder3, "license", null, new ComposableBlock(new RouteComposable(navController, 9), true, 146747570), 254);
                navGraphBuilder.destinations.add(navGraphBuilder3.build());
                // Seven arguments, one per placeholder in the chat_room pattern; the names follow
                // the placeholders, not the query keys, so enabledPlatforms is the argument behind
                // the query key enabled.
                List args3 = ListUtils.listOf(new NamedNavArgument[]{StringResources.namedArgument("chatRoomId", new RouteTransitionSpecs(10)), StringResources.namedArgument("enabledPlatforms", new RouteTransitionSpecs(11)), StringResources.namedArgument("initialQuestion", new RouteTransitionSpecs(12)), StringResources.namedArgument("initialModel", new RouteTransitionSpecs(13)), StringResources.namedArgument("initialAttachments", new RouteTransitionSpecs(14)), StringResources.namedArgument("initialRequestId", new RouteTransitionSpecs(15)), StringResources.namedArgument("initialTextSkills", new RouteTransitionSpecs(16))});
                RouteComposable routeComposable = new RouteComposable(navController, 3);
                // Registered after both nested groups, directly on the top-level builder, like
                // attachment_preview below.
                ComposableRegistry.composable(navGraphBuilder, "chat_room/{chatRoomId}?enabled={enabledPlatforms}&initialQuestion={initialQuestion}&initialModel={initialModel}&initialAttachments={initialAttachments}&initialRequestId={initialRequestId}&initialTextSkills={initialTextSkills}", args3, new ComposableBlock(routeComposable, true, -2060105700), 252);
                List args4 = ListUtils.singletonList(StringResources.namedArgument("path", new RouteTransitionSpecs(27)));
                RouteComposable routeComposable2 = new RouteComposable(navController, 0);
                ComposableRegistry.composable(navGraphBuilder, "attachment_preview?path={path}", args4, new ComposableBlock(routeComposable2, true, 1572258741), 252);
                break;
            case 2:
                ChatRoomV2 initialQuestion = (ChatRoomV2) obj;
                initialQuestion.getClass();
                // Only the room id and the enabled platforms of the ChatRoomV2 are handed to
                // openChatRoom.
                StringResources.openChatRoom(navController, initialQuestion.roomId, initialQuestion.enabledPlatforms);
                break;
            case 3:
                String strategyPlatformUid = (String) obj;
                strategyPlatformUid.getClass();
                // Same substitution as index 0, applied to the context_strategy_settings template.
                AppNavigator.navigateTo(navController, StringSearch.replace("context_strategy_settings/{platformUid}", "{platformUid}", strategyPlatformUid, false));
                break;
            default:
                // Any other index takes obj as a finished route string and navigates with
                // RouteTransitionSpecs(21) as the options builder.
                String route = (String) obj;
                route.getClass();
                navController.navigate(route, (Function1) new RouteTransitionSpecs(21));
                break;
        }
        // Every branch breaks to this line, so callers always receive Unit.INSTANCE.
        return unit;
    }
}
