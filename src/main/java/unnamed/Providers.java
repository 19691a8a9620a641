package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** Composition locals the app provides at its root. */
public final class Providers {
    /** The attachment preview opener (a PreviewHandler); screens read it to open a file preview. */
    public static final ProvidableCompositionLocal<PreviewHandler> local = CompositionLocalKt.staticCompositionLocalOf(new NoPreviewHandler());

    private Providers() {
    }

    /** The value before the root provides one: a preview request then is a programming error. */
    static final class NoPreviewHandler implements kotlin.jvm.functions.Function0<PreviewHandler> {
        @Override
        public PreviewHandler invoke() {
            // A static local calls this default only when read without a provider, so the root
            // must provide a handler before any screen opens a preview.
            throw new IllegalStateException("No attachment preview handler provided");
        }
    }
}
