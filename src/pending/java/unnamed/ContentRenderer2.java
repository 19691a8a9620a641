package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Forwards to one of three panels picked by kind, each with the same arguments.
 */
public final class ContentRenderer2 implements BinaryOperation {
    public final int kind;
    public final ValueSource onAction;
    public final ValueSource onDismiss;
    public final ModelPickerViewModel state;
    public final Modifier modifier;

    /**
     * hash is taken but not stored or used.
     */
    public ContentRenderer2(final Modifier modifier, final ModelPickerViewModel state, final ValueSource onAction, final ValueSource onDismiss, final int hash, final int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.state = state;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object apply(final Object o, final Object o2) {
        final int kind = this.kind;
        final Unit instance = UnitValue.instance;
        switch (kind) {
            case 0: {
                final Composer composer = (Composer) o;
                ((Integer) o2).getClass();
                // Spreads the fixed flag value 65 into the bit-pair layout the panel expects;
                // every branch uses it.
                final int spreadBitPairs = BitFlags.spreadBitPairs(65);
                PanelHelpers.render(this.modifier, this.state, this.onAction, this.onDismiss, composer, spreadBitPairs);
                return instance;
            }
            case 1: {
                final Composer composer2 = (Composer) o;
                ((Integer) o2).getClass();
                final int spreadBitPairs2 = BitFlags.spreadBitPairs(65);
                ContentPanels.render(this.modifier, this.state, this.onAction, this.onDismiss, composer2, spreadBitPairs2);
                return instance;
            }
            default: {
                final Composer composer3 = (Composer) o;
                ((Integer) o2).getClass();
                final int spreadBitPairs3 = BitFlags.spreadBitPairs(65);
                ComposeHelpers.SettingsPanel(this.modifier, this.state, this.onAction, this.onDismiss, composer3, spreadBitPairs3);
                return instance;
            }
        }
    }
}
