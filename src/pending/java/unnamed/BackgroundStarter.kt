/*
 * Runs one job of owner.primary: variant 0 collects history until that flow ends, and any other
 * variant runs timer.
 */
package unnamed

import kotlin.Unit
import kotlinx.coroutines.CoroutineScope

class BackgroundStarter(
    private val owner: ChatRequestCoalescer,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> owner.primary.history.collect()
            else -> owner.primary.timer.run()
        }
    }
}
