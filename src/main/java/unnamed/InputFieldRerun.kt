/*
 * Holds the arguments of one renderInputField call so the composer can run that call again with
 * the same arguments.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextRange

/** Restart lambda of StringResources.renderInputField: re-invokes it with the same arguments (kind 1). */
class InputFieldRerun(
    private val text: String,
    private val range: TextRange,
    private val shape: Shape,
    private val listener: EventListener,
    private val changed: Int,
    private val defaultMask: Int,
    private val kind: Int,
) : (Composer, Int) -> kotlin.Unit {
    override fun invoke(composer: Composer, force: Int) {
        check(kind == 1) { "Unknown rerun kind $kind" }
        // Bit 0 is set in the changed flags, so 6 becomes 7; the force argument itself is not
        // passed on.
        StringResources.Companion.renderInputField(text, range, shape, listener, composer, changed or 1, defaultMask)
    }
}
