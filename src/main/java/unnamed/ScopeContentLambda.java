/*
 * Two-argument function invoked with a Compose Composer and a boxed Integer. It null-checks the
 * Integer, ignores its value, and renders the stored ScopedContent with the stored ClickHandler.
 * The change flags are derived from the constant 7. Both delegate ids behave the same way.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScopeContentLambda implements Function2 {
    public final ClickHandler $view;
    public final ScopedContent $content;
    public final int $$delegateId;

    public ScopeContentLambda(ScopedContent scopedContent, ClickHandler clickHandler, int i, int i2) {
        this.$$delegateId = i2;
        this.$content = scopedContent;
        this.$view = clickHandler;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        // The casts throw ClassCastException if anything but a Composer and an Integer is passed
        // in.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changedFlags = ComposeUiUtils.spreadBitPairs(7);
        int i = $$delegateId;
        ScopedContent scopedContent = $content;
        ClickHandler clickHandler = $view;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                scopedContent.render(clickHandler, composer, changedFlags);
                return unit;
            default:
                scopedContent.render(clickHandler, composer, changedFlags);
                return unit;
        }
    }
}
