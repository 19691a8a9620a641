/*
 * Holds the arguments of one ProviderSection call so that the composition can call it again with
 * the composer it supplies. The Integer passed to invoke is not read.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts ComposeHelpers.ProviderSection with the captured arguments when its group is recomposed. */
public final class ProviderSectionLambda implements Function2<Composer, Integer, Unit> {
    public final ActionKind provider;
    public final String s;
    public final ValueTransform v;
    public final Modifier usedModifier;
    public final int i;
    public final int extra5;

    public ProviderSectionLambda(ActionKind provider, String s, ValueTransform v, Modifier usedModifier, int i, int extra5) {
        this.provider = provider;
        this.s = s;
        this.v = v;
        this.usedModifier = usedModifier;
        this.i = i;
        this.extra5 = extra5;
    }

    @Override
    public Unit invoke(Composer composer, Integer changedFlags) {
        // The stored i goes through ComposeUiUtils.updateChangedFlags with its lowest bit set (i |
        // 1) before it reaches ProviderSection.
        ComposeHelpers.ProviderSection(provider, s, v, usedModifier, composer, ComposeUiUtils.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
