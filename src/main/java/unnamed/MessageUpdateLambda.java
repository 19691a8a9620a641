package unnamed;

/**
 * An update of one message of the room's overlay (FileUtils.updateMessageAt). Kind 28 (MessageEditFunction 8): the
 * platform's answer is being asked again, so it shows empty (no text, thoughts or usage, its own text active) until
 * SendLambda brings the new answer; its id, attachments and earlier revisions stay.
 */
public final class MessageUpdateLambda implements ValueTransform {
    public final ChatLaunchViewModel viewModel;
    public final PlatformConfig platform;
    public final int kind;

    public MessageUpdateLambda(ChatLaunchViewModel viewModel, PlatformConfig platform, int kind) {
        this.viewModel = viewModel;
        this.platform = platform;
        this.kind = kind;
    }

    @Override
    public final Object transform(Object value) {
        // This class handles only kind 28, and any other kind fails at once.
        if (this.kind != 28) {
            throw new IllegalStateException("MessageUpdateLambda: no kind " + this.kind);
        }
        // The cast assumes the overlay holds only MessageV2 values. Anything else throws
        // ClassCastException.
        MessageV2 message = (MessageV2) value;
        // Only the answer of that platform is cleared.
        if (!Objects2.equal(message.platformType, this.platform.uid)) {
            return message;
        }
        // Mask 7539: every field but thoughts (4), content (8), the active revision (128) and the usage (512).
        return MessageV2.copy(message, 0, "", "", null, null, null, -1, null, null, 0L, 7539);
    }
}
