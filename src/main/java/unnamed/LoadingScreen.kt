package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** The screen MainActivity shows while its launch state is loading: a progress indicator in the middle. */
object LoadingScreen {
    @Composable
    @JvmStatic
    fun show(modifier: Modifier) {
        // The caller's modifier sets the area; the indicator is centered in it and spins with no
        // progress value.
        Box(modifier, contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
    }
}
