package unnamed

/** The request options the send pipelines hand on (selectPipeline's name for them). */
typealias SendCallbacks = ChatRequestExtras
