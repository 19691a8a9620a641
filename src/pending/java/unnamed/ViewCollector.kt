/*
 * Runs a scoped collection for a view, acting as a coroutine scope that reuses the injected
 * scope's context.
 */
package unnamed

import android.view.View
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class ViewCollector(
    private val view: View,
    private val externalInput: SharedStateHolder2,
    private val scope: CoroutineScope
) : CoroutineScope {
    /**
     * Starts null and is handed to ConnectLambda on each collect call.
     */
    private val rootCheckJob = AtomicReference<Any?>(null)

    /**
     * Coroutines launched on this object run under the injected scope's context.
     */
    override val coroutineContext: CoroutineContext
        get() = this.scope.coroutineContext

    suspend fun collect(collector: InputConnectionProvider) {
        Objects2.runScoped(
            ConnectLambda(
                Block(collector, this, 2),
                this.rootCheckJob,
                CollectStep(this, null, 5),
                null,
                25
            )
        )
        PdfErrorHelper.throwDefault()
    }
}
