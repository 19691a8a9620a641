/*
 * A clickable text span that, on a click, runs its DualProviderBase's primary ClickAction, passing
 * the provider itself; it does nothing when there is no primary action.
 */
package unnamed;

import android.text.style.ClickableSpan;
import android.view.View;

public final class ClickableLinkSpan extends ClickableSpan {
    public final DualProviderBase action;

    public ClickableLinkSpan(DualProviderBase dualProviderBase) {
        this.action = dualProviderBase;
    }

    @Override
    public final void onClick(View view) {
        DualProviderBase action = this.action;
        ClickAction primary = action.getPrimary();
        if (primary != null) {
            primary.run(action);
        }
    }
}
