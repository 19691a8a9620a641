package unnamed

import androidx.compose.foundation.layout.RowScope
import kotlin.Unit
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import cn.bellaza.chatwithchat.R

/** Written (the first commit has no body for these): the button labels PlatformScreenContent2 kind 0 draws. */
object ButtonContents {
    @JvmField val successLabel: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.settings_done)) }
    @JvmField val retryLabel: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.retry)) }
    @JvmField val dismissLabel: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.close)) }
}
