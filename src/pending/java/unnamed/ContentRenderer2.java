package unnamed;

/**
 * Forwards to one of three panels picked by kind, each with the same arguments.
 */
public final class ContentRenderer2 implements BinaryOperation {
    public final int kind;
    public final ValueSource onAction;
    public final ValueSource onDismiss;
    public final ModelPickerViewModel state;
    public final Modifier2 modifier;

    /**
     * hash is taken but not stored or used.
     */
    public ContentRenderer2(final Modifier2 modifier, final ModelPickerViewModel state, final ValueSource onAction, final ValueSource onDismiss, final int hash, final int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.state = state;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object apply(final Object o, final Object o2) {
        final int kind = this.kind;
        final UnitValue instance = UnitValue.instance;
        switch (kind) {
            case 0: {
                final UiComposer composer = (UiComposer) o;
                ((Integer) o2).getClass();
                // Spreads the fixed flag value 65 into the bit-pair layout the panel expects;
                // every branch uses it.
                final int spreadBitPairs = BitFlags.spreadBitPairs(65);
                PanelHelpers.render(this.modifier, this.state, this.onAction, this.onDismiss, composer, spreadBitPairs);
                return instance;
            }
            case 1: {
                final UiComposer composer2 = (UiComposer) o;
                ((Integer) o2).getClass();
                final int spreadBitPairs2 = BitFlags.spreadBitPairs(65);
                ContentPanels.render(this.modifier, this.state, this.onAction, this.onDismiss, composer2, spreadBitPairs2);
                return instance;
            }
            default: {
                final UiComposer composer3 = (UiComposer) o;
                ((Integer) o2).getClass();
                final int spreadBitPairs3 = BitFlags.spreadBitPairs(65);
                ComposeHelpers.SettingsPanel(this.modifier, this.state, this.onAction, this.onDismiss, composer3, spreadBitPairs3);
                return instance;
            }
        }
    }
}
