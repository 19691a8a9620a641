/*
 * Small helpers that share only MAX_SSE_LINE_CHARS: MCP error codes, xor-based bit arithmetic,
 * float bit packing, lenient URL decoding, provider checks, progression bounds, thematic-break
 * detection, server-sent-event line reading and worker outcome mapping. readSseLine buffers bytes
 * up to a newline and passes them to toSseLine, which strips one trailing carriage return, decodes
 * UTF-8 and checks the length. executeWorkerResult turns a context provider and a suspending block
 * into SUCCESS, RETRY or FAILURE.
 */
@file:JvmName("ChatUtilsKt")

package unnamed

import unnamed.ModelType as ModelInfo

import io.ktor.utils.io.ByteReadChannel as ByteInputChannel
import io.ktor.utils.io.ClosedByteChannelException as ChannelClosedException
import io.ktor.utils.io.charsets.MalformedInputException as MalformedInputWithMessage
import io.ktor.utils.io.readByte
import java.io.ByteArrayOutputStream
import java.io.EOFException
import java.net.URI
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import java.util.concurrent.CancellationException

const val ZERO = 0

/**
 * Limit in decoded characters. readSseLine allows four bytes per character before decoding, and
 * toSseLine checks the decoded length.
 */
private const val MAX_SSE_LINE_CHARS = 128 * 1024

/**
 * Error code for a failed MCP call: the [ResultException] code, the connect failure's message, or
 * `mcp_request_failed`.
 */
fun errorCode(e: Throwable): String =
    when (e) {
        is ResultException -> e.error.code
        is ConnectFailedException -> e.message ?: "mcp_connect_failed"
        else -> "mcp_request_failed"
    }

/**
 * Remainder with each int read as a bit polynomial and xor as subtraction. modulo(0b1011, 0b11)
 * xors in 0b1100, giving 0b111, then 0b110, giving 1. The top bit of 1 is below y's, so the result
 * is 1. A zero divisor prints an error and returns 0.
 */
fun modulo(
    x: Int,
    y: Int,
): Int {
    if (y == 0) {
        System.err.println("Error: to be divided by 0")
        return 0
    }
    tailrec fun mod(
        x: Int,
        y: Int,
    ): Int {
        if (highestBitIndex(x) >= highestBitIndex(y)) {
            return mod(x xor (y shl highestBitIndex(x) - highestBitIndex(y)), y)
        } else {
            return x
        }
    }
    return mod(x, y)
}

/**
 * Counts unsigned right shifts, starting from -1: 0 gives -1, 8 gives 3 and any negative value
 * gives 31.
 */
fun highestBitIndex(x: Int): Int {
    tailrec fun highestBitIndex(
        x: Int,
        n: Int,
    ): Int =
        if (x == 0) {
            n
        } else {
            highestBitIndex(x.ushr(1), n + 1)
        }
    return highestBitIndex(x, -1)
}

/** Turns two packed ints into the same two values packed as float bits. */
fun Long.normalizeFloatBits(): Long {
    // Each half is converted numerically, so an int 3 becomes the bits of 3.0f. The low half is
    // masked so that sign extension cannot overwrite the high half.
    val hi = java.lang.Float.floatToRawIntBits((this shr 32).toInt().toFloat()).toLong()
    val lo = java.lang.Float.floatToRawIntBits((this and 0xFFFFFFFFL).toInt().toFloat()).toLong() and 0xFFFFFFFFL
    return lo or (hi shl 32)
}

/**
 * On a decoding error, such as a malformed percent escape, the input comes back unchanged.
 */
fun urlDecodeSafe(s: String): String =
    runCatching { URLDecoder.decode(s, StandardCharsets.UTF_8.name()) }.getOrDefault(s)

/**
 * True when [d] is a CUSTOM model whose id contains "deepseek" and whose base URL host is `api.deepseek.com`.
 */
fun isDeepSeekHost(d: PlatformConfig): Boolean {
    if (d.provider == ModelInfo.CUSTOM && d.modelId.contains("deepseek", ignoreCase = true)) {
        val host = runCatching { URI(d.baseUrl.trim()).host }.getOrNull()
        return host.equals("api.deepseek.com", ignoreCase = true)
    }
    return false
}

/**
 * Returns the last value reached when stepping from start toward end: (0, 10, 3) gives 9 and (10,
 * 0, -3) gives 1. If start is already past end for the step's sign, end is returned; a zero step
 * throws. Remainders are shifted to be non-negative because Kotlin's % keeps the dividend's sign.
 */
