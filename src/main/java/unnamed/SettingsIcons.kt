/*
 * Exposes nine Material icon vectors as JVM static fields: eight for platform setting rows and one
 * for navigation. Each is read from the Icons library once, when the object is first loaded, and
 * @JvmField lets Java callers read them directly without an INSTANCE accessor.
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.ArrowForward
import androidx.compose.material.icons.outlined.Badge
import androidx.compose.material.icons.outlined.Description
import androidx.compose.material.icons.outlined.Key
import androidx.compose.material.icons.outlined.Link
import androidx.compose.material.icons.outlined.Thermostat
import androidx.compose.material.icons.outlined.Timer
import androidx.compose.material.icons.outlined.Tune
import androidx.compose.material.icons.outlined.ViewAgenda
import androidx.compose.ui.graphics.vector.ImageVector

/** The leading icons of the platform settings rows (ComposeLambda5 14), and the trailing mark of a row that opens a screen. */
object SettingsIcons {
    @JvmField val PLATFORM_NAME: ImageVector = Icons.Outlined.Badge
    @JvmField val API_URL: ImageVector = Icons.Outlined.Link
    @JvmField val API_TOKEN: ImageVector = Icons.Outlined.Key
    @JvmField val TEMPERATURE: ImageVector = Icons.Outlined.Thermostat
    @JvmField val TOP_P: ImageVector = Icons.Outlined.Tune
    @JvmField val SYSTEM_PROMPT: ImageVector = Icons.Outlined.Description
    @JvmField val TIMEOUT: ImageVector = Icons.Outlined.Timer
    @JvmField val CONTEXT_STRATEGY: ImageVector = Icons.Outlined.ViewAgenda
    /**
     * The auto-mirrored arrow flips in right-to-left layouts, so it points in the reading
     * direction.
     */
    @JvmField val OPENS_SCREEN: ImageVector = Icons.AutoMirrored.Outlined.ArrowForward
}
