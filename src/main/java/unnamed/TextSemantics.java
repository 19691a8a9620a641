package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;

/**
 * Semantics blocks (`SemanticsPropertyReceiver.() -> Unit`) that set one text property; kind 9 sets
 * the pane title (a dialog container announces its title when it appears).
 */
public final class TextSemantics implements UnaryOperation {
    public final String text;
    public final int kind;

    public TextSemantics(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        // Only kind 9 is defined. Any other kind throws on first use, when the block is run, not
        // at construction.
        if (this.kind != 9) {
            throw new IllegalStateException("TextSemantics has no semantics block of kind " + this.kind);
        }
        // The cast relies on the block being run with a SemanticsPropertyReceiver.
        SemanticsPropertiesKt.setPaneTitle((SemanticsPropertyReceiver) receiver, this.text);
        return Unit.INSTANCE;
    }
}
