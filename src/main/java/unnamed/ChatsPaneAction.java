package unnamed;

import androidx.compose.material3.DrawerState;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * The chat-list pane's model choice, handed to the screen content beside the view model and the
 * new-chat action: (platform name, model name, reasoning mode, close drawer). The pick is stored
 * through ProviderViewModel.selectModel (the model a new chat starts with); when the last argument
 * is true the drawer is closed as well, as a new chat does (SelectAccountScreenKt.closeDrawer).
 * GAP: the first commit holds no body for this lambda and no content that calls it (our chat list
 * pane NewChatPane calls it with the model it lists); its arguments follow selectModel, the one
 * ProviderViewModel action the pane's captured values serve.
 */
public final class ChatsPaneAction implements ComposableFunction4 {
    public final ProviderViewModel viewModel;
    public final CoroutineScope scope;
    public final DrawerState drawerState;

    public ChatsPaneAction(ProviderViewModel viewModel, CoroutineScope scope, DrawerState drawerState) {
        this.viewModel = viewModel;
        this.scope = scope;
        this.drawerState = drawerState;
    }

    @Override
    public final Object invoke(Object platformName, Object modelName, Object mode, Object closeDrawer) {
        // The arguments must be strings and a Config or null, or the casts throw.
        this.viewModel.selectModel((String) platformName, (String) modelName, (Config) mode);
        // A null closeDrawer counts as false: the model is stored and the drawer stays open.
        if (closeDrawer != null && (Boolean) closeDrawer) {
            SelectAccountScreenKt.closeDrawer(this.scope, this.drawerState);
        }
        // Unit is returned as the function type's result.
        return Unit.INSTANCE;
    }
}
