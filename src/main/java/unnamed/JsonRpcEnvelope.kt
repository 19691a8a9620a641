package unnamed

import kotlin.Unit
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive

/**
 * A JSON-RPC message as read from or written to the wire: the whole JSON object. Requests and
 * notifications have a method; requests and responses have an id; a response has a result or an
 * error.
 */
class JsonRpcEnvelope(@JvmField val json: JsonObject) : JsonRpcMessage {
    val method: String? get() = (json["method"] as? JsonPrimitive)?.contentOrNull

    val id: JsonPrimitive? get() = json["id"] as? JsonPrimitive

    val isRequest: Boolean get() = method != null && id != null

    val isNotification: Boolean get() = method != null && id == null

    val isResponse: Boolean get() = method == null && id != null && ("result" in json || "error" in json)

    val params: JsonObject? get() = json["params"] as? JsonObject

    override fun equals(other: Any?): Boolean = other is JsonRpcEnvelope && other.json == json

    override fun hashCode(): Int = json.hashCode()

    override fun toString(): String = json.toString()
}
