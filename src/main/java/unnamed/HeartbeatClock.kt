package unnamed

/** Clock of the memory-maintenance heartbeat: beat suspends for one interval and then ticks. */
interface HeartbeatClock {
    /**
     * Suspending: callable only from a coroutine or another suspend function.
     */
    suspend fun beat(intervalMillis: Long)
}
