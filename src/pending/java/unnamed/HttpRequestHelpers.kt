/*
 * Serializes HTTP/1.1 requests onto byte channels and holds a few unrelated Android text and view
 * helpers. writeHeaders emits the request line, the header block and a blank line. writeBody then
 * streams the body, either directly or through a chunked-encoding channel, and openTunnel sends a
 * CONNECT request and checks the proxy's reply before any of that runs. The URL builder helpers
 * copy between RequestBuilder and RequestUrl, and the validators reject header names and values
 * outside printable ASCII. The remaining functions handle Compose-style units and resources,
 * view-tree owner lookup, and a bidi-aware search for the text offset whose segment matches a
 * rectangle.
 */
package unnamed

import kotlin.Unit

import android.content.Context
import android.graphics.RectF
import android.net.Uri
import android.text.Layout
import android.view.View
import java.io.EOFException
import java.io.IOException
import kotlin.math.ceil

/**
 * Returns once the writer is launched, so the body may still be in flight when it returns. A
 * NoBody request only closes output, and writeContent relies on that early return.
 */
fun writeBody(
    request: HttpRequestData,
    output: ByteWriteChannel,
    callContext: CoroutineContext,
) {
    val body = unwrapContent(request.body)
    val headers = request.headers
    if (body is NoBody) {
        output.close()
        return
    }
    val contentLength = headers["Content-Length"] ?: body.contentLength?.toString()
    val contentEncoding = headers["Transfer-Encoding"]
    val responseEncoding = body.headers["Transfer-Encoding"]
    // Streams straight to output only when a length is known and neither header map asks for
    // chunked. For example, a missing Content-Length header with a null body.contentLength takes
    // the chunked path.
    val chunkedJob = if (contentLength != null && responseEncoding != "chunked" && contentEncoding != "chunked") {
        null
    } else {
        // encodeChunked reads from the reader's fresh ByteChannel and writes to output, so body
        // bytes pass through it before reaching the socket.
        GlobalScope.reader(callContext, ByteChannel(false)) {
            encodeChunked(output, channel)
        }
    }
    // The body writer targets the chunked job's channel when there is one, and otherwise output
    // itself.
    val channel = chunkedJob?.channel ?: output
    // Closing the channel after writeContent is what marks the end of the body for whichever side
    // reads it.
    CoroutineScope(callContext + CoroutineName("cio-client-body-writer")).launch {
        writeContent(body, channel)
        channel.flushAndClose()
    }
}

/**
 * Builds the whole head in one packet and writes it with a single writePacket and flush. On any
 * failure the output is closed only if closeChannel is set, and the error is always rethrown.
 */
