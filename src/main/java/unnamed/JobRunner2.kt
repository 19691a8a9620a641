package unnamed

import androidx.compose.material3.DrawerState
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

public class JobRunner2(private val runner: DrawerState, private val caseIndex: Int) : suspend (CoroutineScope) -> Unit {
    /** The form the Java callers use (drawer state, completion, case); the completion is not kept. */
    constructor(runner: DrawerState, completion: Continuation<*>?, caseIndex: Int) : this(runner, caseIndex)

    override suspend fun invoke(scope: CoroutineScope) {
        // Only case 1 opens the runner; cases 0, 2 and any other index all call b().
        when (this.caseIndex) {
            0 -> this.runner.close()
            1 -> this.runner.open()
            2 -> this.runner.close()
            else -> this.runner.close()
        }
    }

}
