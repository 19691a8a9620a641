package unnamed

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView

/**
 * The activity's Compose host: a view of the real Compose UI (like `ComposeView`, which is final)
 * whose content is set with [setContent] and composed and rendered by the real runtime once the view
 * is attached to a window.
 */
open class ComposeContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr) {
    private val content = mutableStateOf<(@Composable () -> kotlin.Unit)?>(null)

    /**
     * This stays false until content is set, so attaching an empty view creates no composition.
     */
    private var createOnAttach = false

    override val shouldCreateCompositionOnAttachedToWindow: Boolean
        get() = createOnAttach

    @Composable
    override fun Content() {
        // Before setContent the value is null, so nothing is composed.
        content.value?.invoke()
    }

    override fun getAccessibilityClassName(): CharSequence = javaClass.name

    /** Sets the content; the composition is created now if the view is attached, else on attach. */
    fun setContent(content: @Composable () -> kotlin.Unit) {
        // The flag is set before the state write, so an attach after this call composes. Once
        // true, it never goes back to false.
        createOnAttach = true
        this.content.value = content
        // When not attached, the composition is created on attach through the flag above.
        if (isAttachedToWindow) {
            createComposition()
        }
    }
}
