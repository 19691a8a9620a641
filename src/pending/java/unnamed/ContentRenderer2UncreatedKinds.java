package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.Composer;

/**
 * Out of the build: ContentRenderer2's kinds 0 and 1, moved here verbatim so that ContentRenderer2 (kind 2,
 * ComposeHelpers.SettingsPanel's restart) compiles. They restart PanelHelpers.render and ContentPanels.render,
 * panels no file holds (BitFlags has no file either), and no file creates them.
 */
final class ContentRenderer2UncreatedKinds {
  /**
   * Restart body holding the captured panel arguments. kind selects which panel render is repeated
   * with them.
   */
  static final class ContentRenderer2 {
    public int kind;
    public ValueSource onAction;
    public ValueSource onDismiss;
    public ModelPickerViewModel state;
    public androidx.compose.ui.Modifier modifier;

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
                // Same fixed flags as kind 0, so both panels restart with identical inputs apart
                // from the panel itself.
                final int spreadBitPairs2 = BitFlags.spreadBitPairs(65);
                ContentPanels.render(this.modifier, this.state, this.onAction, this.onDismiss, composer2, spreadBitPairs2);
                return instance;
            }
        }
        // Any other kind returns null rather than Unit.
        return null;
    }
  }
}
