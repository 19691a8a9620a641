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
        // Walks up the class chain to OpenSSLSocketImpl and fails with an AssertionError if the
        // chain ends without it.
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
        // The third argument is a length, not an end index: the copy covers start until start +
        // end.
        return Arrays.copyOfRange(bytes, start, end + start)
    }

    // Both packed factors are the ratio of the upper 32-bit halves (v / s).
    override fun apply(s: Long, v: Long): Long {
        val a = Float.fromBits((v shr 32).toInt())
        val b = Float.fromBits((s shr 32).toInt())
        val r = a / b
        // The quotient's raw bits fill both 32-bit halves, so a packed pair of equal factors comes
        // out; dividing by a zero upper half yields infinity or NaN.
        return (r.toRawBits().toLong() shl 32) or (r.toRawBits().toLong() and 0xFFFFFFFFL)
    }

    override fun findAll(hostname: String): List<InetAddress> {
        try {
            val addresses: Array<InetAddress> = InetAddress.getAllByName(hostname)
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
        SpacingLayouts.spaceItemsBetween(i, sizes, outPositions, false)
    }

    suspend fun decodeBody(
        contentLength: Long?,
        mediaType: w21?,
        headers: ProjectionSource,
        source: y00,
    ): Any {
        // Encoded bodies are not decoded here; only their length is reported.
        if (headers.contains("Content-Encoding")) return TypedContent("encoded", contentLength)

        // Text bodies are read whole without sniffing.
        if (mediaType != null && (mediaType.d == "text" ||
                mediaType.d == "application" && mediaType.e.lowercase(Locale.ROOT) in ContentTypes.TextSubtypes)
        ) {
            val body = ComparatorUtils.readSource(source)
            return ContentBytes(body, mediaType.charsetOf() ?: d80.a)
        }

        val charset = mediaType?.charsetOf() ?: d80.a
        val bytes = ByteArray(1024)
        // Only the first 1024 bytes are read to decide whether the body is text; an empty read
        // yields EmptyContent.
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
                // A replacement character in the last position may come from a multi-byte
                // character cut off at the 1024-byte boundary, so it is tolerated.
                if (decoded[index] == '\ufffd' && index != lastIndex) {
                    binary = true
                    break
                }
            }
        }
        if (binary) return TypedContent("binary", contentLength)

        val result = PeekBuffer()
        SinkWrites.writeBytes(result, bytes, 0, count)
        // The peeked bytes go first so the returned body is complete and in order.
        result.writeAll(ComparatorUtils.readSource(source))
        return ContentBytes(result, mediaType?.charsetOf() ?: d80.a)
    }

    // Falls back to the name with its TLS_/SSL_ prefix swapped and caches the
    // result under the requested name.
    @Synchronized
    fun getCipherSuite(javaName: String): tn0 {
        val instances = tn0.d
        var result = instances[javaName]
        if (result == null) {
            // Lookup under the swapped prefix lets TLS_ and SSL_ spellings of one suite share an
            // instance.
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
            // The result is stored under the requested name so the next lookup hits directly.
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
            // Always creates a new instance and overwrites any cached entry for the same name.
            return tn0(s).also { tn0.d[s] = it }
        }

        /**
         * Parses a [CompactionMode] from a setting string, ignoring surrounding
         * whitespace and letter case. `AUTO_COMPACT` selects
         * [CompactionMode.AUTO_COMPACT_BALANCED]. Returns [CompactionMode.DEFAULT]
         * for null or unrecognized values.
         */
        @JvmStatic
        fun parseMode(raw: String?): CompactionMode {
            if (raw == null) return CompactionMode.DEFAULT
            val clean = raw.trim().uppercase(Locale.ROOT)
            // AUTO_COMPACT is an alias with no entry of its own, so it is matched before the entry
            // names.
            if (clean == "AUTO_COMPACT") return CompactionMode.AUTO_COMPACT_BALANCED
            return CompactionMode.entries.firstOrNull { it.name == clean } ?: CompactionMode.DEFAULT
        }

        /**
         * Splits a model's context window into reserved space, the compaction
         * triggers and the budgets for the recent raw tail and the summary.
         * Windows below 2048 tokens are treated as 2048.
         */
        @JvmStatic
        fun planContextBudget(contextWindow: Int, policy: ProviderContextPolicy, input: BudgetInput): ContextBudget {
            val summaryTokenBudget = policy.summaryTokenBudget
            // Windows below 2048 tokens are raised to 2048, so the input budget and triggers are
            // never computed from a tiny window.
            val window = if (contextWindow < 2048) 2048
            else contextWindow

            // Reserves take 15% and 5% of the window, capped at 8192 and 2048; for a 32768 window
            // that is 4915 and 1638, leaving 26215 for input.
            val reservedContext = min(window * 0.15, 8192.0).toInt()
            val reservedSafety = min(window * 0.05, 2048.0).toInt()
            var effectiveInputBudget = window - reservedContext - reservedSafety
            // The 2048 floor keeps a usable input budget even when the reserves eat most of a
            // small window.
            if (effectiveInputBudget < 2048) effectiveInputBudget = 2048

            // The default compaction trigger sits at three quarters of the input budget, e.g.
            // 26215 * 0.75 = 19661; a soft limit can only lower it.
            val defaultTrigger = effectiveInputBudget * 0.75
            val softLimit = input.softLimit
            val triggerTarget = if (softLimit != null) min(defaultTrigger, softLimit.toDouble()) else defaultTrigger
            var compactTrigger = triggerTarget.toInt()
            if (compactTrigger > effectiveInputBudget) compactTrigger = effectiveInputBudget
            val maxPreFold = compactTrigger - 1
            // With no soft limit the pre-fold fires at 60% of the input budget; otherwise at 80%
            // of the lowered trigger, clamped to stay below the compaction trigger.
            val preFoldTrigger = ResultUtils.clamp(
                if (triggerTarget == defaultTrigger) (effectiveInputBudget * 0.6).toInt()
                else (triggerTarget * 0.7999999999999999).toInt(),
                1,
                if (maxPreFold < 1) 1 else maxPreFold,
            )

            val tailShare = effectiveInputBudget * 0.3
            val tailLimit = input.maxRecentRawTail
            // The raw tail gets 30% of the input budget, optionally capped by maxRecentRawTail,
            // and never drops below 1.
            var tailBudget = (if (tailLimit != null) min(tailShare, tailLimit.toDouble()) else tailShare).toInt()
            if (tailBudget < 1) tailBudget = 1

            val summaryCeiling = if (input.maxSummaryTarget < 768) 768 else input.maxSummaryTarget
            // The requested summary is the provider budget times the ratio, clamped to at least
            // 768 and at most the summary ceiling, itself floored at 768.
            val requestedSummary = ResultUtils.clamp(
                (summaryTokenBudget * input.summaryRatio).toInt(),
                768,
                summaryCeiling,
            )
            // The summary must leave room for the tail plus one token below the trigger; it is
            // lowered to that room, or to 1 if there is none.
            var summaryTarget = compactTrigger - tailBudget - 1
            if (summaryTarget < 1) summaryTarget = 1
            if (requestedSummary <= summaryTarget) summaryTarget = requestedSummary

            // When tail and summary would reach the trigger, the tail gives way.
            var recentRawTail = 1
            if (tailBudget + summaryTarget >= compactTrigger) {
                // Shrinking the tail to trigger minus summary minus one keeps their sum strictly
                // below the trigger; if that would be below 1 the tail stays at 1.
                val shrunkTail = compactTrigger - summaryTarget - 1
                if (shrunkTail >= 1) recentRawTail = shrunkTail
            } else {
                recentRawTail = tailBudget
            }

            return ContextBudget(
                contextWindow = window,
                reservedContext = reservedContext,
                reservedSafety = reservedSafety,
                effectiveInputBudget = effectiveInputBudget,
                preFoldTrigger = preFoldTrigger,
                compactTrigger = compactTrigger,
                recentRawTail = recentRawTail,
                summaryTarget = summaryTarget,
                input = input,
            ).also { budget ->
                check(budget.recentRawTail > 0) { "recentRawTail must be positive, was ${budget.recentRawTail}" }
                // These checks fail fast with an IllegalStateException if the arithmetic above
                // ever breaks an ordering the callers depend on.
                check(budget.recentRawTail + budget.summaryTarget < budget.compactTrigger) {
                    "recentRawTail(${budget.recentRawTail}) + summaryTarget(${budget.summaryTarget}) " +
                        "must be < compactTrigger(${budget.compactTrigger})"
                }
                check(budget.preFoldTrigger < budget.compactTrigger) {
                    "preFoldTrigger(${budget.preFoldTrigger}) must be < compactTrigger(${budget.compactTrigger})"
                }
                check(budget.compactTrigger <= budget.effectiveInputBudget) {
                    "compactTrigger(${budget.compactTrigger}) must be <= effectiveInputBudget(${budget.effectiveInputBudget})"
                }
                check(budget.effectiveInputBudget <= budget.contextWindow) {
                    "effectiveInputBudget(${budget.effectiveInputBudget}) must be <= modelContextWindow(${budget.contextWindow})"
                }
            }
        }

        // Maps each message's content for Google and wraps them in a single-element list.
        @JvmStatic
        fun mapMessages(list: List<SourceMessage>): List<*> {
            return ti3.H(ProviderMessageList(list.map { ProviderMessage(it.id, it.role, ContentMapper.toProvider(it.content, AiProvider.GOOGLE)) }))
        }
    }
}
