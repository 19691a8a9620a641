package unnamed

import androidx.compose.ui.semantics.Role

/**
 * A semantics role as the Java composables pass it to clickable/selectable (`new ClickRole(3)`): the
 * index of the real Role value (0 Button, 1 Checkbox, 2 Switch, 3 RadioButton, 4 Tab, 5 Image,
 * 6 DropdownList). Invoking it gives the (boxed) real Role; ModifierExtensions.clickable unwraps it so.
 */
class ClickRole(@JvmField val value: Int) : () -> Any {
    /**
     * Only indexes 0 to 6 are valid. Any other value fails when the role is read, not when
     * ClickRole is constructed. For example, new ClickRole(7) throws only on invoke.
     */
    override fun invoke(): Any = when (value) {
        0 -> Role.Button
        1 -> Role.Checkbox
        2 -> Role.Switch
        3 -> Role.RadioButton
        4 -> Role.Tab
        5 -> Role.Image
        6 -> Role.DropdownList
        else -> throw IllegalArgumentException("ClickRole: no role of index $value")
    }
}
