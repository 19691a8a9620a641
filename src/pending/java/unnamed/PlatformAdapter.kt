/*
 * A single adapter class backs many small interfaces, and each method works alone on its
 * arguments. One part handles TLS and networking: it picks out Conscrypt sockets, builds socket
 * adapters, keeps a shared table of cipher suite names and turns failed DNS lookups into one
 * exception type. Another part does layout spacing, a packed-float division, byte copying and
 * ObjectBox cursor creation. `decodeBody` sorts an HTTP-style body into empty, encoded, binary or
 * text content. The only shared state is the static `tn0.d` map, which `getCipherSuite` and
 * `register` both write.
 */
package unnamed

import cn.bellaza.chatwithchat.data.memory.vector.MemoryVectorChunkEntityCursor
import io.objectbox.BoxStore
import io.objectbox.Cursor
import io.objectbox.Transaction
import java.net.InetAddress
import java.net.UnknownHostException
import java.util.Arrays
import java.util.Locale
import javax.net.ssl.SSLSocket
import kotlin.math.min

/**
 * `b` chooses the `toString` label, and 1 and 6 are the only values it names.
 */
open class PlatformAdapter(val b: Int) : SocketAdapterFactory, HorizontalArrangement, ArrangeStrategy, ByteRangeCopier, WorkerDefaults, k21, Finder, VerticalArrangement, CoroutineContextKey, v81 {
    override fun getSpacing(): Float {
        return 0f
    }

    override fun isConscrypt(sslSocket: SSLSocket): Boolean {
        return sslSocket.javaClass.name.startsWith("com.google.android.gms.org.conscrypt.")
    }

    override fun buildSocketAdapter(sslSocket: SSLSocket): pi6 {
        var sslSocketClass: Class<*>? = sslSocket.javaClass
        val startClass = sslSocketClass
        // Walks up the superclass chain until it finds a class with this simple name. If it
        // reaches `Object` without a match, it throws `AssertionError`.
        while (sslSocketClass!!.simpleName != "OpenSSLSocketImpl") {
            sslSocketClass = sslSocketClass.superclass ?: throw AssertionError(
                "No OpenSSLSocketImpl superclass of socket of type $startClass"
            )
        }
        return OpenSslSocketAdapter(sslSocketClass)
    }

    override fun copyRange(
        bytes: ByteArray,
        start: Int,
        end: Int
    ): ByteArray {
        // The third argument is a length, not an end index. For example, start 2 and end 3 copy
        // indices 2 to 4.
        return Arrays.copyOfRange(bytes, start, end + start)
    }

    // Both packed factors are the ratio of the upper 32-bit halves (v / s).
    override fun apply(s: Long, v: Long): Long {
        val a = Float.fromBits((v shr 32).toInt())
        val b = Float.fromBits((s shr 32).toInt())
        val r = a / b
        // The lower halves of both inputs are ignored, and the quotient's bits fill both halves of
        // the result. For example, 6f over 2f gives 3f bits in the high and low words.
        return (r.toRawBits().toLong() shl 32) or (r.toRawBits().toLong() and 0xFFFFFFFFL)
    }

    override fun findAll(hostname: String): List<InetAddress> {
        try {
            val addresses: Array<InetAddress> = InetAddress.getAllByName(hostname)
            // Catching the NullPointerException lets callers handle only UnknownHostException, and
            // the original error is kept as the cause.
            return km.N0(addresses)
        } catch (e: NullPointerException) {
            val unknownHost: UnknownHostException = UnknownHostException("Broken system behaviour for dns lookup of $hostname")
            unknownHost.initCause(e)
            throw unknownHost
        }
    }

    override fun layoutRtl(
        context: Context2,
        i: Int,
        sizes: IntArray,
        layoutDirection: f13,
        outPositions: IntArray
    ) {
        when (layoutDirection) {
            // Only `Ltr` passes false, and every other direction passes true.
            f13.Ltr -> SpacingLayouts.spaceItemsBetween(i, sizes, outPositions, false)
            else -> SpacingLayouts.spaceItemsBetween(i, sizes, outPositions, true)
        }
    }

