/*
 * MiscHelpers bundles unrelated callbacks behind several interfaces, selected by the caller
 * through the interface it holds: field-by-field equality of state entries, hit-test delegation to
 * a node's outer coordinator, and logging of profile-install results. Its instance and companion
 * methods also assemble model-request data: a native request state or fallback, merged tool calls,
 * and response items built from stream events, function calls and custom tools. Other companion
 * helpers pack and unpack 15-bit fields in a Long, unlink a key from a shared linked snapshot, map
 * protocol strings and TLS codes, build typefaces and merge packed text ranges. Only toString
 * reads kind.
 */
package unnamed

import kotlin.Unit

import android.graphics.Typeface
import android.util.Log

class MiscHelpers(val kind: Int) : HitTestTarget, EventListener2, SharingPolicy, PairMatcher {
    /**
     * Two non-null entries match only if all five fields are equal; two nulls match; a null paired
     * with a non-null never matches.
     */
    override fun matches(o: Any?, o1: Any?): Boolean {
        val i = o as StateEntry?
        val i1 = o1 as StateEntry?
        return if (i != null && i1 != null) {
            i.id == i1.id && i.value == i1.value && i.count == i1.count && i.version == i1.version &&
                i.flags == i1.flags
        } else {
            (i == null) == (i1 == null)
        }
    }

    override fun interceptOutOfBoundsChildEvents(he: ModifierNode) = false

    override fun entityType(): Int = 8

    override fun childHitTest(v: ChannelContext, l: Long, ke: HitResultList, i: Int, z: Boolean): Unit {
        // The position arrives in parent coordinates, so it is converted into the outer
        // coordinator's space before hit testing.
        val ff = v.nodes.outerCoordinator as Holder
        val l1 = ff.fromParentPosition(l)
        (v.nodes.outerCoordinator as Holder).hitTest(Holder.SEMANTICS_SOURCE, l1, ke, 1, z)
    }

    /**
     * A node whose config clears semantics hides its children from the hit test; a node with no
     * semantics config lets them be tested.
     */
    override fun shouldHitTestChildren(v: ChannelContext) = !(v.semanticsConfig()?.isClearingSemantics ?: false)

