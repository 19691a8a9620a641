package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.Unit

/** Fixed items of the room list: the "chat-bottom" marker after the last row (room under the last answer). */
object ChatListSingletons {
    /**
     * There is a single shared lambda for the fixed 24dp spacer after the last row.
     */
    @JvmField
    val bottomContent: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(24.dp)) }
}