    override fun h(
        transaction: Transaction,
        cursorHandle: Long,
        boxStore: BoxStore
    ): Cursor<*> {
        return MemoryVectorChunkEntityCursor(transaction, cursorHandle, boxStore)
    }

    override fun arrangeSizes(
        i: Int,
        col: MeasureScope2,
        sizes: IntArray,
        outPositions: IntArray
    ) {
        // Always passes false, whatever the layout direction.
        SpacingLayouts.spaceItemsBetween(i, sizes, outPositions, false)
    }

    suspend fun decodeBody(
        contentLength: Long?,
        mediaType: w21?,
        headers: ProjectionSource,
        source: y00,
    ): Any {
        // Encoded bodies are never read, and only their label and length are returned.
        if (headers.contains("Content-Encoding")) return TypedContent("encoded", contentLength)

        // Text bodies are read whole without sniffing.
        if (mediaType != null && (mediaType.d == "text" ||
                mediaType.d == "application" && mediaType.e.lowercase(Locale.ROOT) in ContentTypes.TextSubtypes)
        ) {
            val body = ComparatorUtils.readSource(source)
            return ContentBytes(body, mediaType.charsetOf() ?: Charsets.UTF_8)
        }

        val charset = mediaType?.charsetOf() ?: Charsets.UTF_8
        val bytes = ByteArray(1024)
        // Reads at most 1024 bytes to sniff the body. A count below 1 means nothing was read.
        val count = ComparatorUtils.readInto(source, bytes, 1024)
        if (count < 1) return EmptyContent

        // The first chunk counts as binary if it fails to decode or holds a
        // replacement character anywhere but at its last position.
        val peek = PeekBuffer()
        SinkWrites.writeBytes(peek, bytes, 0, count)
        var binary = false
        var decoded = ""
        try {
            decoded = TextDecoding.decode(charset.newDecoder(), peek)
        } catch (e: CharsetDecodeException) {
            binary = true
        }
        if (!binary) {
            val lastIndex = decoded.length - 1
            for (index in decoded.indices) {
                if (decoded[index] == '\ufffd' && index != lastIndex) {
                    binary = true
                    break
                }
            }
        }
        if (binary) return TypedContent("binary", contentLength)

        // The sniffed bytes are copied into a fresh buffer and the rest of the source is appended.
        // This way the returned content still starts with the first chunk.
        val result = PeekBuffer()
        SinkWrites.writeBytes(result, bytes, 0, count)
        result.writeAll(ComparatorUtils.readSource(source))
        return ContentBytes(result, mediaType?.charsetOf() ?: Charsets.UTF_8)
    }

    // Falls back to the name with its TLS_/SSL_ prefix swapped and caches the
    // result under the requested name.
    @Synchronized
    fun getCipherSuite(javaName: String): tn0 {
        val instances = tn0.d
        var result = instances[javaName]
        if (result == null) {
            result = instances[if (javaName.startsWith("TLS_")) {
                "SSL_" + javaName.substring(4)
            } else if (javaName.startsWith("SSL_")) {
                "TLS_" + javaName.substring(4)
            } else {
                javaName
            }]
            if (result == null) {
                result = tn0(javaName)
            }
            instances[javaName] = result
        }
        return result
    }

    override fun toString(): String {
        return when (this.b) {
            1 -> "Arrangement#SpaceBetween"
            6 -> "Empty"
            else -> super.toString()
        }
    }

    companion object {
        @JvmStatic
        fun register(adapter: PlatformAdapter, s: String): tn0 {
            // Creates a new entry and replaces any entry already stored under the same name.
            return tn0(s).also { tn0.d[s] = it }
        }

        // Maps each message's content for Google and wraps them in a single-element list.
        @JvmStatic
        fun mapMessages(list: List<SourceMessage>): List<*> {
            return listOf(ProviderMessageList(list.map { ProviderMessage(it.id, it.role, ContentMapper.toProvider(it.content, AiProvider.GOOGLE)) }))
        }
    }
}
