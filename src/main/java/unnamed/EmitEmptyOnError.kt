package unnamed

import kotlin.Unit
import kotlinx.coroutines.flow.FlowCollector

/** Emits [EmptyResult] to the collector; the error itself is ignored. */
object EmitEmptyOnError : suspend (FlowCollector<in EmptyResult>, Throwable) -> Unit {
    override suspend fun invoke(flow: FlowCollector<in EmptyResult>, throwable: Throwable) {
        // Every error becomes an empty emission, so collectors never see the failure.
        flow.emit(EmptyResult)
    }
}
