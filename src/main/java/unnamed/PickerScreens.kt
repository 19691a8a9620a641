package unnamed

import kotlin.Unit
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import cn.bellaza.chatwithchat.R

/** The "setup_platform_type" step of the first-run setup: which kind of provider to set up. */
object PickerScreens {
    /** A tap records the chosen kind (the wizard step's Done stores it in the platform the panel stored) and goes on to the wizard step. */
    @Composable
    @JvmStatic
    fun show(modifier: Modifier?, viewModel: ModelPickerViewModel, onNext: ClickHandler, onBack: ClickHandler) {
        AnimationHelpers.page(modifier, stringResource(R.string.setup_platform_type), onBack) {
            for (kind in ActionKind.values()) {
                AnimationHelpers.row(kind.name, null) {
                    viewModel.provider.value = kind
                    onNext.invoke()
                }
            }
        }
    }
}
