package unnamed

import android.content.res.Resources
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalResources

/** The composition local that holds the Android Resources (the real LocalResources). */
object ResourceLocals {
    @JvmField
    val resources: ProvidableCompositionLocal<Resources> = LocalResources
}
