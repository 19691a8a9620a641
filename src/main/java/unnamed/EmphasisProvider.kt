package unnamed

import android.os.Build
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext

/**
 * The app theme around MainActivity's content: dark or light after [mode] (SYSTEM follows the
 * system), with the wallpaper's colours when [dynamic] is ENABLED and the platform has them (API 31).
 * MainActivityContent kind 2 passes the values of ViewModelUiHelper's two theme locals and its
 * content (a composable lambda).
 */
object EmphasisProvider {
    @Composable
    @JvmStatic
    fun provide(dynamic: DynamicMode, mode: ThemeMode, content: Any) {
        // Any mode other than LIGHT and SYSTEM is dark.
        val dark = when (mode) {
            ThemeMode.LIGHT -> false
            ThemeMode.SYSTEM -> isSystemInDarkTheme()
            else -> true
        }
        // Wallpaper colours need API 31; older platforms fall back to the fixed schemes even when
        // dynamic is on.
        val scheme = if (dynamic == DynamicMode.ENABLED && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val context = LocalContext.current
            if (dark) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
        } else {
            if (dark) darkColorScheme() else lightColorScheme()
        }
        @Suppress("UNCHECKED_CAST")
        val body = content as Function2<Composer, Int, Any?>
        // Changed flags 0 make the content compare its inputs itself.
        MaterialTheme(colorScheme = scheme) { body.invoke(currentComposer, 0) }
    }
}
