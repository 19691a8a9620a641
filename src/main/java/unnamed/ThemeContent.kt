package unnamed

import kotlin.Unit
import androidx.compose.material3.Snackbar
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.padding

/**
 * A content slot drawn in the app palette ([ThemeColors]), taking the slot's value, the composer and
 * the changed flags. Kind 6 is the memory screen's snackbar: the message of the [ActiveRequest] that
 * its [ExclusiveRunner] publishes (RunnerContent), on the primary text color with the background color
 * as text (the inverse of the screen).
 */
class ThemeContent(@JvmField val colors: ThemeColors, @JvmField val kind: Int) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(value: Any?, composer: Composer, changed: Int) {
        when (kind) {
            6 -> ShapeProvider.invokeComposable(composer) {
                // The slot's value must be an ActiveRequest; any other value throws
                // ClassCastException here.
                val request = value as ActiveRequest
                // The colors are inverted from the screen: the text color fills the bar and the
                // background color draws its text. toULong keeps the same 64 packed bits for
                // Color.
                Snackbar(
                    modifier = Modifier.padding(12.dp),
                    containerColor = Color(colors.textPrimary.toULong()),
                    contentColor = Color(colors.background.toULong()),
                ) {
                    Text(request.request.message)
                }
            }
            else -> throw IllegalStateException("ThemeContent: no kind $kind")
        }
    }
}
