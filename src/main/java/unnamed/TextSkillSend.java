package unnamed;

import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.coroutines.Continuation;

/**
 * The room's text-skill send (ChatLaunchViewModel.chatEngine, StartupHandlerCoroutine kind 0's runTextSkill):
 * the question the submit staged (uiState: text, files) goes to the room's platforms with the skills' prompt,
 * and the answer is saved with the skills' invocation row (ChatSend.send with a SessionContext).
 */
// The continuation is typed Object so that StartupHandlerCoroutine (a Kotlin state machine) calls it with itself.
public final class TextSkillSend {
    public final ChatLaunchViewModel viewModel;

    public TextSkillSend(ChatLaunchViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public Object runTextSkill(ChatRoomV2 room, List models, Map statuses, SessionContext skills, Object continuation) {
        // At this point uiState must hold the staged pair: first the question text, second the
        // files. Any other value fails the casts.
        Pair staged = (Pair) this.viewModel.uiState.getValue();
        // The result may be the suspension marker. It is returned as is, so the caller's state
        // machine resumes later.
        return ChatSend.INSTANCE.send(this.viewModel, room, statuses, (String) staged.getFirst(), (List) staged.getSecond(), skills, (Continuation) continuation);
    }
}
