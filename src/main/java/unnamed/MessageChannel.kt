package unnamed

import kotlinx.coroutines.channels.SendChannel

/**
 * Offers a value to a channel without suspending (the real trySend): Unit when it was taken,
 * ChannelClosed (with the close cause) when the channel is closed, ChannelFailure when it is full.
 */
object MessageChannel {
    @JvmStatic
    fun offer(channel: SendChannel<Any?>, element: Any?): Any {
        val result = channel.trySend(element)
        // Success is tested first, and a closed channel is told apart from a full one. The close
        // cause may be null.
        return when {
            result.isSuccess -> Unit
            result.isClosed -> ChannelClosed(result.exceptionOrNull())
            else -> ChannelFailure()
        }
    }
}
