package unnamed

import kotlin.Unit
import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * The "attachment_preview?path={path}" route screen: the attached file at path, shown as an image
 * when it decodes as one, else as its text.
 */
object RouteScreens {
    @Composable
    @JvmStatic
    fun navigateTo(path: String, onBack: ClickHandler) {
        val file = File(path)
        val content by produceState<Any?>(null, path) {
            value = withContext(Dispatchers.IO) {
                if (!file.isFile) null
                else BitmapFactory.decodeFile(path) ?: file.readText()
            }
        }
        AnimationHelpers.page(null, file.name, onBack) {
            when (val shown = content) {
                is android.graphics.Bitmap -> Image(shown.asImageBitmap(), file.name, Modifier.fillMaxWidth())
                is String -> Text(shown, Modifier.padding(16.dp))
                else -> {}
            }
        }
    }
}