fun getProgressionLastElement(
    start: Int,
    end: Int,
    step: Int,
): Int {
    if (step > 0) {
        if (start < end) {
            val endMod = end % step
            val endPositive = if (endMod < 0) endMod + step else endMod
            val startMod = start % step
            val difference = (endPositive - (if (startMod < 0) startMod + step else startMod)) % step
            return end - (if (difference < 0) difference + step else difference)
        }
    } else {
        if (step >= 0) {
            throw IllegalArgumentException("Step is zero.")
        }
        if (start > end) {
            val absStep = -step
            val startMod = start % absStep
            val startPositive = if (startMod < 0) startMod + absStep else startMod
            val endMod = end % absStep
            val difference = (startPositive - (if (endMod < 0) endMod + absStep else endMod)) % absStep
            return (if (difference < 0) difference + absStep else difference) + end
        }
    }
    return end
}

/**
 * Scans from i to the end of the sequence. It allows up to three spaces, then '*', '-' or '_',
 * then only that marker, spaces or tabs. At least three markers are needed, the first included, so
 * "- - -" is true and "--x" is false.
 */
fun isThematicBreak(sequence: CharSequence, i: Int): Boolean {
    var marker: Char? = null
    var markerCount = 1
    var start = 0

    for (index in i until sequence.length) {
        val c = sequence[index]
        if (marker == null) {
            when {
                c == '*' || c == '-' || c == '_' -> marker = c
                start < 3 && c == ' ' -> start++
                else -> return false
            }
        } else if (c != marker) {
            if (c == ' ' || c == '\t') continue
            else return false
        } else markerCount++
    }

    return markerCount >= 3
}

/** [isDeepSeekHost] in receiver form (`platform.isDeepSeekHost()`). */
@JvmName("isDeepSeekHostOf")
fun PlatformConfig.isDeepSeekHost(): Boolean = isDeepSeekHost(this)

/**
 * Returns "" for an empty line and null only when the channel ends with nothing buffered. A last
 * line without a newline is still returned.
 */
suspend fun ByteInputChannel.readSseLine(): String? {
    val out = ByteArrayOutputStream()
    while (true) {
        val readByte =
            try {
                readByte()
            } catch (e: EOFException) {
                return if (out.size() != 0) toSseLine(out) else null
            } catch (e: ChannelClosedException) {
                return if (out.size() != 0) toSseLine(out) else null
            }
        if (readByte == '\n'.code.toByte()) {
            return toSseLine(out)
        }
        out.write(readByte.toInt())
        // Caps the bytes before decoding, so an endless line throws before it is fully buffered.
        if (out.size() > MAX_SSE_LINE_CHARS * 4) {
            throw MalformedInputWithMessage("SSE line exceeds $MAX_SSE_LINE_CHARS characters")
        }
    }
}

fun toSseLine(out: ByteArrayOutputStream): String {
    val bytes = out.toByteArray()
    val end = if (bytes.isNotEmpty() && bytes.last() == '\r'.code.toByte()) {
        bytes.size - 1
    } else {
        bytes.size
    }
    val line = String(bytes, 0, end, StandardCharsets.UTF_8)
    if (line.length > MAX_SSE_LINE_CHARS) {
        throw MalformedInputWithMessage("SSE line exceeds $MAX_SSE_LINE_CHARS characters")
    }
    return line
}

/**
 * Provider errors that are IllegalArgumentException, IllegalStateException or ClassCastException
 * mean FAILURE; other provider errors mean RETRY. In the block, SkipWorkException counts as
 * SUCCESS, IllegalArgumentException as FAILURE and anything else as RETRY.
 */
suspend fun executeWorkerResult(provider: () -> Any?, block: suspend (RepairContext) -> Any?): WorkResult {
    val context: RepairContext
    try {
        context = provider() as RepairContext
    } catch (e: CancellationException) {
        throw e
    } catch (e: IllegalArgumentException) {
        return WorkResult.FAILURE
    } catch (e: IllegalStateException) {
        return WorkResult.FAILURE
    } catch (e: ClassCastException) {
        return WorkResult.FAILURE
    } catch (e: Throwable) {
        return WorkResult.RETRY
    }
    return try {
        block(context)
        WorkResult.SUCCESS
    } catch (e: CancellationException) {
        throw e
    } catch (e: SkipWorkException) {
        WorkResult.SUCCESS
    } catch (e: IllegalArgumentException) {
        WorkResult.FAILURE
    } catch (e: Throwable) {
        WorkResult.RETRY
    }
}
