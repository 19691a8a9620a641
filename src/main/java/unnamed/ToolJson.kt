package unnamed

import kotlinx.serialization.json.Json

/** The Json the tool code encodes tool payloads and measures tool results with. */
object ToolJson {
    /**
     * ignoreUnknownKeys: payload fields this code does not model are skipped, not rejected.
     */
    @JvmField
    val format: Json = Json { ignoreUnknownKeys = true }
}
