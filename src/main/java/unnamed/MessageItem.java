package unnamed;

import androidx.compose.runtime.Composer;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function2;

/**
 * One message row of the room list (LazyItemContent hands it the row's values). The first commit's
 * row body (bubbles, branches, revisions, stickers, tool calls, sources) has no file; this draws the
 * row plainly: the question, then each platform's answer (ChatRoomScreen.MessageRow), and keeps the
 * row's other values for that body.
 */
public final class MessageItem {
    private MessageItem() {
    }

    public static void render(int index, MessageV2 message, List answers, List allAnswers, int offset, List keys, Map labels, Map attributes,
                              boolean expanded, boolean visible, boolean enabled, boolean last, float minHeight, float maxHeight,
                              ValueTransform leading, Function2 leadingContent, ValueTransform trailing, Function2 trailingContent,
                              ValueTransform divider, Function2 dividerContent, Function2 footerContent, Function2 emptyContent,
                              ChatModifier actions, Composer composer, int changed) {
        // Start and end of this replace group must stay paired around the row. The fixed key
        // identifies the group to the composer across recompositions and must not be reused by
        // another group here.
        composer.startReplaceGroup(-1460110823);
        // Passing 0 as the changed flags tells the row nothing about its arguments, so it compares
        // them itself before skipping.
        ChatRoomScreen.MessageRow(message, answers, actions, composer, 0);
        composer.endReplaceGroup();
    }
}