suspend fun writeHeaders(
    request: HttpRequestData,
    output: ByteWriteChannel,
    overProxy: Boolean,
    closeChannel: Boolean,
) {
    val requestLine = DelegatingAdapter(18)
    val packet = requestLine.packet
    val method = request.method
    val url = prepareUrl(request.url)
    val headers = request.headers
    val body = request.body
    val contentLength = headers["Content-Length"] ?: body.contentLength?.toString()
    val contentEncoding = headers["Transfer-Encoding"]
    val responseEncoding = body.headers["Transfer-Encoding"]
    // Uses the same rule as writeBody. An unknown length, or "chunked" in either the request or
    // the body headers, means chunked.
    val chunked = contentLength == null || responseEncoding == "chunked" || contentEncoding == "chunked"
    val expect = headers["Expect"]
    try {
        // an empty path is sent as "/"
        val normalizedUrl = if (url.pathSegments.isEmpty()) {
            // Copies every URL part into a builder so that only the path changes before the URL is
            // rebuilt.
            val urlBuilder = RequestBuilder()
            fillBuilderFromUrl(urlBuilder, url)
            urlBuilder.setPath("/")
            urlBuilder.build()
        } else {
            url
        }
        // Through a proxy the full URL string is the target. Otherwise only the path and query
        // produced by buildRequestTarget are sent.
        requestLine.writeTriple(
            method,
            if (overProxy) normalizedUrl.urlString else buildRequestTarget(normalizedUrl),
            HttpVersion.HTTP_1_1.toString(),
        )
        // A caller-supplied Host header wins. Otherwise the port is left out when it equals the
        // protocol default, so port 80 on http gives "h" and 8080 gives "h:8080".
        if (!headers.contains("Host")) {
            requestLine.writeHeaderLine(
                "Host",
                if (url.protocol.defaultPort == url.port) url.host else hostHeaderValue(url),
            )
        }
        val hasNoBody = body is NoBody
        // A method in methodsWithoutBody that carries NoBody gets no Content-Length, even when a
        // length is known.
        if (contentLength != null && (method !in methodsWithoutBody || !hasNoBody)) {
            requestLine.writeHeaderLine("Content-Length", contentLength)
        }
        mergeHeaders(headers, body) { key, value ->
            requestLine.writeHeaderLine(key, value)
        }
        // Adds the chunked header only when neither header map names an encoding and a real body
        // exists.
        if (chunked && contentEncoding == null && responseEncoding == null && body !is NoBody) {
            requestLine.writeHeaderLine("Transfer-Encoding", "chunked")
        }
        if (expect != null && body !is NoBody) {
            requestLine.writeHeaderLine("Expect", expect)
        }
        // CR (13) and LF (10) form the empty line that ends the header block.
        packet.writeByte(13)
        packet.writeByte(10)
        output.writePacket(packet)
        output.flush()
    } catch (cause: Throwable) {
        if (closeChannel) {
            output.flushAndClose()
        }
        throw cause
    }
}

fun parseUrl(url: String): RequestUrl {
    val builder = RequestBuilder()
    builder.takeFrom(url)
    return builder.build()
}

/**
 * Ceiling first, then round, so 2.1 gives 3 and -2.5 gives -2.
 */
fun roundUpToInt(f: Float): Int {
    return Math.round(ceil(f))
}

/**
 * Names and values are stored alternately in one flat list. Only the value is trimmed and neither
 * is validated.
 */
fun addLenient(builder: HeaderListBuilder, name: String, value: String) {
    val namesAndValues = builder.namesAndValues
    namesAndValues.add(name)
    namesAndValues.add(value.trim())
}

suspend fun updateValue(store: KeyValueStore, key: String) {
    store.update(key, KeyValueUpdate(20))
}

/**
 * Walks upward through tags and stops at the first owner found. It returns null once the parent is
 * null or is not a View.
 */
fun findOwnerInParents(view: View): ViewTreeOwner? {
    var current: View? = view
    while (current != null) {
        val owner = current.getTag(R.id.view_tree_view_model_store_owner) as? ViewTreeOwner
        if (owner != null) return owner
        val parent = parentOrViewTreeDisjointParent(current)
        current = parent as? View
    }
    return null
}

/**
 * The array interleaves bounds, with the left edge of character k at 2k and its right edge at
 * 2k+1. For example, startOffset 7 with lineStart 5 reads index 5.
 */
fun getRightBound(
    startOffset: Int,
    lineStart: Int,
    array: FloatArray,
): Float {
    val offset = startOffset - lineStart
    return array[offset + offset + 1]
}

fun buildRequestTarget(url: RequestUrl): String {
    return buildString {
        val rawPath = url.path
        val q = url.query
        val addQueryMarker = url.hasQueryMarker
        // A non-blank relative path gets a leading slash, while a blank path stays empty. For
        // example, "a/b" with query "x=1" gives "/a/b?x=1".
        if (rawPath.isNotBlank() && !rawPath.startsWith("/")) {
            append('/')
        }
        append(rawPath)
        // A "?" is kept even for an empty query when hasQueryMarker is set.
        if (q.isNotEmpty() || addQueryMarker) {
            append("?")
        }
        append(q)
    }
}

/**
 * Always includes the port, unlike the Host logic in writeHeaders.
 */
fun hostHeaderValue(url: RequestUrl): String {
    return "${url.host}:${url.port}"
}

/**
 * The constant sets only bit 32, leaving the low 32 bits free for the float.
 */
