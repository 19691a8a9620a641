package unnamed;

import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuProvider;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuProviderKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * The composition local through which text fields and selection containers find the platform text
 * context-menu toolbar (the real foundation LocalTextContextMenuToolbarProvider).
 */
public final class ViewModelHolder {
    /**
     * This is the foundation library's own local, read once when the class loads. A value provided
     * through it is what text fields and selection containers see.
     */
    public static final ProvidableCompositionLocal<TextContextMenuProvider> LOCAL = TextContextMenuProviderKt.getLocalTextContextMenuToolbarProvider();

    private ViewModelHolder() {
    }
}
