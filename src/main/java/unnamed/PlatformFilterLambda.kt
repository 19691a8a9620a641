/*
 * Composes the setup panel's progress header: a full-width column padded 20 dp sideways and 12 dp
 * vertically, holding a "step n of total" line and a row of two step labels spaced 12 dp apart.
 * Both the text and the labels' done and current flags are derived from the step index alone.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import cn.bellaza.chatwithchat.R
import kotlin.Unit

/**
 * The top bar of the setup panel (ComposeHelpers.SettingsPanel's scaffold): "Step n of 3" and the step
 * labels (ComposeHelpers.StepLabel: done steps carry the check mark, the current one is highlighted).
 */
class PlatformFilterLambda(
    private val busy: Boolean,
    private val canContinue: Boolean,
    private val onContinue: ValueSource?,
    private val step: Int,
    private val viewModel: ModelPickerViewModel,
    private val onExit: ValueSource?,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        ShapeProvider.invokeComposable(composer) {
            Column(Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 12.dp)) {
                // The step is capped at LAST_STEP before one is added, so a step past the end
                // still reads as the last position; if LAST_STEP is 2, step 0 reads 1 of 3 and
                // step 4 reads 3 of 3.
                Text(stringResource(R.string.setup_step_of, step.coerceAtMost(WizardStepLambda.LAST_STEP) + 1, WizardStepLambda.LAST_STEP + 1))
                Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    // The first label counts as done once step passes 0 and as current at step 0;
                    // the second follows the same rule for step 1, so at step 1 the first shows
                    // done and the second current.
                    ComposeHelpers.StepLabel(stringResource(R.string.setup_step_platform), step > 0, step == 0, Modifier, currentComposer, 0)
                    ComposeHelpers.StepLabel(stringResource(R.string.setup_step_api_key), step > 1, step == 1, Modifier, currentComposer, 0)
                }
            }
        }
    }
}
