package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import kotlin.Unit
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The body of the setup panel (ComposeHelpers.SettingsPanel's scaffold content): step 0 the platform's
 * name and API URL (the first commit's ApiKeyUpdateContent page 0: ProviderKeysSection; the panel's inputsValid asks both on step 0), step 1 the API
 * key (ProviderSection; always valid, an Ollama platform needs none),
 * step 2 the check of the stored platform (ProviderStatus); under it the wizard's NavigationButtons.
 * Forward raises the view model's step; from step 1 it stores the platform (savePlatform, which loads
 * its models); Back is the panel's back action (ResumeAction). inputsValid is the panel's derived state.
 */
class WizardStepLambda(
    private val step: Int,
    private val status: UiStatus?,
    private val viewModel: ModelPickerViewModel,
    private val onContinue: ValueSource?,
    private val busy: Boolean,
    private val canContinue: Boolean,
    private val onExit: ValueSource?,
    private val provider: ActionKind?,
    private val inputsValid: State<*>,
) : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        ShapeProvider.invokeComposable(composer) {
            // The scope is cancelled when this content leaves the composition, and an unfinished
            // savePlatform is cancelled with it.
            val scope = rememberCoroutineScope()
            val save = object : ValueSource {
                override fun invoke(): Any? {
                    // Launched rather than awaited, so invoke returns before the platform is
                    // stored.
                    scope.launch { viewModel.savePlatform() }
                    return Unit
                }
            }
            val back = ResumeAction(busy, false, onContinue, step, viewModel, onExit, 0)
            val next = object : ValueSource {
                override fun invoke(): Any? {
                    // While busy, Next does nothing, so a second tap cannot raise the count twice
                    // or start a second save.
                    if (busy) return Unit
                    when {
                        // Step 0 only raises the count. Step 1 raises it and then stores the
                        // platform, which loads its models.
                        step < 1 -> viewModel.loadingCount.update { it + 1 }
                        step == 1 -> {
                            viewModel.loadingCount.update { it + 1 }
                            save.invoke()
                        }
                        // From LAST_STEP on, Next only goes on when canContinue holds; otherwise
                        // the tap is ignored.
                        canContinue -> onContinue?.invoke()
                    }
                    return Unit
                }
            }
            Column(Modifier.fillMaxSize().padding(padding)) {
                // The sections scroll and pad themselves (a scroll of their own inside one more is unbounded).
                Column(Modifier.weight(1f)) {
                    when (step) {
                        // The first commit's page body: 0 name and URL, 1 the key (updatePlatformName/updateApiUrl/updateApiKey).
                        0, 1 -> ApiKeyUpdateContent(viewModel, provider).invoke(null, step, currentComposer, 0)
                        // ProviderStatus draws no UiStatusReady: the panel's effect then goes on to the next route.
                        else -> if (status !is UiStatusReady) ComposeHelpers.ProviderStatus(status ?: UiStatusIdle, save, onContinue, currentComposer, 0)
                    }
                }
                // A null or non-Boolean inputsValid counts as valid. The last-step flag is true
                // from LAST_STEP on.
                ComposeHelpers.NavigationButtons(step, inputsValid.value as? Boolean ?: true, !busy, back, next, step >= WizardStepLambda.LAST_STEP, Modifier, currentComposer, 0)
            }
        }
    }

    companion object {
        /** The last step: the check of the stored platform. */
        const val LAST_STEP = 2
    }
}
