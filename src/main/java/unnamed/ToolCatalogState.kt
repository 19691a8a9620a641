package unnamed

/** The agent repository's tool state; snapshot is the catalog as it stands now. */
class ToolCatalogState {
    /**
     * Each read builds a new catalog from the built-in defaults only.
     */
    val snapshot: ToolCatalogSnapshot
        get() = ToolCatalogSnapshot(ToolCatalog.ofBuiltins())
}
