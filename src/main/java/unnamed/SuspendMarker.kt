package unnamed

/**
 * The real COROUTINE_SUSPENDED marker for Kotlin state machines that name it as
 * `CoroutineSingletons.COROUTINE_SUSPENDED` (the real enum is internal to the stdlib; such a file
 * imports this object under that name).
 */
object SuspendMarker {
    /**
     * This is the same object as the stdlib marker, so identity checks against it in a state
     * machine hold.
     */
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
