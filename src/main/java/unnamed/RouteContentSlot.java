package unnamed;

import androidx.activity.OnBackPressedDispatcherOwner;
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavController;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The content slots RouteComposable hands to the chat shell (SelectAccountScreen): kind 0 is the chat
 * list's pane (route chat_list, with the NavController), kind 1 the open room's pane (route chat_room,
 * with the room's ChatLaunchViewModel). The first commit names them `ContentLambda(0|1, ..)`, a name its
 * BaseAction restart lambda already holds, and has no body for them.
 * No first-commit composable draws the chat list pane: kind 0 is ours, NewChatPane.Pane (a new chat's
 * prompt, its model and Send through the shell's StartNewChatAction). The room pane (kind 1) is the room screen, the first commit's
 * `CoroutineLauncher.ChatScreen(ChatViewModel viewModel, ValueSource onBack, Composer, int)` (ChatViewModel
 * there = ChatLaunchViewModel, D-VM), called by its restart lambda ChatScreenLambda kind 2 too; its body is
 * ours (ChatRoomScreen.ChatScreen) over the first commit's room content ChatMessageContent. Room pieces
 * still without a caller: ChatBubbleSurfaces, ModelSelectorMenus.ModelSelectorMenu (ToolCallList.kt draws an answer's tool calls).
 */
public final class RouteContentSlot implements Function2<Composer, Integer, Unit>, kotlin.jvm.functions.Function5<Object, Object, Object, Composer, Integer, Unit>, kotlin.jvm.internal.FunctionBase<Unit> {
    public final int kind;
    public final Object target;

    /**
     * kind fixes the type of target: NavController for 0 and ChatLaunchViewModel for 1.
     */
    public RouteContentSlot(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Valid only for kind 0; for kind 1 the cast throws ClassCastException.
     */
    public final NavController navController() {
        return (NavController) this.target;
    }

    /**
     * Valid only for kind 1; for kind 0 the cast throws ClassCastException.
     */
    public final ChatLaunchViewModel roomViewModel() {
        return (ChatLaunchViewModel) this.target;
    }

    /**
     * The form the chat shell runs its content in (SelectAccountLambda kind 0): the pane's model
     * action (ChatsPaneAction), the ProviderViewModel and the new-chat action (StartNewChatAction),
     * then the composer and the changed flags; the chat list pane (kind 0) draws with them.
     */
    /** The shell runs the slot as a three-parameter composable: the runtime checks that arity before it casts. */
    @Override
    public int getArity() {
        // Five counts the composer and the changed flags along with the three pane arguments.
        return 5;
    }

    @Override
    public final Unit invoke(Object paneAction, Object viewModel, Object newChatAction, Composer composer, Integer changed) {
        // Kind 0 draws the new-chat pane; every other kind goes through the room-pane provider
        // below.
        if (this.kind == 0) {
            // The same key the two-argument invoke opens for kind 0.
            composer.startReplaceGroup(-90947900);
            NewChatPane.Pane((ProviderViewModel) viewModel, (ComposableFunction4) paneAction, (ComposableFunction4) newChatAction, composer, 0);
            composer.endReplaceGroup();
            return Unit.INSTANCE;
        }
        // The room pane's top bar opens the same drawer (NewChatPane.DrawerButton) through the shell's model action.
        SelectAccountScreenKt.provide(NewChatPane.LocalPaneAction.provides((ChatsPaneAction) paneAction), this, composer, 0);
        return Unit.INSTANCE;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // Runs the body unless the composer reports no change (changed & 3 == 2) and bit 1 is
        // clear.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Each kind gets its own group key, so their slot contents stay apart.
            composer.startReplaceGroup(this.kind == 0 ? -90947900 : 905216957);
            // Kind 0 opens and closes an empty group here; only kind 1 draws in this form.
            if (this.kind == 1) {
                // The room pane: the room screen, whose back action is the activity's back dispatcher.
                OnBackPressedDispatcherOwner owner = LocalOnBackPressedDispatcherOwner.INSTANCE.getCurrent(composer, 6);
                CoroutineLauncher.ChatScreen(roomViewModel(), ChatRoomScreen.backAction(owner), composer, 0);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
