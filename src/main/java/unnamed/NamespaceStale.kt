package unnamed

/** The stored vector namespace was built for other chunks or another identity. */
data object NamespaceStale : NamespaceState
