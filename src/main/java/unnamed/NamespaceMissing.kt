package unnamed

/** No vector namespace has been built for the key. */
data object NamespaceMissing : NamespaceState
