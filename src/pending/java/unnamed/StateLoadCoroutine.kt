/*
 * This produceState body runs StateReader with the given text, count and flag on Dispatchers.IO
 * and stores its result as the state value.
 */
package unnamed

import kotlin.Unit

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StateLoadCoroutine(
    val text: String,
    val count: Int,
    val enabled: Boolean
) : suspend (ProduceStateScope<Any?>) -> Unit {

    override suspend fun invoke(holder: ProduceStateScope<Any?>) {
        holder.value = withContext(Dispatchers.IO, StateReader(text, count, enabled))
    }
}
