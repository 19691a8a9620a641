package unnamed

/** A read of the history projection: its SQL with '?' placeholders and the values bound to them, in order. */
class HistorySearchQuery(
    @JvmField val sql: String,
    @JvmField val args: Array<out Any?>,
    @JvmField val kind: Int,
)
