package unnamed

/** The end of a one-shot stream with the token usage the server reported (null when none came). */
data class CompletedEvent(val usage: ProviderUsage?) : OneShotEvent
