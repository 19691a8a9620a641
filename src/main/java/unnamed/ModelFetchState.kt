package unnamed

/** The model-fetch state of the settings view model (Idle / Success / Failure). */
typealias ModelFetchState = ModelState
