package unnamed

/**
 * The event channel the first commit's request functions (RequestCoroutine.kt) and their stream
 * handlers send into: the producer side of the channelFlow a provider stream is read from
 * (ProviderChatStreams.kt, AnthropicMessageStreams.kt). Chunks and error events share it.
 */
typealias ClientService = kotlinx.coroutines.channels.SendChannel<Any?>
