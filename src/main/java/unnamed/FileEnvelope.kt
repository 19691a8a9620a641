package unnamed

import kotlinx.serialization.Serializable

/**
 * A reply that wraps a file object: {"file":{"id":...}}.
 */
@Serializable
data class FileEnvelope(val file: FileRef) {
    /**
     * Has its own serializer. An id missing from the JSON fails decoding, since it has no default.
     */
    @Serializable
    data class FileRef(val id: String)
}
