package unnamed

/**
 * The platform list as the settings view model's chat state holds it: the platforms
 * (pendingAttachments), the stored details of each by platform id (pendingContextMessages) and the
 * agent UI commands pending for the screen.
 */
data class ChatUiState(
    @JvmField val pendingAttachments: List<PlatformConfig> = emptyList(),
    @JvmField val pendingContextMessages: Map<Int, Any?> = emptyMap(),
    @JvmField val agentUiCommands: Set<Any> = emptySet(),
)
