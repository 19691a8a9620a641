package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

/**
 * The file opener of the current composition (AttachmentUtils.AttachmentItemView opens non-image
 * attachments with it): a FileOpener over the composition's Context.
 */
object LocalFileOpener {
    val current: FileOpener
        @Composable get() {
            val context = LocalContext.current
            return remember(context) { FileOpener(context) }
        }
}
