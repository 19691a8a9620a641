package unnamed

/** How long an [ExclusiveRunner] request stays active. */
enum class RequestDuration { Short, Long, Indefinite }
