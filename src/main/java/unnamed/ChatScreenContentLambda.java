package unnamed;

import android.content.Context;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material3.DrawerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

/**
 * The content of the chat list's drawer sheet (ChatScreenLambda2 kind 0 hands it to DrawerLayout):
 * the list state, the view model, context, scope and drawer, the new-chat launcher, the room callback,
 * the settings and about actions, and the header (search text) and foot (model of a new chat)
 * states (the screen's collected State values). The body is ChatListDrawerPane.pane.
 */
public final class ChatScreenContentLambda implements Function3<ColumnScope, Composer, Integer, Unit> {
    public final State listState;
    public final ProviderViewModel viewModel;
    public final Context context;
    public final CoroutineScope scope;
    public final DrawerState drawerState;
    public final SubmitCallback onNewChat;
    public final ValueTransform onOpenRoom;
    public final ValueSource onSettings;
    public final ValueSource onAbout;
    public final State headerState;
    public final State footerState;

    /**
     * Stores the references as given, with no null checks; every value is read only when the
     * lambda is invoked.
     */
    public ChatScreenContentLambda(State listState, ProviderViewModel viewModel, Context context, CoroutineScope scope, DrawerState drawerState,
            SubmitCallback onNewChat, ValueTransform onOpenRoom, ValueSource onSettings, ValueSource onAbout, State headerState, State footerState) {
        this.listState = listState;
        this.viewModel = viewModel;
        this.context = context;
        this.scope = scope;
        this.drawerState = drawerState;
        this.onNewChat = onNewChat;
        this.onOpenRoom = onOpenRoom;
        this.onSettings = onSettings;
        this.onAbout = onAbout;
        this.headerState = headerState;
        this.footerState = footerState;
    }

    @Override
    public final Unit invoke(ColumnScope column, Composer composer, Integer changed) {
        // Skipped only when the caller says nothing changed and the composer may skip.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            // The three State fields share one raw type, so a swapped listState, headerState or
            // footerState still compiles; keep the order pane declares.
            ChatListDrawerPane.pane(column, this.listState, this.viewModel, this.context, this.scope, this.drawerState,
                    this.onNewChat, this.onOpenRoom, this.onSettings, this.onAbout, this.headerState, this.footerState, composer, 0, 0);
        } else {
            // Skipping must still close the group so the composer keeps the previously emitted
            // pane in place and stays aligned with the slot table.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
