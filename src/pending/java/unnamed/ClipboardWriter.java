/*
 * Writes the given clip to the Android clipboard held by its ClipboardHolder, or clears the
 * primary clip when given null.
 */
package unnamed;

import android.content.ClipboardManager;

public final class ClipboardWriter implements ClipboardSink {
    public final ClipboardHolder context;

    public final void setClip(ClipDataHolder clip) {
        ClipboardManager manager = this.context.clipboardManager;
        if (clip == null) {
            manager.clearPrimaryClip();
        } else {
            manager.setPrimaryClip(clip.data);
        }

    }

    public ClipboardWriter(ClipboardHolder context) {
        this.context = context;
    }
}
