/*
 * A four-argument function object bound to a view model, context, launcher, coroutine scope and
 * drawer state. Each call forwards to ChatShellScreen.startNewChat with those five values plus the
 * prompt and the two lists it receives. The superclass is given the arity 4, the owner class, the
 * function name and its JVM signature.
 */
package unnamed;

import android.content.Context;
import androidx.compose.material3.DrawerState;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;

public final class StartNewChatAction extends FunctionRefBase implements ComposableFunction4 {
    public final ProviderViewModel viewModel;
    public final Context context;
    public final SixArgFunction launcher;
    public final CoroutineScope scope;
    public final DrawerState drawerState;
    public StartNewChatAction(ProviderViewModel provider,
                              Context context,
                              SixArgFunction launcher,
                              CoroutineScope scope,
                              DrawerState drawerState) {
        super(4, ChatShellScreen.class, "startNewChat",
                "ChatShellScreen$startNewChat(Lorg/example/messenger/presentation/ui/home/HomeViewModel;Landroid/content/Context;Lkotlin/jvm/functions/Function6;Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/material3/DrawerState;Ljava/lang/String;Ljava/util/List;Ljava/util/List;Z)Z",
                0);

        this.viewModel=provider;
        this.context=context;
        this.launcher=launcher;
        this.scope=scope;
        this.drawerState=drawerState;

    }

    @Override
    public final Object invoke(Object p1, Object p2,Object p3, Object p4) {
        // Arguments are cast in order; a wrong type throws ClassCastException before anything
        // runs.
        String prompt=(String)p1;
        List models=(List)p2;
        List servers=(List)p3;
        ((Boolean)p4).booleanValue();
        // A null model list or server list throws here, before startNewChat is reached.
        models.getClass();
        servers.getClass();
        return ChatShellScreen.startNewChat( viewModel, context, launcher, scope, drawerState,prompt, models,servers);
    }
}