fun spFromDouble(value: Double): Long {
    return packTextUnit(value.toFloat(), 4294967296L)
}

fun spFromInt(value: Int): Long {
    return packTextUnit(value.toFloat(), 4294967296L)
}

// Finds the first (getStart) or last matching segment offset of a line whose bounds satisfy the inclusion strategy.
fun findOffsetForRectInLine(
    textLayout: TextLayout,
    layout: Layout,
    layoutHelper: LayoutHelper,
    lineIndex: Int,
    rect: RectF,
    segmentFinder: SegmentFinder,
    inclusionStrategy: RectPredicate,
    getStart: Boolean,
): Int {
    val lineTop = layout.getLineTop(lineIndex)
    val lineBottom = layout.getLineBottom(lineIndex)
    val lineStart = layout.getLineStart(lineIndex)
    val lineEnd = layout.getLineEnd(lineIndex)
    // An empty line has no character bounds, so no offset can match.
    if (lineStart == lineEnd) {
        return -1
    }
    val arraySize = (lineEnd - lineStart) * 2
    val horizontalBounds = FloatArray(arraySize)
    val textLayoutLayout = textLayout.layout
    var offset = textLayoutLayout.getLineStart(lineIndex)
    val endOffset = textLayout.getLineEnd(lineIndex)
    // Fails if the text layout's line holds more characters than the layout line the array was
    // sized from.
    if (arraySize < (endOffset - offset) * 2) {
        throwIllegalArgumentException("array.size - arrayStart must be greater or equal than (endOffset - startOffset) * 2")
    }
    val cache = HorizontalPositionCache(textLayout)
    // A paragraph direction of 1 marks a left-to-right line.
    val isLtrLine = textLayoutLayout.getParagraphDirection(lineIndex) == 1
    var index = 0
    while (offset < endOffset) {
        val isRtlChar = textLayoutLayout.isRtlCharAt(offset)
        val left: Float
        val right: Float
        // Each branch picks which cache position is the left edge. The last argument is true only
        // when the character's direction matches the line's direction.
        if (isLtrLine && !isRtlChar) {
            left = cache.get(offset, false, false, true)
            right = cache.get(offset + 1, true, true, true)
        } else if (isLtrLine && isRtlChar) {
            right = cache.get(offset, false, false, false)
            left = cache.get(offset + 1, true, true, false)
        } else if (isRtlChar) {
            right = cache.get(offset, false, false, true)
            left = cache.get(offset + 1, true, true, true)
        } else {
            left = cache.get(offset, false, false, false)
            right = cache.get(offset + 1, true, true, false)
        }
        horizontalBounds[index] = left
        horizontalBounds[index + 1] = right
        index += 2
        offset++
    }

    val helperLayout = layoutHelper.layout
    val runLineStart = helperLayout.getLineStart(lineIndex)
    val runLineEnd = helperLayout.getLineEnd(lineIndex)
    val paragraphIndex = layoutHelper.getParagraphForOffset(runLineStart, false)
    val paragraphStart = layoutHelper.getParagraphStart(paragraphIndex)
    val bidi = layoutHelper.analyzeBidi(paragraphIndex)
    // Run offsets from the line bidi are relative to the line, so runLineStart is added back. An
    // odd run level marks a right-to-left run.
    val lineBidi = bidi?.createLineBidi(runLineStart - paragraphStart, runLineEnd - paragraphStart)
    val runs = if (lineBidi != null) {
        Array(lineBidi.runCount) { i ->
            BidiRun(
                lineBidi.getRunStart(i) + runLineStart,
                lineBidi.getRunLimit(i) + runLineStart,
                lineBidi.getRunLevel(i) % 2 == 1,
            )
        }
    } else {
        // With no bidi data the whole line is one run, taking its direction from its first
        // character.
        arrayOf(BidiRun(runLineStart, runLineEnd, helperLayout.isRtlCharAt(runLineStart)))
    }

    // The start search scans runs first to last and the end search scans last to first. The first
    // non-negative result wins.
    val runIndices = if (getStart) 0..runs.size - 1 else runs.size - 1 downTo 0
    for (runIndex in runIndices) {
        val run = runs[runIndex]
        val isRtl = run.isRtl
        var start = run.start
        var end = run.end
        // A right-to-left run's visual left edge belongs to its last character and its right edge
        // to its first.
        val runLeft = if (isRtl) {
            horizontalBounds[(end - 1 - lineStart) * 2]
        } else {
            horizontalBounds[(start - lineStart) * 2]
        }
        val runRight = if (isRtl) {
            getRightBound(start, lineStart, horizontalBounds)
        } else {
            getRightBound(end - 1, lineStart, horizontalBounds)
        }
        val left = rect.left
        val found = if (getStart) {
            run search@{
                // A run that does not overlap the rectangle horizontally cannot contain a match.
                if (runRight < left) return@search -1
                val right = rect.right
                if (runLeft > right) return@search -1
                // If the rectangle begins before the run's leading edge, the search starts at the
                // run start. Otherwise a binary search finds the character at rect.left; for
                // example, with a left-to-right run 10..20 and rect.left between the lefts of 14
                // and 15, the result is 14.
                val firstOffset = if (!isRtl && left <= runLeft || isRtl && right >= runRight) {
                    start
                } else {
                    var high = end
                    var low = start
                    while (high - low > 1) {
                        val middle = (high + low) / 2
                        val position = horizontalBounds[(middle - lineStart) * 2]
                        if (!isRtl && position > rect.left || isRtl && position < rect.right) {
                            high = middle
                        } else {
                            low = middle
                        }
                    }
                    if (isRtl) high else low
                }
                // Snaps to the segment containing firstOffset. It takes the next end boundary and
                // then that segment's start, clipped to the run.
                var segmentEnd = segmentFinder.nextEndBoundary(firstOffset)
                if (segmentEnd == -1) return@search -1
                val segmentStart = segmentFinder.previousStartBoundary(segmentEnd)
                if (segmentStart >= end) return@search -1
                if (segmentStart >= start) {
                    start = segmentStart
                }
                if (segmentEnd > end) {
                    segmentEnd = end
                }
                // The segment rectangle spans the full line height, and only its horizontal edges
                // come from character bounds.
                val segmentRect = RectF(0.0f, lineTop.toFloat(), 0.0f, lineBottom.toFloat())
                while (true) {
                    segmentRect.left = if (isRtl) {
                        horizontalBounds[(segmentEnd - 1 - lineStart) * 2]
                    } else {
                        horizontalBounds[(start - lineStart) * 2]
                    }
                    val segmentRight: Float
                    if (isRtl) {
                        segmentRight = getRightBound(start, lineStart, horizontalBounds)
                    } else {
                        // segmentEnd is exclusive, so it steps back to the segment's last
                        // character to read its right edge.
                        segmentEnd--
                        segmentRight = getRightBound(segmentEnd, lineStart, horizontalBounds)
                    }
                    segmentRect.right = segmentRight
                    if (inclusionStrategy.test(segmentRect, rect) as Boolean) {
                        // Returns the start offset of the first segment the inclusion strategy
                        // accepts.
                        return@search start
                    }
                    // Moves to the next segment and stops at the run end or when no boundary is
                    // left.
                    start = segmentFinder.nextStartBoundary(start)
                    if (start == -1 || start >= end) {
                        break
                    }
                    segmentEnd = segmentFinder.nextEndBoundary(start)
                    if (segmentEnd > end) {
                        segmentEnd = end
                    }
                }
                -1
            }
        } else {
            run search@{
                if (runRight < left) return@search -1
                val right = rect.right
                if (runLeft > right) return@search -1
                // Mirrors the start search from the other side. It begins at the run's last
                // character when the rectangle covers the trailing edge.
                val lastOffset = if (!isRtl && right >= runRight || isRtl && left <= runLeft) {
                    end - 1
                } else {
                    var high = end
                    var low = start
                    while (high - low > 1) {
                        val middle = (high + low) / 2
                        val position = horizontalBounds[(middle - lineStart) * 2]
                        if (!isRtl && position > rect.right || isRtl && position < rect.left) {
                            high = middle
                        } else {
                            low = middle
                        }
                    }
                    if (isRtl) high else low
                }
                // Passing lastOffset + 1 makes previousStartBoundary return the start of the
                // segment that contains lastOffset.
                var segmentStart = segmentFinder.previousStartBoundary(lastOffset + 1)
                if (segmentStart == -1) return@search -1
                val segmentEnd = segmentFinder.nextEndBoundary(segmentStart)
                if (segmentEnd <= start) return@search -1
                if (segmentStart < start) {
                    segmentStart = start
                }
                if (segmentEnd <= end) {
                    end = segmentEnd
                }
                val segmentRect = RectF(0.0f, lineTop.toFloat(), 0.0f, lineBottom.toFloat())
                while (true) {
                    segmentRect.left = if (isRtl) {
                        horizontalBounds[(end - 1 - lineStart) * 2]
                    } else {
                        horizontalBounds[(segmentStart - lineStart) * 2]
                    }
                    segmentRect.right = if (isRtl) {
                        getRightBound(segmentStart, lineStart, horizontalBounds)
                    } else {
                        getRightBound(end - 1, lineStart, horizontalBounds)
                    }
                    if (inclusionStrategy.test(segmentRect, rect) as Boolean) {
                        // Returns the exclusive end offset of the last accepted segment.
                        return@search end
                    }
                    // Steps back one segment and stops once it would fall at or before the run
                    // start.
                    end = segmentFinder.previousEndBoundary(end)
                    if (end == -1 || end <= start) {
                        break
                    }
                    segmentStart = segmentFinder.previousStartBoundary(end)
                    if (segmentStart < start) {
                        segmentStart = start
                    }
                }
                -1
            }
        }
        if (found >= 0) {
            return found
        }
    }
    return -1
}

