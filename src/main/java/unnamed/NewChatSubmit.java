package unnamed;

import androidx.navigation.NavController;
import java.util.List;

/**
 * Opens a new chat room (room id 0: not created yet) carrying the first question, model,
 * attachments, request id and text skills as route arguments; kind 0 is the chat list's
 * composer, kind 1 the one of an open chat room. The route pops back to chat_list first.
 */
public final class NewChatSubmit implements SubmitCallback {
    public final int kind;
    public final NavController navController;

    public NewChatSubmit(int kind, NavController navController) {
        this.kind = kind;
        this.navController = navController;
    }

    @Override
    public void submit(List platforms, String text, String modelName, List attachments, int requestId, List textSkills) {
        // Room id 0 marks a room not created yet; kind plays no part in the route.
        StringResources.buildChatRoomRoute(navController, 0, platforms, text, modelName, attachments, requestId, textSkills);
    }
}
