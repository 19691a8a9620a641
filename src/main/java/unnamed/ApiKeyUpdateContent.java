/*
 * Renders one step of a two-step provider-settings screen, choosing the content from an integer
 * page index. Page 0 shows ProviderKeysSection with values read from two view-model flows and
 * setters bound to updatePlatformName and updateApiUrl. Page 1 shows ProviderSection with the
 * statusTextFlow value and a setter bound to updateApiKey. Any other page renders nothing. Each
 * branch opens its own replace group, and each setter is cached in a composer slot that is rebuilt
 * only when viewModel changes.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

public final class ApiKeyUpdateContent implements ComposableFunction4 {
   public final ModelPickerViewModel viewModel;
   public final ActionKind theme;

   public ApiKeyUpdateContent(ModelPickerViewModel viewModel, ActionKind theme) {
      this.viewModel = viewModel;
      this.theme = theme;
   }

   @Override
   public final Object invoke(Object scope, Object page, Object composerArg, Object changed) {
      int step = (Integer) page;
      Composer composer = (Composer) composerArg;
      ModelPickerViewModel viewModel = this.viewModel;
      ActionKind theme = this.theme;
      Object empty = ComposerHolder.EMPTY;
      switch (step) {
         case 0: {
            composer.startReplaceGroup(752107550);
            State currentModels = FlingUtils.collectAsState(viewModel.selectedModelNameFlow, composer);
            State errorMessage = FlingUtils.collectAsState(viewModel.errorMessageFlow, composer);
            // The value of selectedModelNameFlow is passed on as platformName, and the value of
            // errorMessageFlow is passed on as apiUrl, matching the order of the
            // ProviderKeysSection parameters.
            String platformName = (String) currentModels.getValue();
            boolean platformChanged = composer.changed(viewModel);
            Object platformUpdater = composer.rememberedValue();
            // A new bound reference is built when the viewModel instance differs from the last
            // composition or the slot still holds the EMPTY sentinel, as on first composition.
            // Otherwise the stored reference is reused, so the section receives the same callback
            // object on every recomposition.
            if (platformChanged || platformUpdater == empty) {
               ModelPickerFunctionReference reference = new ModelPickerFunctionReference(1, viewModel, ModelPickerViewModel.class, "updatePlatformName", "updatePlatformName(Ljava/lang/String;)V", 0, 0, 10);
               composer.updateRememberedValue(reference);
               platformUpdater = reference;
            }

            ValueTransform onPlatformNameChange = (ValueTransform) (FunctionHandle) platformUpdater;
            String apiUrl = (String) errorMessage.getValue();
            boolean urlChanged = composer.changed(viewModel);
            // rememberedValue reads the next slot in sequence, so the platform setter and the URL
            // setter must stay in this order. Swapping them would hand each setter the other's
            // cached reference.
            Object urlUpdater = composer.rememberedValue();
            if (urlChanged || urlUpdater == empty) {
               urlUpdater = new ModelPickerFunctionReference(1, viewModel, ModelPickerViewModel.class, "updateApiUrl", "updateApiUrl(Ljava/lang/String;)V", 0, 0, 11);
               composer.updateRememberedValue(urlUpdater);
            }

            ComposeHelpers.ProviderKeysSection(theme, platformName, onPlatformNameChange, apiUrl, (ValueTransform) (FunctionHandle) urlUpdater, null, composer, 0);
            composer.endReplaceGroup();
            break;
         }
         case 1: {
            composer.startReplaceGroup(752866492);
            String apiKey = (String) FlingUtils.collectAsState(viewModel.statusTextFlow, composer).getValue();
            boolean keyChanged = composer.changed(viewModel);
            Object keyUpdater = composer.rememberedValue();
            // Same caching rule as on page 0, but in page 1's own group, so it uses a separate
            // slot from the page 0 setters.
            if (keyChanged || keyUpdater == empty) {
               ModelPickerFunctionReference reference = new ModelPickerFunctionReference(1, viewModel, ModelPickerViewModel.class, "updateApiKey", "updateApiKey(Ljava/lang/String;)V", 0, 0, 12);
               composer.updateRememberedValue(reference);
               keyUpdater = reference;
            }

            ComposeHelpers.ProviderSection(theme, apiKey, (ValueTransform) (FunctionHandle) keyUpdater, null, composer, 0);
            composer.endReplaceGroup();
            break;
         }
         default:
            // Unknown pages still open and close a group, which keeps the composer's group
            // structure balanced when the index moves out of range.
            composer.startReplaceGroup(753339862);
            composer.endReplaceGroup();
      }

      return UnitValue.instance;
   }
}
