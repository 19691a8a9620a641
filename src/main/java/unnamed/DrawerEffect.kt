package unnamed

import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter

/**
 * The chat list's effect keyed on the drawer (kind 12): whenever the drawer starts opening, the
 * soft keyboard is hidden and the focus is cleared, so the new-chat text field does not keep the
 * keyboard up over the drawer.
 */
class DrawerEffect(
    private val drawerState: DrawerState,
    private val keyboardController: SoftwareKeyboardController?,
    private val focusManager: FocusManager,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : Function2<CoroutineScope, Continuation<kotlin.Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<kotlin.Unit>): Any? {
        val body: suspend () -> kotlin.Unit = { run() }
        // Runs the body in the caller's continuation without interception; while the collection is
        // active it returns COROUTINE_SUSPENDED.
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }

    private suspend fun run() {
        // Only kind 12 is handled; any other kind fails before anything is collected.
        require(kind == 12) { "DrawerEffect kind $kind" }
        // distinctUntilChanged with the filter fires once each time the target becomes open, not
        // again while it stays open.
        snapshotFlow { drawerState.targetValue == DrawerValue.Open }
            .distinctUntilChanged()
            .filter { it }
            .collect {
                keyboardController?.hide()
                focusManager.clearFocus()
            }
    }
}
