/*
 * Implements several flow-collecting behaviours behind one FlowCollector, with kind picking what
 * emit does. The three untyped slots first, second and third are cast differently in each branch.
 * The caller must pass values in the slot order that branch expects, and a mismatch only fails
 * when emit runs. The two secondary constructors fix that order for kind 6 and kind 5. Kind 6 and
 * any value outside 0 to 5 go to the context-switching else branch.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class MultiCollector(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) : FlowCollector<Any?> {

    /**
     * Slots become the context, its element count, and a forwarding wrapper around downstream.
     * Kind 6 has no branch of its own, so it lands in the else branch.
     */
    constructor(downstream: FlowCollector<Any?>, context: CoroutineContext) :
        this(context, countContextElements(context), ForwardingEmit(downstream, 7), 6)

    /**
     * Parameters are reordered into flag, scroller, items to match the slot casts in branch 5.
     */
    constructor(items: MutableStateHolder, flag: MutableStateHolder, scroller: ItemScroller) :
        this(flag, scroller, items, 5)

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // When disabled, the state is set to false without calling the stored function.
                // When enabled, that function is called with the source's current value and the
                // state value.
                val enabled = value as Boolean
                val context = second as ToggleContext
                (first as SettableState).value = if (enabled) {
                    ((third as MutableStateHolder).value as (Any?, Any?) -> Any?)
                        .invoke(context.source.current(), context.state.value) as Boolean
                } else {
                    false
                }
            }
            1 -> {
                // Forwards only values whose key differs from the previous one.
                val previousKey = second as ObjectHolder
                val distinct = first as DistinctFlow
                val key = distinct.keyOf(value)
                val previous = previousKey.value
                // The NoValue.marker sentinel, compared by identity, makes the first value always
                // pass. After that, a value passes only when isSame reports false for the stored
                // key and the new key.
                if (previous === NoValue.marker || !(distinct.isSame(previous, key) as Boolean)) {
                    // The key is stored before the downstream emit, so it is already updated even
                    // if that emit suspends or throws.
                    previousKey.value = key
                    (third as FlowCollector<Any?>).emit(value)
                }
            }
            2 -> {
                // Tracks the active interactions and publishes the most recent one.
                val interaction = value as Interaction
                val active = first as ArrayList<Any?>
                // Each end, lost or release event removes the start, focus or press object it
                // carries, so removal relies on that exact object having been added. Event types
                // not listed leave the list unchanged.
                when (interaction) {
                    is HoverStart -> active.add(interaction)
                    is HoverEnd -> active.remove(interaction.start)
                    is FocusGained -> active.add(interaction)
                    is FocusLost -> active.remove(interaction.focus)
                    is PressStart -> active.add(interaction)
                    is PressRelease -> active.remove(interaction.press)
                    is PressCancel -> active.remove(interaction.press)
                }
                // Yields null once every interaction has ended. The update is launched rather than
                // awaited, so emit returns before the sink receives it.
                val latest = active.lastOrNull() as Interaction?
                (second as CoroutineScope).launch(block = InteractionUpdate(third as InteractionSink, latest, 7))
            }
            3 -> {
                // Drops values while the predicate holds, then forwards everything.
                val matched = first as FlagHolder
                val downstream = second as FlowCollector<Any?>
                // Once the flag is set, the predicate is never called again and every value passes
                // straight through.
                if (matched.value) {
                    downstream.emit(value)
                    return
                }
                val keepDropping = (third as suspend (Any?) -> Any?).invoke(value)
                // The first value for which the predicate returns false sets the flag and is
                // itself forwarded.
                if (!(keepDropping as Boolean)) {
                    matched.value = true
                    downstream.emit(value)
                }
            }
            4 -> {
                val counter = first as CountHolder
                // The counter is incremented before the check. Starting from 0, the first value
                // gives count 1 and already takes the emitAndAbort path. A plain emit happens only
                // while the counter started below 0.
                val count = ++counter.value
                val downstream = second as FlowCollector<Any?>
                if (count >= 1) {
                    emitAndAbort(downstream, value, third)
                } else {
                    downstream.emit(value)
                }
            }
            5 -> {
                val event = value as ItemEvent
                // Acts only when the items list holds more than one entry. The flag is set before
                // the scroll to the event's index starts.
                if (((third as MutableStateHolder).value as List<*>).size > 1) {
                    (first as MutableStateHolder).value = true
                    (second as ItemScroller).scrollTo(event.index)
                }
            }
            else -> {
                // The context, element count and forwarding wrapper from the secondary constructor
                // are handed to emitInContext.
                emitInContext(first as CoroutineContext, value, second, third as ForwardingEmit)
            }
        }
    }
}
