/*
 * Loose top-level helpers with no shared state: header-map conversion, big-endian byte packing,
 * packing a handle position into one Long, a key-flag test, session negotiation with teardown, and
 * tool-call map lookups. The tool-call helpers log a tag and return null when the map has the
 * wrong shape.
 */
package unnamed

import android.view.KeyEvent
import kotlin.math.max

fun currentThreadId(): Long = Thread.currentThread().id

fun toMultiMap(headers: MultiValueHeaders): HeaderMap {
    val builder = HeaderMapBuilder(1)
    for (name in headers.nameSet) {
        // A name whose value list is null is still added, with no values.
        val values = headers.getValues(name) ?: emptyList()
        builder.appendAll(HeaderNormalizer.normalize(name, 0, 0, 15), values.map { HeaderNormalizer.normalize(it, 0, 0, 11) })
    }
    return builder.build()
}

/** Writes two table bytes for each source byte from [startIndex] down to the last requested byte. */
fun encodeShortsChunk(value: Long, destination: ByteArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
    var index = destinationOffset
    // Reading the value's bytes from most significant down, startIndex 0 and endIndex 2 give
    // byteIndex 7 then 6. Those are shifts 56 and 48, which produce four output bytes.
    for (byteIndex in 7 - startIndex downTo 8 - endIndex) {
        val sh = ShortTable.table[((value shr (byteIndex shl 3)) and 0xFF).toInt()].toInt()
        destination[index++] = (sh shr 8).toByte()
        destination[index++] = sh.toByte()
    }
}

/**
 * Reads eight bytes big-endian, and masking each with 0xFF stops sign extension. For example,
 * bytes 0,0,0,0,0,0,0x01,0xFF give 511. offset + 7 must lie inside the array.
 */
fun readLong(offset: Int, bytes: ByteArray): Long = (bytes[offset].toLong() and 0xFF shl 56) or (bytes[offset + 1].toLong() and 0xFF shl 48) or (bytes[offset + 2].toLong() and 0xFF shl 40) or (bytes[offset + 3].toLong() and 0xFF shl 32) or (bytes[offset + 4].toLong() and 0xFF shl 24) or (bytes[offset + 5].toLong() and 0xFF shl 16) or (bytes[offset + 6].toLong() and 0xFF shl 8) or (bytes[offset + 7].toLong() and 0xFF shl 0)

fun computePosition(layoutResult: TextLayoutResult, offset: Int, isStartHandle: Boolean, areHandlesCrossed: Boolean): Long {
    val layout = layoutResult.layout
    val size = layoutResult.size
    val line = layout.lineOf(offset)
    // Unspecified position: both packed coordinates are NaN.
    if (line >= layout.lineCount) return 0x7FC000007FC00000L
    // The start handle, or the end handle when the handles are crossed, is measured at offset
    // itself. The other case uses the preceding character, floored at 0.
    val directionOffset = if ((isStartHandle && !areHandlesCrossed) || (!isStartHandle && areHandlesCrossed)) offset else max(offset - 1, 0)
    val x = layoutResult.horizontalPosition(offset, layoutResult.lineStart(directionOffset) == layoutResult.lineEnd(offset))
        .coerceIn(0f, (size shr 32).toInt().toFloat())
    val y = layout.lineBottom(line).coerceIn(0f, (size and 0xFFFFFFFFL).toInt().toFloat())
    // x fills the high 32 bits and y the low 32, as raw float bits, in the same layout that size
    // uses for width and height.
    return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
}

fun isKeepTouchFlag(event: KeyEvent): Boolean = (event.flags and 2) == 2

suspend fun negotiateSession(
    connection: TransportConnection,
    input: ByteStream,
    output: ByteStream,
    config: HandshakeConfig,
    context: SessionContext,
): NegotiatedSession {
    val negotiator = HandshakeNegotiator(input, output, config, context)
    try {
        negotiator.negotiate()
    } catch (cause: Throwable) {
        // Tear down the failed negotiation; cleanup errors are ignored so the original cause is rethrown.
        val cleaned = runCatching {
            negotiator.readerJob.cancel(null)
            negotiator.outputChannel.close(null)
            negotiator.workerJob.join()
        }.isSuccess
        // The connection is closed only when all three teardown steps completed, and an error
        // while closing it is ignored.
        if (cleaned) {
            runCatching { connection.close() }
        }
        if (cause is EndOfStreamException) throw NegotiationException("Negotiation failed due to EOS", cause)
        throw cause
    }
    return NegotiatedSession(negotiator, connection, context)
}

fun parseToolCalls(call: ToolCallMap, loader: Loader): List<*>? {
    if (getToolCallString(call, "type") == "tool_calls") {
        val value = call.get("tool_calls") as ToolCallValue?
        if (value == null) return emptyList<Any>()
        val array = value as? ToolCallArray
        if (array != null) {
            val elements = JsonArraySequence(1, array)
            val mapper = ToolCallMapper(13, loader)
            val mapped = MappedSequence(elements, mapper, 3)
            val nullFilter = NullFilter(20)
            val filtered = FilteredSequence(mapped, false, nullFilter)
            return ToolCallResolver.resolve(SequenceIterable(1, filtered), loader)
        }
        Logger2.t("tool_calls_array_expected")
        return null
    }
    Logger2.t("tool_call_type_expected")
    return null
}

fun invokeToolCall(codec: JsonCodec, typeKey: String, call: ToolCallMap, deserializer: ToolCallDeserializer): Any? {
    return ToolCallTreeDecoder(codec, call, typeKey, deserializer.descriptor).decodeValue(deserializer)
}

fun getToolCallString(call: ToolCallMap, key: String): String? {
    val value = call.get(key) as ToolCallValue?
    if (value == null) return null
    val primitive = value as? ToolCallString
    // A missing key returns null without logging. Any value that is not a string primitive is
    // logged with its key.
    if (primitive != null) {
        if (primitive.isString) {
            return if (primitive is NullValue) null else primitive.content
        }
        Logger2.t("tool_call_string_expected:$key")
        return null
    }
    Logger2.t("tool_call_string_expected:$key")
    return null
}

fun copyOf(insets: Insets): InsetsSnapshot = InsetsSnapshot(insets.left, insets.top, insets.right, insets.bottom)

fun throwExpectedAt(input: String, index: Int, expected: String) {
    // Always throws. An index outside input fails earlier with the StringIndexOutOfBoundsException
    // from input[index].
    throw IllegalArgumentException("Expected $expected at index $index, but was '${input[index]}'")
}
