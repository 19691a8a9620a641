package unnamed;

import android.content.Context;
import androidx.compose.ui.platform.ComposeView;

/**
 * The activity's Compose host: a thin subclass of the real {@code ComposeView}, so the content set on
 * it composes and renders through the real Compose runtime and UI.
 */
public class ComposeContainerView extends ComposeView {
    public ComposeContainerView(Context context) {
        super(context);
    }
}
