package unnamed

/** Emits [EmptyResult] to the collector; the error itself is ignored. */
object EmitEmptyOnError : suspend (vz1<in EmptyResult>, Throwable) -> Unit {
    override suspend fun invoke(flow: vz1<in EmptyResult>, throwable: Throwable) {
        // Every error becomes an empty emission, so collectors never see the failure.
        flow.t(EmptyResult)
    }
}