fun getStringResource(id: Int, composer: Composer): String {
    // The configuration value is read but discarded. Only the context's resources supply the
    // string.
    composer.consume(AppThemeDefaults.localConfiguration)
    val text = (composer.consume(AppThemeDefaults.localContext) as Context).resources.getString(id)
    return text
}

fun unwrapContent(body: OutgoingBody): OutgoingBody {
    // Peels nested WrappedBody layers recursively until a concrete body remains.
    return if (body is WrappedBody) unwrapContent(body.delegate) else body
}

/**
 * Only characters from '!' to '~' are allowed, which rejects spaces, control characters, DEL and
 * non-ASCII. A space would be reported as 0x20.
 */
fun validateHeaderName(name: String) {
    require(name.length > 0) { "name is empty" }
    for (index in 0 until name.length) {
        val ch = name[index]
        if ('!' <= ch && ch < '\u007f') {
            continue
        }
        val hex = ch.code.toString(16).padStart(2, '0')
        throw IllegalArgumentException("Unexpected char 0x$hex at $index in header name: $name")
    }
}

fun validateHeaderValue(value: String, name: String) {
    for (index in 0 until value.length) {
        val ch = value[index]
        // Tab and printable ASCII pass. The value is left out of the message when
        // isSensitiveHeader says the header is sensitive.
        if (ch != '\t' && (' ' > ch || ch >= '\u007f')) {
            val hex = ch.code.toString(16).padStart(2, '0')
            throw IllegalArgumentException(
                "Unexpected char 0x$hex at $index in $name value" +
                    if (isSensitiveHeader(name)) "" else ": $value",
            )
        }
    }
}

