package unnamed

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Menu rows for the Java screens. menuItem = a material3 DropdownMenuItem: label, modifier, onClick,
 * leading icon, then a trailing slot, an int option and one more slot that the callers leave at their
 * defaults (mask bits 4-6), the composer, the changed flags and the defaults mask (bit n set =
 * parameter n takes its default).
 */
object MenuComponents {
    @JvmStatic
    fun menuItem(
        label: String,
        modifier: Modifier?,
        onClick: Function0<Any?>,
        icon: ImageVector?,
        trailingIcon: Function2<Composer, Int, Any?>?,
        option: Int,
        extra: Any?,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        // Bit n of default set means parameter n was left out. For example, default 10 (bits 1 and
        // 3) gives a plain Modifier and no leading icon.
        fun given(bit: Int) = default and (1 shl bit) == 0
        ShapeProvider.invokeComposable(composer) {
            // A null modifier or icon falls back to the default even when its bit says it was
            // given.
            DropdownMenuItem(
                text = { Text(label) },
                onClick = { onClick.invoke() },
                modifier = if (given(1) && modifier != null) modifier else Modifier,
                leadingIcon = if (given(3) && icon != null) ({ Icon(icon, contentDescription = null) }) else null,
            )
        }
    }
}
