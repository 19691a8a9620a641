/*
 * Composable entry point that obtains a ScreenViewModel from the current ViewModelStoreOwner when
 * defaults apply. It then exposes the view model and the two parts of its observed state to the
 * content through three static composition locals. ViewModelScreen follows the Compose
 * restart-group order: start the group, run a defaults block, provide the locals and run the
 * content, end the group. Finally it registers a restart lambda that calls it again with the
 * resolved view model and the same content.
 */
package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.compose.runtime.ScopeUpdateScope;

public abstract class ViewModelUiHelper {


    /**
     * Created with staticCompositionLocalOf, so a changed provided value recomposes the whole
     * providing subtree instead of only its readers; each default comes from a ProviderFactory
     * with a different index.
     */
    public static final ProvidableCompositionLocal lowEmphasisStyle = CompositionLocalKt.staticCompositionLocalOf(new ProviderFactory(2));

    public static final ProvidableCompositionLocal mediumEmphasisStyle = CompositionLocalKt.staticCompositionLocalOf(new ProviderFactory(3));

    public static final ProvidableCompositionLocal highEmphasisStyle = CompositionLocalKt.staticCompositionLocalOf(new ProviderFactory(4));

    public static final void ViewModelScreen(ScreenViewModel viewModel, ComposableLambda5 composableLambda5, Composer composer, int changed) {
        composer.startRestartGroup(2111395535);
        // Forcing bit 2 on means the check below fails only when bit 16 is set and bit 1 is clear.
        // For example, changed 0x10 gives 0x12, which masks to 18 and may skip; changed 0 gives 2
        // and always executes.
        int dirty = changed | 2;

        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {

            composer.startDefaults();

            // When bit 1 of changed is set and defaults are still valid, the defaults group is
            // skipped and the passed-in view model is kept; otherwise a view model is resolved
            // from the owner.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {

                composer.skipToGroupEnd();
            } else {

                final ViewModelStoreOwner owner = LocalStoreOwners.current(composer);

                // A missing owner is reported through ErrorHandling.throwIllegalState before any
                // factory or view model is created.
                if (owner == null) {
                    ErrorHandling.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ScopedViewModelFactory factory = SharedUtils.createViewModelFactory(owner, composer);
                // Owners that supply default creation extras pass them on; any other owner uses
                // ExtrasDefaults.EMPTY.
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : ExtrasDefaults.EMPTY;
                // Overwrites the parameter, so the caller's viewModel is used only when the
                // defaults group was skipped.
                viewModel = (ScreenViewModel) CommonUtils.measureAndDraw(TypeReflector.kotlinClass(ScreenViewModel.class), owner, factory, extras, composer);
            }

            composer.endDefaults();

            ProvidedValue[] providedValues = new ProvidedValue[3];
            // Observing viewModel.state ties this composition to the state's value; the resulting
            // EmphasisPair feeds the other two locals.
            EmphasisPair emphasis = (EmphasisPair) FlingUtils.observe(viewModel.state, composer).getValue();
            // highEmphasisStyle carries the view model itself; lowEmphasisStyle and
            // mediumEmphasisStyle carry emphasis.primary and emphasis.secondary.
            providedValues[0] = highEmphasisStyle.provides(viewModel);
            providedValues[1] = lowEmphasisStyle.provides(emphasis.primary);
            providedValues[2] = mediumEmphasisStyle.provides(emphasis.secondary);

            CompositionLocalProvider.provide(providedValues, composableLambda5, composer, 56);

        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda captures the resolved view model and the original changed flags,
            // so a restart re-enters with that instance rather than resolving a new one.
            endRestartGroup.updateScope((kotlin.jvm.functions.Function2) new ChatScreenLambda(viewModel, composableLambda5, changed, 27));
        }
    }
}
