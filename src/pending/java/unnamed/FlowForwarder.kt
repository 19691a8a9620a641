/*
 * Publishes a LongValue on an EventBus, and the argument order of the public constructors selects
 * the form.
 */
package unnamed

import kotlin.Unit

import kotlinx.coroutines.CoroutineScope

class FlowForwarder private constructor(
    val kind: Int,
    val bus: EventBus,
    val value: LongValue
) : suspend (CoroutineScope) -> Unit {

    constructor(bus: EventBus, value: LongValue) : this(1, bus, value)

    constructor(value: LongValue, bus: EventBus) : this(0, bus, value)

    override suspend fun invoke(scope: CoroutineScope) {
        // Kind 0 wraps the value in LongValueEvent, and kind 1 publishes it as is.
        when (kind) {
            0 -> bus.publish(LongValueEvent(value))
            else -> bus.publish(value)
        }
    }
}
