/*
 * Holds one Android ClipData, fixed at construction and never reassigned.
 */
package unnamed;

import android.content.ClipData;

public final class ClipDataHolder {
    public final ClipData data;

    public ClipDataHolder(ClipData clipData) {
        this.data = clipData;
    }
}
