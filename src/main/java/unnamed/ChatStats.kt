package unnamed

/** The request statistics the send pipeline logs a request under: the prompt trace key. */
typealias ChatStats = ModelId
