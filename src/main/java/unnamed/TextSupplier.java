package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * Kind 9: the send action of the room's input bar (ChatMessageContent hands it to AttachmentBar as
 * onSend): runs the room's submit handler, then the list follows its end again so the new question and
 * its answer stay in view. The padding is the list's content padding the bar was laid out with.
 */
public final class TextSupplier implements ClickHandler {
    public final ClickHandler submit;
    public final Object padding;
    public final MutableState followState;
    public final int kind;

    public TextSupplier(ClickHandler submit, Object padding, MutableState followState, int kind) {
        this.submit = submit;
        this.padding = padding;
        this.followState = followState;
        this.kind = kind;
    }

    @Override
    public final Object getValue() {
        // Only kind 9 has a body. Other kinds throw when the action is fired, not when it is
        // built.
        switch (this.kind) {
            case 9:
                // Submit runs before following is switched back on, so the follow state changes
                // only after the handler has been called.
                this.submit.invoke();
                this.followState.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("TextSupplier kind " + this.kind);
        }
    }
}