    override fun onProfileCompressed(): Unit {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Codes 6, 7 and 8 are logged as errors with o attached as the Throwable; all other codes go
     * to debug, and codes without a name log an empty message.
     */
    override fun onResultReceived(i: Int, o: Any?): Unit {
        val s = when (i) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        when (i) {
            6, 7, 8 -> Log.e("ProfileInstaller", s, o as Throwable?)
            else -> Log.d("ProfileInstaller", s)
        }
    }

    override fun toString(): String = when (kind) {
        17 -> "SharingStarted.Lazily"
        else -> super.toString()
    }

    /**
     * Every guard that fails returns the fallback result. A NativeRequestState is built only when
     * limit, preferences and repository are present, count is positive, the mode is one of the two
     * native modes, the provider and model are supported, and any stored state has not expired.
     */
    suspend fun loadAndBuildResult(
        config: PlatformConfig,
        count: Int,
        limit: ContextLimit?,
        preferences: UserPreferences?,
        repository: ChatRepository?,
        consolidator: MemoryConsolidator,
        json: JsonFormat,
    ): Any? {
        val result = FallbackStateBuilder(config, count, json, 2)
        if (limit == null || preferences == null || repository == null) return result.build()
        if (count <= 0) return result.build()
        val mode = limit.stateMode
        if (mode != StateMode.NATIVE_SERVER_SIDE && mode != StateMode.REUSED_NATIVE_STATE) return result.build()
        val settings = limit.settings
        val options = if (!NativeSupport.isSupported(config.providerId, config.modelId)) {
            null
        } else {
            listOf(ContextWindowOption(settings.windowSize))
        }
        if (options == null) return result.build()

        // Any failure while loading the stored state falls through as "no state"
        val stored = runCatching { repository.loadState(count, config.conversationId) }.getOrNull()
        if (stored != null && stored.expired) return result.build()

        val firstEntry = ListUtils.firstOrNull(limit.entries) as MessageEntry?
        val chatId = firstEntry?.message?.chatId ?: 0
        val prompt = PromptText.resolve(stored?.summary, limit.entries)
        val capabilities = CapabilitySets.forConfig(config)
        val raw = limit.rawListJson
        var values: List<Any?> = emptyList()
        // A parse or decode failure inside runCatching leaves values as the empty list rather than
        // failing the request.
        if (raw != null && !StringUtils.isBlank(raw)) {
            val parsed = runCatching {
                val array = CodecUtils.array(json.parseToJsonElement(raw))
                val list = ArrayList<Any?>()
                for (element in array.elements) {
                    list.add(CodecUtils.decode(element))
                }
                list
            }
            values = parsed.getOrDefault(values)
        }
        return NativeRequestState(
            config, count, chatId, prompt, repository, consolidator, capabilities, json, options, values
        )
    }

    /**
     * The first pass maps items with ResultTransform mode 0; only when it yields nothing does a
     * second pass with mode 1 run, and its result is returned even if also empty.
     */
    fun collectToolCalls(items: List<Any?>, se: Loader): List<Any?> {
        val qz = EventSink(16_000, 4)

        items.forEach { item ->
            val p = item
            if (p is FunctionCallArgumentsDeltaEvent) {
                qz.appendDelta(p.outputIndex, p.delta)
                return@forEach
            }
            if (p is FunctionCallArgumentsDoneEvent) {
                qz.putArguments(p.outputIndex, p.arguments)
                return@forEach
            }
            if (p !is StreamEvent) return@forEach
            val gq = p.item
            if (gq.type() != "function_call") return@forEach
            // A function_call item with no arguments is recorded as "{}".
            qz.putArguments(p.outputIndex, gq.arguments() ?: "{}")
        }

        val jm = IterableSequence(1, items)
        val flow = DelayFlow(jm, true, ProtocolFilter.FIRST_PASS)
        val flow2 = SequenceOps.map(flow, ResultTransform(this, se, 0))
        val list = SequenceCollect.toList(flow2)

        return if (list.isEmpty()) {
            val jm2 = IterableSequence(1, items)
            val flow3 = DelayFlow(jm2, true, ProtocolFilter.SECOND_PASS)
            val flow4 = SequenceOps.map(flow3, ResultTransform(this, se, 1))
            SequenceCollect.toList(flow4)
        } else {
            list
        }
    }

    companion object {
        /**
         * The snapshot keeps each key's PairValue as (previous, next) links, with
         * DefaultValue.NONE marking no neighbour. Removing fi splices its neighbours together,
         * e.g. for A <-> fi <-> B, A's next becomes B and B's previous becomes A. If fi was the
         * head or tail, the neighbour becomes the new first or last.
         */
        fun removeMapping(fi: Defaults2?) {
            val u = DefaultValue.NONE
            // Retries until the updated snapshot is stored with compare-and-set
            while (true) {
                val z = ProfileRegistry.state
                val c = z.value as StateSnapshot
                val l = c.secondaryIndex
                val v0 = l.get(fi)
                var s0 = c
                if (v0 != null) {
                    val pair = v0 as PairValue
                    val first = pair.first
                    val second = pair.second
                    // A null key is removed under hash 0.
                    val h = l.root.remove(fi?.hashCode() ?: 0, 0, fi)
                    // Reusing l when the root is unchanged keeps the map identical, and a null
                    // root means the map is now empty.
                    var l1 = if (h === l.root) l
                             else if (h == null) PersistentMap2.EMPTY
                             else PersistentMap2(h, l.size - 1)
                    if (first !== u) {
                        val pair2 = l1.get(first) as PairValue
                        l1 = l1.put(first, PairValue(pair2.first, second))
                    }
                    if (second !== u) {
                        val pair2 = l1.get(second) as PairValue
                        l1 = l1.put(second, PairValue(first, pair2.second))
                    }
                    val primary = if (first !== u) c.first else second
                    val secondary = if (second !== u) c.last else first
                    s0 = StateSnapshot(primary, secondary, l1)
                }
                // If fi was absent, s0 is still c and the method returns without writing;
                // otherwise a lost compareAndSet race reloads the state and retries.
                if (c === s0 || z.compareAndSet(c, s0)) return
            }
        }

        /**
         * Reads the i-th 15-bit field written by packFields; with i = 1 the value is shifted right
         * by 15 and masked to 0..32767.
         */
        fun extractBits(l: Long, i: Int): Int = (l shr (i * 15)).toInt() and 32767

        fun tlsVersionFromCode(i: Int): BitMask? {
            // Codes 768 through 771 index the table from 0, so 769 returns entry 1; any other code
            // reaches throwIllegalArgument.
            if (i in 768..771) return BitMask.versions[i - 768] as BitMask
            PdfErrorHelper.throwIllegalArgument(StringFormats.concatInt(i, "Invalid TLS version code "))
            return null
        }

        /**
         * The result lists reasoning items first, then one PlatformFunctionItem per function call
         * in functionCalls order, then one SerializedTool per custom tool.
         */
        fun buildResponseItems(
            items: List<Any?>,
            functionCalls: List<FunctionCallRef>,
            customTools: List<CustomToolDefinition>,
            se: Loader,
        ): ArrayList<Any?> {
            val args = mutableListOf<StreamEvent>()
            for (p in items) {
                if (p is StreamEvent) args.add(p)
            }

            val args2 = mutableListOf<OutputItem>()
            for (p in args) {
                args2.add(p.item)
            }

            val items2 = mutableListOf<OutputItem>()
            for (p in args2) {
                if (p.type() == "reasoning") items2.add(p)
            }

            val items3 = mutableListOf<Any?>()
            for (p in items2) {
                items3.add(ResponsePassthroughInputItem(p.fields))
            }

            val list4 = mutableListOf<Any?>()
            for (fd in functionCalls) {
                val args2b = mutableListOf<FunctionCallArgumentsDoneEvent>()
                for (p in items) {
                    if (p is FunctionCallArgumentsDoneEvent) args2b.add(p)
                }
                val args3 = mutableListOf<FunctionCallArgumentsDoneEvent>()
                for (p in args2b) {
                    if (p.callId == fd.callId) args3.add(p)
                }
                val funcDone = args3.firstOrNull()

                val args4 = mutableListOf<StreamEvent>()
                for (p in items) {
                    if (p is StreamEvent) args4.add(p)
                }
                val args5 = mutableListOf<OutputItem>()
                for (p in args4) {
                    args5.add(p.item)
                }
                val funcItems = mutableListOf<OutputItem>()
                for (o in args5) {
                    if (o.type() != "function_call") continue
                    val callIdStr = o.fields["call_id"]?.let { CodecUtils.primitive(it) }
                        ?.takeIf { it !is NullValue }?.content()
                    if (callIdStr == fd.callId) funcItems.add(o)
                }
                val funcItem = funcItems.firstOrNull()

                // Name and arguments each take the first non-blank value from the streamed
                // function_call item, then the matching done event, then fd itself.
                val id = fd.callId
                val nameStr = funcItem?.fields?.get("name")?.let { CodecUtils.primitive(it) }
                    ?.takeIf { it !is NullValue }?.content()
                    ?.takeUnless { StringUtils.isBlank(it) }
                    ?: funcDone?.name?.takeUnless { StringUtils.isBlank(it) }
                    ?: fd.name
                val args7 = funcItem?.arguments()?.takeUnless { StringUtils.isBlank(it) }
                    ?: funcDone?.arguments?.takeUnless { StringUtils.isBlank(it) }
                    ?: fd.arguments
                // The item id comes from the streamed item's id field, or else from the done
                // event, and stays null when neither is non-blank.
                val id2 = funcItem?.let { item ->
                    (item.fields["id"]?.let { CodecUtils.primitive(it) }
                        ?.takeIf { it !is NullValue }?.content() ?: "")
                        .takeUnless { StringUtils.isBlank(it) }
                } ?: funcDone?.itemId?.takeUnless { StringUtils.isBlank(it) }

                val pfi = PlatformFunctionItem(id, nameStr, args7, id2)
                list4.add(pfi)
            }

            val list5 = mutableListOf<Any?>()
            for (cg in customTools) {
                val zi = TextUtils2.formatOf(cg)
                val a = cg.name
                val format = ToolJson.format
                // strict is the inverse of lenient, and the payload is stored as a JSON string
                // under the tool name.
                val payload = JsonToolPayload(cg.description, !cg.lenient, zi.formatType, zi.syntax, zi.definition, zi.extra)
                val t = format.encodeToString(JsonToolPayload.serializer(), payload)
                list5.add(SerializedTool(a, t))
            }

            val r = ListUtils.concat(ListUtils.concat(items3, list4), list5)
            return r
        }

        fun createTypeface(s: String?, i: FontWeightSpec, i1: Int): Typeface {
            // Only an empty or null family with normal weight and style 0 returns the shared
            // default; style 1 is passed as italic.
            if (i1 == 0 && i == FontWeightSpec.NORMAL && (s == null || s.length == 0)) {
                return Typeface.DEFAULT
            }
            return Typeface.create(if (s == null) Typeface.DEFAULT else Typeface.create(s, 0), i.weight, i1 == 1)
        }

        /**
         * Any string starting with "h3", such as "h3-29", maps to HTTP_3; unlisted strings go to
         * throwIoException with the string in the message.
         */
        fun parseProtocol(s: String): Protocol? =
            when (s) {
                "http/1.0" -> Protocol.HTTP_1_0
                "http/1.1" -> Protocol.HTTP_1_1
                "h2_prior_knowledge" -> Protocol.H2_PRIOR_KNOWLEDGE
                "h2" -> Protocol.HTTP_2
                "spdy/3.1" -> Protocol.SPDY_3
                "quic" -> Protocol.QUIC
                else -> if (StringsKt.startsWith(s, "h3", false)) Protocol.HTTP_3
                        else {
                            ComposeFallback.throwIoException("Unexpected protocol: ".plus(s))
                            null
                        }
            }

        /**
         * Ranges are packed with start in the high 32 bits and end in the low 32. Each endpoint is
         * widened to the range rangeAt finds, an affinity edge of ordinal 0 or 1 collapses that
         * range to its start or end, and the result spans both. A reversed input yields max packed
         * before min.
         */
        fun mergeRanges(l: Long, ds: RandomSource, v: SelectionAffinityPair?): Long {
            var a = ds.rangeAt((l shr 32).toInt(), true)
            var l1 = if (OffsetUtils.isCollapsed(l)) a else ds.rangeAt((l and 0xffffffffL).toInt(), true)
            val a1 = v?.startEdge
            val qs = if (OffsetUtils.isCollapsed(l)) a1 else v?.endEdge
            if (a1 != null && !OffsetUtils.isCollapsed(a)) {
                when (a1.ordinal) {
                    0 -> {
                        val i = (a shr 32).toInt()
                        a = RangePacking.pack(i, i)
                    }
                    1 -> {
                        val i = (a and 0xffffffffL).toInt()
                        a = RangePacking.pack(i, i)
                    }
                    else -> {
                        ComposeFallback.noWhenBranchMatched()
                        return 0L
                    }
                }
            }
            if (qs != null && !OffsetUtils.isCollapsed(l1)) {
                when (qs.ordinal) {
                    0 -> {
                        val i = (l1 shr 32).toInt()
                        l1 = RangePacking.pack(i, i)
                    }
                    1 -> {
                        val i = (l1 and 0xffffffffL).toInt()
                        l1 = RangePacking.pack(i, i)
                    }
                    else -> {
                        ComposeFallback.noWhenBranchMatched()
                        return 0L
                    }
                }
            }
            val min = Math.min(OffsetUtils.min(a), OffsetUtils.min(l1))
            val max = Math.max(OffsetUtils.max(a), OffsetUtils.max(l1))
            return if (OffsetUtils.isReversed(l)) RangePacking.pack(max, min) else RangePacking.pack(min, max)
        }

        // Packs four 15-bit values into one Long with the top bit set as a marker
        fun packFields(i: Int, i1: Int, i2: Int, i3: Int): Long {
            val i12 = (i.toLong() and 0x7fffL)
            val i22 = (i1.toLong() and 0x7fffL) shl 15
            val i32 = (i2.toLong() and 0x7fffL) shl 30
            val i42 = (i3.toLong() and 0x7fffL) shl 45
            return i12 or i22 or i32 or i42 or Long.MIN_VALUE
        }


        /**
         * One ResponseTool is made per ToolSpec, in order, with its schema built for OPEN_AI and
         * the strict flag taken from the same parameters.
         */
        fun convertToMessages(list: List<ToolSpec>): ArrayList<Any?> {
            val list2 = ArrayList<Any?>()
            for (xd in list) {
                val vw = xd.name
                val n = xd.parameters
                val id = xd.description
                val uw = ProviderUtils.schemaFor(n, AiProvider.OPEN_AI)
                val b = ProviderUtils.strictOf(n)
                list2.add(ResponseTool(vw, id, uw, b))
            }
            return list2
        }
    }
}
