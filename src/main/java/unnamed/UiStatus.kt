package unnamed

/**
 * Status of a provider check or model fetch shown by the setup and settings screens: idle,
 * loading, verifying, success (with a message), ready (with the number of usable models) or
 * error (with a message, and whether the user can go on anyway).
 */
sealed interface UiStatus
