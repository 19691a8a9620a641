package unnamed

/**
 * Which model a local feature (memory, titles, summaries) should use, as stored in the
 * preferences: none chosen (IdentityAbsent: the first eligible model), a frozen platform and
 * model (ItemArgs), or a stored choice missing one of its parts (IncompleteIdentity).
 */
sealed interface ModelIdentity
