package unnamed;

import android.content.ClipboardManager;
import android.content.Context;

/**
 * Holds the system clipboard service of a context.
 */
public final class ClipboardHolder {
    public final ClipboardManager clipboardManager;

    public ClipboardHolder(Context context) {
        // The cast passes a null service through unchanged.
        this.clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }
}
