package unnamed

/** Who wrote a tool-loop history entry: the model (a tool request) or a tool (its result). */
enum class HistoryRole { Model, Tool }
