/*
 * Forwards a stylus handwriting on/off flag to the given EditorInfo unchanged.
 */
package unnamed;

import android.view.inputmethod.EditorInfo;

public abstract class StylusHandwritingHelper {
    public static void setStylusEnabled(EditorInfo editorinfo, boolean stylusEnabled) {
        editorinfo.setStylusHandwritingEnabled(stylusEnabled);
    }
}
