package unnamed

/** The history retriever's name for how a recall was produced (none, disabled, lexical, semantic, hybrid, failed). */
typealias RetrievalMode = ValidationMode
