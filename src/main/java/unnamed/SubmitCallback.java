package unnamed;

import java.util.List;

/**
 * Starts a chat from the composer of the chat shell: the enabled platforms, the question text,
 * the model, the attachment paths, the request id (0 when there is nothing to send) and the text
 * skills picked for it.
 * It is the screen's Function6 launcher (SixArgFunction): invoke hands its six arguments to submit.
 */
public interface SubmitCallback extends SixArgFunction {
    void submit(List platforms, String text, String modelName, List attachments, int requestId, List textSkills);

    @Override
    default Object invoke(Object platforms, Object text, Object modelName, Object attachments, Object requestId, Object textSkills) {
        // Each cast throws ClassCastException on another type, and a null requestId throws
        // NullPointerException when unboxed.
        submit((List) platforms, (String) text, (String) modelName, (List) attachments, (Integer) requestId, (List) textSkills);
        // Function6 must return a value, so Unit stands for "no result".
        return kotlin.Unit.INSTANCE;
    }
}
