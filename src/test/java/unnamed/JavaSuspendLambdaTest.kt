/*
 * The object is cast to a Kotlin `suspend (Float) -> Boolean` and handed to Flow.first, which runs
 * inside withContext(Dispatchers.Default). The delay(1) before each emit makes every call happen
 * after a real suspension, not in one straight run. `seen` records each value before the predicate
 * sees it, which shows how far the flow ran.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * A first-commit suspend lambda written in Java, PositiveCheckContinuation (SizedBaseNode ->
 * the real kotlin SuspendLambda), handed to the real kotlinx.coroutines as a
 * `suspend (Float) -> Boolean`: Flow.first calls it for each value the flow emits between real suspensions on
 * Dispatchers.Default and stops at the first value it answers true for (0, negatives and NaN are not positive).
 */
class JavaSuspendLambdaTest {
    @Test
    fun theRealFlowRunsTheJavaSuspendLambdaToItsResult() = runBlocking {
        @Suppress("UNCHECKED_CAST")
        val positive = PositiveCheckContinuation(2, null) as suspend (Float) -> Boolean
        val seen = mutableListOf<Float>()
        val first = withContext(Dispatchers.Default) {
            flow { for (v in listOf(-1f, 0f, Float.NaN, 2.5f, 7f)) { delay(1); emit(v) } }.onEach { seen += it }.first(positive)
        }
        assertEquals(2.5f, first)
        // 7f is never recorded, because first cancels the flow as soon as the predicate answers
        // true for 2.5.
        assertEquals(listOf(-1f, 0f, Float.NaN, 2.5f), seen)
    }
}
