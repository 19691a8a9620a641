package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.Unit
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The body of the setup panel (ComposeHelpers.SettingsPanel's scaffold content): step 0 the provider
 * and its API key (ProviderSection), step 1 the platform's name and API URL (ProviderKeysSection),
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
            val name by viewModel.firstInput.collectAsState()
            val url by viewModel.secondInput.collectAsState()
            val key by viewModel.thirdInput.collectAsState()
            val scope = rememberCoroutineScope()
            val save = object : ValueSource {
                override fun invoke(): Any? {
                    scope.launch { viewModel.savePlatform() }
                    return Unit
                }
            }
            val back = ResumeAction(busy, false, onContinue, step, viewModel, onExit, 0)
            val next = object : ValueSource {
                override fun invoke(): Any? {
                    if (busy) return Unit
                    when {
                        step < 1 -> viewModel.loadingCount.update { it + 1 }
                        step == 1 -> {
                            viewModel.loadingCount.update { it + 1 }
                            save.invoke()
                        }
                        canContinue -> onContinue?.invoke()
                    }
                    return Unit
                }
            }
            Column(Modifier.fillMaxSize().padding(padding)) {
                Column(Modifier.weight(1f).verticalScroll(rememberScrollState()).padding(horizontal = 20.dp)) {
                    when (step) {
                        0 -> ComposeHelpers.ProviderSection(provider, key, text { viewModel.updateApiKey(it) }, Modifier, currentComposer, 0)
                        1 -> ComposeHelpers.ProviderKeysSection(provider, name, text { viewModel.updatePlatformName(it) }, url, text { viewModel.updateApiUrl(it) }, Modifier, currentComposer, 0)
                        else -> ComposeHelpers.ProviderStatus(status ?: UiStatusIdle, save, onContinue, currentComposer, 0)
                    }
                }
                ComposeHelpers.NavigationButtons(step, inputsValid.value as? Boolean ?: true, !busy, back, next, step >= WizardStepLambda.LAST_STEP, Modifier, currentComposer, 0)
            }
        }
    }

    companion object {
        /** The last step: the check of the stored platform. */
        const val LAST_STEP = 2
    }

    private fun text(onChange: (String) -> Unit): ValueTransform = object : ValueTransform {
        override fun invoke(value: Any?): Any? {
            onChange(value as String)
            return Unit
        }
    }
}
