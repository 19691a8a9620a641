@file:JvmName("ChatUtilsKt")

package unnamed

import unnamed.ModelType as ModelInfo

import java.net.URI
import java.net.URLDecoder
import java.nio.charset.StandardCharsets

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

fun modulo(
    x: Int,
    y: Int,
): Int {
    if (y == 0) {
        // A zero divisor is reported and gives 0 rather than throwing.
        System.err.println("Error: to be divided by 0")
        return 0
    }
    tailrec fun mod(
        x: Int,
        y: Int,
    ): Int {
        // This is a remainder over GF(2), with ints treated as polynomials: the divisor is shifted
        // under the top bit of x and XORed in until x has a lower degree than y. For example,
        // mod(0b1011, 0b11) runs 1011 -> 0011 -> 0000, giving 0.
        if (highestBitIndex(x) >= highestBitIndex(y)) {
            return mod(x xor (y shl highestBitIndex(x) - highestBitIndex(y)), y)
        } else {
            return x
        }
    }
    return mod(x, y)
}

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
    // Starting from -1 gives the index of the top set bit, and -1 for 0. For example, 8 gives 3.
    return highestBitIndex(x, -1)
}

/** Turns two packed ints into the same two values packed as float bits. */
fun Long.normalizeFloatBits(): Long {
    // Each 32-bit half is read as a signed int and replaced by its float's raw bits. For example,
    // a high half of 2 becomes 0x40000000.
    val hi = java.lang.Float.floatToRawIntBits((this shr 32).toInt().toFloat()).toLong()
    // The low half is masked so that sign extension cannot overwrite the high half.
    val lo = java.lang.Float.floatToRawIntBits((this and 0xFFFFFFFFL).toInt().toFloat()).toLong() and 0xFFFFFFFFL
    return lo or (hi shl 32)
}

fun urlDecodeSafe(s: String): String =
    runCatching { URLDecoder.decode(s, StandardCharsets.UTF_8.name()) }.getOrDefault(s)

/**
 * True when [d] is a CUSTOM model whose id contains "deepseek" and whose base URL host is `api.deepseek.com`.
 */
fun isDeepSeekHost(d: PlatformConfig): Boolean {
    if (d.provider == ModelInfo.CUSTOM && d.modelId.contains("deepseek", ignoreCase = true)) {
        // A URL that cannot be parsed gives a null host, and String?.equals with null is false.
        val host = runCatching { URI(d.baseUrl.trim()).host }.getOrNull()
        return host.equals("api.deepseek.com", ignoreCase = true)
    }
    return false
}

fun getProgressionLastElement(
    start: Int,
    end: Int,
    step: Int,
): Int {
    if (step > 0) {
        if (start < end) {
            // Computes the last value a stepped progression actually reaches, which may fall short
            // of end. For example, start 1, end 10, step 4 gives a difference of (2 - 1) % 4 = 1,
            // so the result is 9.
            val endMod = end % step
            // The % operator keeps the sign of the dividend, so negative remainders are shifted
            // into 0 until step before they are compared.
            val endPositive = if (endMod < 0) endMod + step else endMod
            val startMod = start % step
            val difference = (endPositive - (if (startMod < 0) startMod + step else startMod)) % step
            return end - (if (difference < 0) difference + step else difference)
        }
    } else {
        // At this point step is 0 or negative, and only zero is rejected.
        if (step >= 0) {
            throw IllegalArgumentException("Step is zero.")
        }
        if (start > end) {
            // Mirrors the ascending case. For example, start 10, end 1, step -4 gives a difference
            // of (2 - 1) % 4 = 1, so the result is 1 + 1 = 2.
            val absStep = -step
            val startMod = start % absStep
            val startPositive = if (startMod < 0) startMod + absStep else startMod
            val endMod = end % absStep
            val difference = (startPositive - (if (endMod < 0) endMod + absStep else endMod)) % absStep
            return (if (difference < 0) difference + absStep else difference) + end
        }
    }
    // An empty progression, where start is already past end in the step's direction, returns end
    // unchanged.
    return end
}

fun isThematicBreak(sequence: CharSequence, i: Int): Boolean {
    var marker: Char? = null
    var markerCount = 1
    var start = 0

    // Up to three leading spaces are allowed before the marker. After that, only the same marker,
    // spaces and tabs may follow.
    for (index in i until sequence.length) {
        val c = sequence[index]
        // markerCount starts at 1 because the first marker is counted when it is found.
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

    // An empty or all-space line never sets a marker, but still returns true because markerCount
    // starts at 1.
    return markerCount >= 3
}

/** [isDeepSeekHost] in receiver form (`platform.isDeepSeekHost()`). */
@JvmName("isDeepSeekHostOf")
fun PlatformConfig.isDeepSeekHost(): Boolean = isDeepSeekHost(this)
