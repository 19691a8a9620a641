package unnamed

import kotlin.Unit
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import cn.bellaza.chatwithchat.R

/** The "setup_platform_type" step of the first-run setup: which kind of provider to set up. */
object PickerScreens {
    /**
     * One row a provider preset; a tap runs the first commit's ActionTask kind 1: the preset is chosen (the wizard stores its kind
     * with the key and checks it), its name and base URL fill the form, the key is cleared, and the wizard step opens.
     */
    @Composable
    @JvmStatic
    fun show(modifier: Modifier?, viewModel: ModelPickerViewModel, onNext: ClickHandler, onBack: ClickHandler) {
        AnimationHelpers.page(modifier, stringResource(R.string.setup_platform_type), onBack) {
            // One row per ProviderType constant, in declaration order.
            for (type in ProviderType.values()) {
                // Each tap builds a new ActionTask of kind 1 for this row's type and runs it at
                // once, with onNext handed in.
                AnimationHelpers.row(type.name, null) { ActionTask(viewModel, PlatformOption(type), onNext, 1).invoke() }
            }
        }
    }
}
