/*
 * Shared singleton that turns off the platform's automatic dark recoloring for a given view.
 */
package unnamed;

import android.view.View;

public final class ForceDarkHelper {
    public static final ForceDarkHelper instance = new ForceDarkHelper();

    public void disableForceDark(View view) {
        view.setForceDarkAllowed(false);
    }
}
