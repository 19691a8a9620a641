package unnamed

import androidx.compose.ui.focus.FocusRequester

/** Pending focus handles of text fields: releasing one moves the input focus to its field. */
object HandleLayer {
    @JvmStatic
    fun release(handle: Any) {
        (handle as FocusRequester).requestFocus()
    }
}
