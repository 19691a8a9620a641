package unnamed

/** The tool catalog as it stood when the snapshot was taken. */
class ToolCatalogSnapshot(val catalog: ToolCatalog)
