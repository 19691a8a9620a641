package unnamed

internal class ReplayLifecycleRunner(private val policy: SharingPolicy) {
    // Starts while there are subscribers; otherwise stops and then resets the replay cache.
    suspend operator fun invoke(collector: FlowCollector, oneWhileSubscribedWithTimeout: Int) {
        // A positive subscriber count always starts; zero stops at once, then resets only after an
        // effectively endless delay.
        if (oneWhileSubscribedWithTimeout > 0) {
            collector.emit(LifecycleEvent.START)
        } else {
            Delay.delay(0L)
            collector.emit(LifecycleEvent.STOP)
            Delay.delay(Long.MAX_VALUE)
            collector.emit(LifecycleEvent.STOP_AND_RESET_REPLAY_CACHE)
        }
    }
}
