package unnamed;

import android.content.Context;
import androidx.compose.material3.DrawerState;
import java.util.List;
import kotlinx.coroutines.CoroutineScope;

/**
 * The chat shell's actions (the owner of StartNewChatAction's function reference).
 */
public final class ChatShellScreen {
    /**
     * A holder of static actions only; it is never instantiated.
     */
    private ChatShellScreen() {
    }

    /**
     * Starts a new chat from the chat list's composer: the model is picked, the drawer closed and the
     * launcher called with the question, attachments and text skills (SelectAccountScreenKt.submitSelection).
     * Returns false when nothing could start (models still loading, or none available).
     */
    public static boolean startNewChat(ProviderViewModel viewModel, Context context, SixArgFunction launcher, CoroutineScope scope, DrawerState drawerState, String prompt, List attachments, List textSkills) {
        // A launcher that is already a SubmitCallback is used as is. Any other is wrapped to
        // forward its six arguments unchanged.
        SubmitCallback onSelect = launcher instanceof SubmitCallback ? (SubmitCallback) launcher
                : (platforms, text, modelName, files, requestId, skills) -> launcher.invoke(platforms, text, modelName, files, requestId, skills);
        return SelectAccountScreenKt.submitSelection(viewModel, context, onSelect, scope, drawerState, prompt, attachments, textSkills);
    }
}
