package unnamed

/** The reasoning level as the request builders name it: the same values as [ModelDescriptor]. */
typealias ReasoningPreset = ModelDescriptor
