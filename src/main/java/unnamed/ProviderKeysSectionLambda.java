/*
 * Holds the arguments of one ProviderKeysSection call so that the composition can run that call
 * again. invoke passes the stored values and the composer it receives. It does not read its own
 * changedFlags argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts ComposeHelpers.ProviderKeysSection with the captured arguments when its group is recomposed. */
public final class ProviderKeysSectionLambda implements Function2<Composer, Integer, Unit> {
    public final ActionKind provider;
    public final String s;
    public final ValueTransform v;
    public final String s1;
    public final ValueTransform v1;
    public final Modifier usedModifier;
    public final int i;

    public ProviderKeysSectionLambda(ActionKind provider, String s, ValueTransform v, String s1, ValueTransform v1, Modifier usedModifier, int i) {
        this.provider = provider;
        this.s = s;
        this.v = v;
        this.s1 = s1;
        this.v1 = v1;
        this.usedModifier = usedModifier;
        this.i = i;
    }

    @Override
    public Unit invoke(Composer composer, Integer changedFlags) {
        // The stored i, with its lowest bit forced on by i | 1, goes through
        // ComposeUiUtils.updateChangedFlags, so the repeated call takes its flags from the first
        // call and not from changedFlags.
        ComposeHelpers.ProviderKeysSection(provider, s, v, s1, v1, usedModifier, composer, ComposeUiUtils.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
