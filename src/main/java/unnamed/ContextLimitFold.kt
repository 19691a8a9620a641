package unnamed

/** The name ContextFoldCheckpointer gives the context-fold job payload it encodes. */
typealias ContextLimitFold = ChainState
