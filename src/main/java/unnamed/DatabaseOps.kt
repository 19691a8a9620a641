package unnamed

import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.paneTitle
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.stateDescription
import kotlin.reflect.KProperty

/**
 * The semantics setters the Java blocks call on a real SemanticsPropertyReceiver (Java cannot reach
 * the value-class forms of Role and LiveRegionMode, so they are set here).
 */
object DatabaseOps {
    /** The delegated semantics properties, in the order of the real list (3 = liveRegion). */
    @JvmField
    val columns: Array<KProperty<*>> = arrayOf(
        SemanticsPropertyReceiver::stateDescription,
        SemanticsPropertyReceiver::progressBarRangeInfo,
        SemanticsPropertyReceiver::paneTitle,
        SemanticsPropertyReceiver::liveRegion,
    )

    /** Sets the state description announced for the node. */
    @JvmStatic
    fun addKeyCondition(receiver: SemanticsPropertyReceiver, value: String) {
        receiver.stateDescription = value
    }

    /** Sets the content description of the node. */
    @JvmStatic
    fun setKey(receiver: SemanticsPropertyReceiver, value: String) {
        receiver.contentDescription = value
    }

    /** Sets the role by its index (0 button, 1 checkbox, 2 switch, 3 radio button, 4 tab, 5 image, ...). */
    @JvmStatic
    fun setLimit(receiver: SemanticsPropertyReceiver, role: Int) {
        // These indices are this file's own numbering, not Role's internal values. An index above
        // 8 or below 0 throws IllegalArgumentException.
        receiver.role = when (role) {
            0 -> Role.Button
            1 -> Role.Checkbox
            2 -> Role.Switch
            3 -> Role.RadioButton
            4 -> Role.Tab
            5 -> Role.Image
            6 -> Role.DropdownList
            7 -> Role.ValuePicker
            8 -> Role.Carousel
            else -> throw IllegalArgumentException("Unknown role $role")
        }
    }

    /** The boxed live-region mode for its index (0 polite, 1 assertive), as the live-region key holds it. */
    @JvmStatic
    fun liveRegionMode(mode: Int): Any = when (mode) {
        // Any other mode throws. The value is returned as Any so Java callers get the boxed
        // LiveRegionMode.
        0 -> LiveRegionMode.Polite
        1 -> LiveRegionMode.Assertive
        else -> throw IllegalArgumentException("Unknown live region mode $mode")
    }
}
