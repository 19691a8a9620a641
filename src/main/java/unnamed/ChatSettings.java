package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The room's shown content (ChatLaunchViewModel.chatContent; the first commit also names it
 * InitialAttachments): the question rows in order ({@code messages}, MessageV2 without a platform) and,
 * for each row, the answers under it ({@code messageIds}: one list of MessageV2 a row, one answer a
 * platform). {@code contents} is the same per-row answer list under the name the row composable reads.
 */
public final class ChatSettings {
    public final List messages;
    public final List messageIds;
    public final List contents;

    public ChatSettings(List messages, List messageIds) {
        this.messages = messages;
        this.messageIds = messageIds;
        // contents is the same list instance as messageIds, not a copy.
        this.contents = messageIds;
    }

    public static ChatSettings copy(ChatSettings settings, List messageIds) {
        return new ChatSettings(settings.messages, messageIds);
    }

    /**
     * Rows of a room's messages as stored (messages_v2 order: a question, then each platform's answer):
     * a message without a platform opens a row, the messages with one join the open row. The answer in
     * progress (replies: slot name -> text streamed so far) joins the last row while its question is
     * not stored yet (id 0).
     */
    public static ChatSettings of(List history, Map replies) {
        List rows = new ArrayList();
        List answers = new ArrayList();
        for (Object item : history) {
            MessageV2 message = (MessageV2) item;
            if (message.platformType == null) {
                rows.add(message);
                answers.add(new ArrayList());
            } else if (!answers.isEmpty()) {
                ((List) answers.get(answers.size() - 1)).add(message);
            }
        }
        // Live replies are added only while the last question is unsaved (id 0). After the save
        // the stored answers replace them.
        if (!rows.isEmpty() && ((MessageV2) rows.get(rows.size() - 1)).messageId == 0) {
            MessageV2 question = (MessageV2) rows.get(rows.size() - 1);
            List live = (List) answers.get(answers.size() - 1);
            for (Object entry : replies.entrySet()) {
                Map.Entry reply = (Map.Entry) entry;
                // A placeholder reply: id 0, with the slot name as its platform and the streamed
                // text as its content.
                live.add(new MessageV2(0, question.chatId, String.valueOf(reply.getValue()), Collections.emptyList(), 0, String.valueOf(reply.getKey()), 0L, 0x1401));
            }
        }
        return new ChatSettings(rows, answers);
    }
}
