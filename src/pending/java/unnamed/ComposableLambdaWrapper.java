/*
 * Holds the arguments of a themed composable so it can be called again when its scope restarts.
 * invoke treats its first argument as the Composer and requires the second to be a non-null
 * Integer. It derives changed flags from the stored mask and passes the captured theme, animation
 * flag and modifier to the target picked by the delegate id.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for a themed composable. Id 0 calls ThemeComposables.content, and any other id
 * calls FlowUtils.themedContent.
 */
public final class ComposableLambdaWrapper implements Function2 {
    public final boolean $animationsEnabled;
    public final Modifier $modifier;
    public final int $$changed;
    public final SearchState2 $theme;
    public final int $$delegateId;

    /**
     * The fourth argument is the caller's changed mask and the fifth is the delegate id, so
     * swapping them would pick the wrong target.
     */
    public ComposableLambdaWrapper(SearchState2 searchState2, boolean z, Modifier modifier, int i, int i2) {
        this.$$delegateId = i2;
        this.$theme = searchState2;
        this.$animationsEnabled = z;
        this.$modifier = modifier;
        this.$$changed = i;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // OR-ing in 1 forces the recomposition flag to be set.
        int changedFlags = ComposeUiUtils.spreadBitPairs(this.$$changed | 1);
        int i = $$delegateId;
        Modifier modifier = $modifier;
        boolean z = $animationsEnabled;
        SearchState2 theme = $theme;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                ThemeComposables.content(theme, z, modifier, composer, changedFlags);
                return unit;
            // Any id other than 0, including negative ones, lands here.
            default:
                FlowUtils.themedContent(theme, z, modifier, composer, changedFlags);
                return unit;
        }
    }
}
