package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class ValueSourceImpl implements ValueSource {
    public final int switchId;
    public final ResultCallback onBack;
    public final MutableState content;
    public final MutableState darkTheme;
    public final MutableState canSwitchTo;
    public final MutableState action;
    public final MutableState animatedBorderStroke;

    public ValueSourceImpl(ResultCallback onBack, MutableState content, MutableState darkTheme, MutableState canSwitchTo, MutableState action, MutableState animatedBorderStroke, int switchId) {
        this.switchId = switchId;
        this.onBack = onBack;
        this.content = content;
        this.darkTheme = darkTheme;
        this.canSwitchTo = canSwitchTo;
        this.action = action;
        this.animatedBorderStroke = animatedBorderStroke;
    }

    @Override
    public final Object invoke() {
        int switchId = this.switchId;
        Unit unitValue = UnitValue.instance;
        ReadableState animatedBorderStroke = this.animatedBorderStroke;
        ReadableState action = this.action;
        ReadableState canSwitchTo = this.canSwitchTo;
        ReadableState darkTheme = this.darkTheme;
        ReadableState content = this.content;
        switch (switchId) {
            case 0:
                {
                    String first = (String) content.getValue();
                    String second = (String) darkTheme.getValue();
                    String third = (String) canSwitchTo.getValue();
                    OperationResult operationResult = (OperationResult) action.getValue();
                    // Unboxing throws if the flag state holds null.
                    Boolean flag = (Boolean) animatedBorderStroke.getValue();
                    flag.booleanValue();
                    onBack.apply(first, second, third, operationResult, flag);
                    return unitValue;
                }
            default:
                {
                    String first = (String) content.getValue();
                    String second = (String) darkTheme.getValue();
                    String third = (String) canSwitchTo.getValue();
                    OperationResult operationResult = (OperationResult) action.getValue();
                    Boolean flag = (Boolean) animatedBorderStroke.getValue();
                    flag.booleanValue();
                    onBack.apply(first, second, third, operationResult, flag);
                    return unitValue;
                }
        }
    }
}
