package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/**
 * Constants of the composer: the "nothing remembered yet" sentinel of the slot table, which is the
 * real {@code Composer.Companion.getEmpty()}, and the current-context composition local.
 */
public final class ComposerHolder {
    public static final Object EMPTY = Composer.Companion.getEmpty();
    public static final Object empty = EMPTY;
    public static final Object Empty = EMPTY;
    /**
     * a holds the same object as EMPTY, so an identity check against a gives the same result as
     * one against EMPTY.
     */
    public static final Object a = EMPTY;
    /**
     * The Android Context local. When read with composer.consume, it gives the Context of the
     * hosting view.
     */
    public static final ProvidableCompositionLocal LOCAL_CONTEXT = AndroidCompositionLocals_androidKt.getLocalContext();

    private ComposerHolder() {
    }
}