// Stores the float bits in the low 32 bits and the unit type in the high bits.
fun packTextUnit(value: Float, unitType: Long): Long {
    // The mask stops a negative float's sign from extending into the high 32 bits that hold the
    // unit type.
    return unitType or (value.toRawBits().toLong() and 0xffffffffL)
}

suspend fun writeContent(body: OutgoingBody, channel: ByteWriteChannel) {
    when (body) {
        is ByteArrayBody -> {
            val bytes = body.bytes()
            channel.writeFully(bytes, 0, bytes.size)
        }

        is ReadChannelBody -> body.readFrom().copyTo(channel)
        is WriteChannelBody -> body.writeTo(channel)
        is WrappedBody -> writeContent(body.delegate, channel)
        is NoBody -> error("unreachable code")
    }
}

/**
 * Must complete before the tunneled request is written, because it consumes the proxy's whole
 * reply from input.
 */
suspend fun openTunnel(
    request: HttpRequestData,
    output: ByteChannel,
    input: ByteChannel,
) {
    val requestLine = DelegatingAdapter(18)
    val packet = requestLine.packet
    val url = request.url
    val http = request.headers
    // The CONNECT target always carries an explicit port, for example "h:443".
    val hostWithPort = hostHeaderValue(url)
    requestLine.writeTriple(HttpMethod("CONNECT"), hostWithPort, HttpVersion.HTTP_1_1.toString())
    requestLine.writeHeaderLine("Host", hostWithPort)
    requestLine.writeHeaderLine("Proxy-Connection", "Keep-Alive")
    // Only User-Agent and the two proxy auth headers are forwarded to the proxy.
    http["User-Agent"]?.let { key ->
        requestLine.writeHeaderLine("User-Agent", key)
    }
    http["Proxy-Authenticate"]?.let { key ->
        requestLine.writeHeaderLine("Proxy-Authenticate", key)
    }
    http["Proxy-Authorization"]?.let { key ->
        requestLine.writeHeaderLine("Proxy-Authorization", key)
    }
    packet.writeByte(13)
    packet.writeByte(10)
    output.writePacket(packet)
    output.flush()
    // A null parse means the stream ended first, and that is reported as a closed connection.
    val response = ProxyResponse.read(input)
        ?: throw ConnectionClosedException(EOFException("Failed to parse CONNECT response: unexpected EOF"))
    response.use {
        // Integer division accepts statuses 200 through 399. For example, 199 gives 0 and 400
        // gives 2, and both fail.
        if (response.status / 200 != 1) {
            throw IOException("Can not establish tunnel connection")
        }
        // Discarding the declared body leaves input positioned right after the proxy response.
        response.headers["Content-Length"]?.let { length ->
            input.discard(length.toString().toLong())
        }
    }
}

