package unnamed;

import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider;
import androidx.compose.runtime.DisposableEffectResult;
import kotlin.jvm.functions.Function1;

/**
 * DisposableEffect bodies keyed on a remembered holder; kind 3 (ComposeHelpers.rememberViewHolder)
 * disposes the text context-menu toolbar provider when it leaves the composition or is replaced.
 */
public final class ViewHolderCallback implements Function1<Object, DisposableEffectResult> {
    public final Object holder;
    public final int kind;

    public ViewHolderCallback(Object holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public DisposableEffectResult invoke(Object scope) {
        // Only kind 3 has a body; any other kind throws when the effect starts.
        if (this.kind != 3) {
            throw new IllegalStateException("ViewHolderCallback has no effect of kind " + this.kind);
        }
        AndroidTextContextMenuToolbarProvider provider = (AndroidTextContextMenuToolbarProvider) this.holder;
        // The cast throws if the holder is not a toolbar provider. The returned result calls
        // dispose when the effect leaves or its key changes.
        return provider::dispose;
    }
}
