package unnamed

/**
 * What the one-shot streams of the provider clients yield to ModelDispatcher (createRequest,
 * createResponse, generateContent): pieces of the answer text, then once the usage the server
 * reported (null when it sent none).
 */
sealed interface OneShotEvent
