package unnamed

/** A published vector namespace that matches the chunks: its manifest. */
data class NamespaceReady(@JvmField val manifest: VectorManifestState) : NamespaceState
