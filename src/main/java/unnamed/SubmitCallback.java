package unnamed;

import java.util.List;

/**
 * Starts a chat from the composer of the chat shell: the enabled platforms, the question text,
 * the model, the attachment paths, the request id (0 when there is nothing to send) and the text
 * skills picked for it.
 */
public interface SubmitCallback {
    void submit(List platforms, String text, String modelName, List attachments, int requestId, List textSkills);
}
