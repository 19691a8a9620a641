/*
 * Stores a modifier, a view model and a value source, and on each call passes all three, the
 * composer and one fixed change mask to a render function chosen by caseIndex. The second argument
 * is only cast and checked, never read, and no skip test is made here, so every call runs the
 * render function for its case.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

/**
 * Composable wrapper that dispatches to one of three render functions by caseIndex. Indexes other
 * than 0 and 1 use renderC.
 */
public final class ModeComposer implements BinaryOperation {

    public final int caseIndex;
    public final Modifier modifier;
    public final ModelSettingsViewModel viewModel;
    public final ValueSource source;

    /**
     * All four fields are final and are set only here, so an instance always takes the same branch
     * in apply and always passes the same three objects along.
     */
    public ModeComposer(Modifier modifier, ModelSettingsViewModel viewModel, ValueSource source, int i, int caseIndex) {
        this.caseIndex = caseIndex;
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.source = source;
    }

    @Override
    public final Object apply(Object o, Object o1) {
        int caseIndex = this.caseIndex;
        Unit unit = UnitValue.instance;
        ValueSource source = this.source;
        ModelSettingsViewModel viewModel = this.viewModel;
        Modifier modifier = this.modifier;
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // The change mask is built from 65 and shared by every case.
        int c = ComposeUiUtils.spreadBitPairs(65);
        // Every branch returns the same Unit value and differs only in which function it calls.
        // Case 1 goes to ContextRepository.runB, while cases 0 and default go to ArrayUtils.
        switch (caseIndex) {
            case 0:
                ArrayUtils.renderA(modifier, viewModel, source, composer, c);
                return unit;
            case 1:
                ContextRepository.runB(modifier, viewModel, source, composer, c);
                return unit;
            default:
                ArrayUtils.renderC(modifier, viewModel, source, composer, c);
                return unit;
        }
    }
}
