package unnamed

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput

/** Modifier helpers the Java/Kotlin screens merge into their chains. */
object ModifierMerge {
    /**
     * Hands every pointer event on the element to onEvent, in the initial pass when initialPass is
     * true (before the children) and otherwise in the main pass.
     */
    @JvmStatic
    fun withPointerInput(modifier: Modifier, initialPass: Boolean, onEvent: Callback): Modifier =
        modifier.then(
            Modifier.pointerInput(onEvent, initialPass) {
                // Both onEvent and initialPass are pointerInput keys, so the block restarts when
                // either changes.
                val pass = if (initialPass) PointerEventPass.Initial else PointerEventPass.Main
                // Each gesture begins at a first down. The loop ends once no pointer is pressed,
                // then the next gesture is awaited.
                awaitEachGesture {
                    while (true) {
                        val event = awaitPointerEvent(pass)
                        onEvent.invoke(event)
                        if (event.changes.none { it.pressed }) break
                    }
                }
            },
        )
}
