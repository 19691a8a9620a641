/*
 * Adapts a call to the select-account screen into a two-argument function so it can be stored and
 * invoked later. The constructor captures six values in generic fields and fixes the variant at 1.
 * invoke casts each field back to its real type and passes the first argument as the Composer,
 * ignores the second, and returns the shared Unit value.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import cn.bellaza.chatwithchat.R;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ComposeLambdaBlock implements TwoArgFunction {
    /**
     * The fields are typed Object and are cast back in invoke: owner holds the view model, label
     * and text hold the two click handlers, action the callback, extra the submit callback and
     * content the composable content.
     */
    public final Object label;
    public final Object owner;
    public final Object text;
    public final Object action;
    public final Object extra;
    public final Object content;
    public final int variant;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unitValue = UnitValue.instance;
        switch (this.variant) {
            case 1:
                SelectAccountScreenKt.SelectAccountScreen((ProviderViewModel) this.owner, (ClickHandler) this.label, (ClickHandler) this.text, (Callback) this.action, (SubmitCallback) this.extra, (kotlin.jvm.functions.Function2) this.content, (Composer) obj, ComposeUiUtils.spreadBitPairs(196609));
                return unitValue;
            default:
                // Any variant other than 1 fails loudly instead of returning a value.
                throw new IllegalStateException("ComposeLambdaBlock: no variant " + this.variant);
        }
    }

    public ComposeLambdaBlock(ProviderViewModel providerViewModel, ClickHandler valueSource, ClickHandler valueSource2, Callback valueTransform, SubmitCallback contextHolder, kotlin.jvm.functions.Function2 composableContent, int i) {
        this.variant = 1;
        this.owner = providerViewModel;
        this.label = valueSource;
        this.text = valueSource2;
        this.action = valueTransform;
        this.extra = contextHolder;
        this.content = composableContent;
    }
}
