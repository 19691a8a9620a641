package unnamed

/** A vector namespace whose build has started but is not published yet. */
data class NamespaceBuilding(@JvmField val manifest: VectorManifestState) : NamespaceState
