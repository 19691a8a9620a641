package unnamed

import kotlin.Unit
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonObject

/**
 * Reads any JSON-RPC object into a [JsonRpcEnvelope] and writes one back unchanged. A message
 * that is not a JSON object, or lacks "jsonrpc": "2.0", is rejected.
 */
object JsonRpcMessageSerializer : KSerializer<JsonRpcMessage> {
    private val delegate = JsonObject.serializer()

    override val descriptor: SerialDescriptor = delegate.descriptor

    override fun deserialize(decoder: Decoder): JsonRpcMessage {
        val json = delegate.deserialize(decoder)
        val version = (json["jsonrpc"] as? kotlinx.serialization.json.JsonPrimitive)?.content
        if (version != "2.0") throw SerializationException("Not a JSON-RPC 2.0 message: $json")
        return JsonRpcEnvelope(json)
    }

    override fun serialize(encoder: Encoder, value: JsonRpcMessage) {
        val envelope = value as? JsonRpcEnvelope ?: throw SerializationException("Cannot write ${value::class.java.name} as JSON-RPC")
        delegate.serialize(encoder, envelope.json)
    }
}
