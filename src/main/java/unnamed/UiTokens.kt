package unnamed

import androidx.compose.ui.Modifier

/** Modifier helpers in the Java call form. */
object UiTokens {
    /** clickable(modifier, enabled, onClickLabel, role, onClick, mask); onClick is a Function0 (bits 0-2 of mask: defaults). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Any?, onClick: Any, mask: Int): Modifier =
        ModifierExtensions.clickable(modifier, enabled, onClickLabel, role, { (onClick as Function0<Any?>).invoke() }, mask)
}
