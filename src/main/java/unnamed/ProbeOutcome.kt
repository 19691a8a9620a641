package unnamed

/**
 * What probing a draft MCP server gave: [ProbeSuccess] (the server answered the handshake) or
 * [ProbeFailure] (with the error code).
 */
sealed interface ProbeOutcome : ProbeResult
