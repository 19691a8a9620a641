/*
 * Two-argument Compose callback that renders a settings panel. For kind 2, apply takes the
 * Composer and an Integer, and passes the stored modifier, view model and both callbacks to
 * ComposeHelpers.SettingsPanel. Any other kind throws IllegalStateException naming the kind.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ContentRenderer2 implements BinaryOperation {
    public final int kind;
    public final ValueSource onAction;
    public final ValueSource onDismiss;
    public final ModelPickerViewModel state;
    public final Modifier modifier;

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
            case 2: {
                final Composer composer3 = (Composer) o;
                ((Integer) o2).getClass();
                // The flags passed on come from ComposeUiUtils.spreadBitPairs applied to the
                // constant 65, not from the incoming Integer. That Integer is only checked for
                // null.
                final int spreadBitPairs3 = ComposeUiUtils.spreadBitPairs(65);
                ComposeHelpers.SettingsPanel(this.modifier, this.state, this.onAction, this.onDismiss, composer3, spreadBitPairs3);
                return instance;
            }
            default:
                // Kinds 0 and 1 stand in ContentRenderer2UncreatedKinds (src/pending).
                throw new IllegalStateException("ContentRenderer2: no kind " + kind);
        }
    }
}
