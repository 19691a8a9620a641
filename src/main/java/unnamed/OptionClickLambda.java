package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Click on a model option row (kind 20): records the option's key as the selected key of the menu and
 * hands the option to the caller's onSelect.
 */
public final class OptionClickLambda implements ClickAction {
    public final ModelSelectionOption option;
    public final Function1 onSelect;
    public final Object selectedKey;
    public final int kind;

    public OptionClickLambda(ModelSelectionOption option, Function1 onSelect, Object selectedKey, int kind) {
        this.option = option;
        this.onSelect = onSelect;
        this.selectedKey = selectedKey;
        this.kind = kind;
    }

    @Override
    public Object getValue() {
        // Only kind 20 has an action; any other kind throws rather than doing nothing.
        if (this.kind != 20) {
            throw new IllegalStateException("OptionClickLambda has no action of kind " + this.kind);
        }
        ((MutableState) this.selectedKey).setValue(ComposeUiUtils.formatKeyValue(this.option));
        this.onSelect.invoke(this.option);
        return Unit.INSTANCE;
    }
}
