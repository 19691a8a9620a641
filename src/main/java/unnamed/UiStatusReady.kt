package unnamed

/** Models were fetched; count is the number of enabled (selectable) models. */
data class UiStatusReady(@JvmField val count: Int) : UiStatus
