package unnamed

import java.util.UUID

/** Hands out new random ids for stored items. */
class IdSource {
    fun newId(): String = UUID.randomUUID().toString()
}