/**
 * pathSegments is assigned by reference. The headersBuilder contents are copied into a new
 * builder, so later edits to it do not reach the source.
 */
fun copyRequestBuilder(target: RequestBuilder, source: RequestBuilder) {
    target.protocolOrNull = source.protocolOrNull
    target.host = source.host
    target.port = source.port
    target.pathSegments = source.pathSegments
    target.user = source.user
    target.password = source.password
    val newBuilder = HeadersBuilder(1)
    newBuilder.addAll(source.headersBuilder)
    target.headersBuilder = newBuilder
    target.headersView = HeadersView(newBuilder)
    target.fragment = source.fragment
    target.hasQueryMarker = source.hasQueryMarker
}

fun fillBuilderFromUrl(target: RequestBuilder, source: RequestUrl) {
    target.protocolOrNull = source.protocolOrNull
    target.host = source.host
    target.port = source.port
    target.setPath(source.path)
    target.user = source.user
    target.password = source.password
    val newBuilder = HeadersBuilder(1)
    // The URL's query string is parsed into the new headersBuilder.
    newBuilder.add(parseQueryString(source.query))
    target.headersBuilder = newBuilder
    target.headersView = HeadersView(newBuilder)
    target.fragment = source.fragment
    target.hasQueryMarker = source.hasQueryMarker
}

fun collectHeaders(headersImpl: HeaderSource): LinkedHashMap<String, MutableList<String>> {
    val map = LinkedHashMap<String, MutableList<String>>()
    for (i in headersImpl.source.offsets()) {
        val key = headersImpl.name(i).toString()
        val value = headersImpl.value(i).toString()
        // add returns null only when the key is absent, and then a new list is created. For
        // example, names a, b, a map to a=[v1, v3] and b=[v2] in first-seen order.
        if (map[key]?.add(value) == null) {
            map[key] = mutableListOf(value)
        }
    }
    return map
}

