package unnamed;

public final class ValueSourceImpl implements ValueSource {
    public final int switchId;
    public final ResultCallback onBack;
    public final MutableBooleanState content;
    public final MutableBooleanState darkTheme;
    public final MutableBooleanState canSwitchTo;
    public final MutableBooleanState action;
    public final MutableBooleanState animatedBorderStroke;

    public ValueSourceImpl(ResultCallback onBack, MutableBooleanState content, MutableBooleanState darkTheme, MutableBooleanState canSwitchTo, MutableBooleanState action, MutableBooleanState animatedBorderStroke, int switchId) {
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
        UnitValue unitValue = UnitValue.instance;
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
