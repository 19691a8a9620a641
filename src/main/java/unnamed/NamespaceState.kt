package unnamed

/** Where the vector namespace of a recall stands: ready (with its manifest), being built, missing or stale. */
sealed interface NamespaceState
