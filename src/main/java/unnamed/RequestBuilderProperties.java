package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/**
 * The semantics set on a titled section's heading text (DispatchFunction4 kind 0, the stateless
 * semantics lambda of ComposeHelpers' provider form): the text is marked as a heading, so
 * accessibility services can jump between sections.
 */
public final class RequestBuilderProperties {
    private RequestBuilderProperties() {
    }

    public static void configure(SemanticsPropertyReceiver receiver) {
        // Adds the heading property only; no label or other semantics are set on the text.
        SemanticsPropertiesKt.heading(receiver);
    }
}
