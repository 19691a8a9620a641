/*
 * A single stateless object that gathers unrelated helpers. They include a parent-link climb to a
 * root holder, JSON error builders and throwers, an inline-link parser over a token cursor, and
 * TLS record-header reading from a suspend byte channel. There are also add and remove helpers for
 * HashMap2 entries that hold either one value or an eh4 set, a max-heap push and pop over eg4, and
 * a model-binding step for maintenance jobs. The Compose functions follow one order: Z with a
 * group key, then the dirty flags, then either the body or S, and finally a restart lambda stored
 * on the scope from s(). actionButtonWithDefaults feeds actionButton, which feeds
 * actionButtonLayout, each re-encoding its flag masks for the next call.
 */
package unnamed

/**
 * Second copy, not built: members of SharedUtils' companion that copy library code the real libraries
 * on the class path replace (compose-ui's root-coordinates lookup, kotlinx-serialization-json's internal
 * JsonExceptions, the markdown parser's inline-link parsing, ktor-network-tls record reading,
 * compose-runtime's scatter maps and PrioritySet, material3's FloatingActionButton, compose-foundation's
 * LazyLayoutPinnableItem, the stdlib's Regex findNext, kotlinx.serialization's descriptor toString,
 * hilt-navigation-compose's factory) and the few app pieces with no caller (a memory-maintenance model
 * binding, a date comparison). Moved here verbatim, in the first commit's text, out of SharedUtils.kt
 * (decision D-MIXED).
 */
object SharedUtilsLibraryCopies {
        fun rootOf(zd: Node): Node {
          // The climb starts two links down from the argument, at zd.x.x, not at zd itself.
          var x = zd.x.x

          // u() is called twice per step. The loop ends when u() returns null or its r is null, so
          // the !! on the next two lines cannot fail.
          while (x.u()?.r != null) {
            val y = x.u()!!.r
            x = y!!
          }

          // Climbs parent links from the node's own owner until one has no parent, then reads the
          // root's holder.
          return (x.O.e as Holder).U0()
        }

        fun throwTrailingComma(y: JsonWriter, s: String): Nothing {
          // The reported offset is y.a - 1, one before y.a. The Nothing return type requires y.p
          // to be declared Nothing as well, so control never comes back from this call.
          y.p(
            "Trailing comma before the end of JSON ".plus(s),
            y.a - 1,
            "Trailing commas are non-complaint JSON and not allowed by default. Use 'allowTrailingComma = true' in 'Json {}' builder to support them."
          )
        }

        fun parseInlineLink(start: fm): bb3? {
            val openParen = lc1.E
            val closeParen = lc1.F
            val whitespace = lc1.N
            // startIndex is taken before pu1.K advances anything, so the final link span begins
            // where the link text began.
            val startIndex = start.b
            // A null from pu1.K means there is no link text, and the whole parse returns null.
            val linkText = pu1.K(start) ?: return null
            // The link text must be followed directly by an opening parenthesis or this is not an
            // inline link.
            if (linkText.a.t() != openParen) return null

            // Two c() steps from linkText.a move current past the parenthesis that t() confirmed.
            var current = linkText.a.c().c()
            // One whitespace token is allowed between the parenthesis and the destination.
            if (current.n() == whitespace) {
                current = current.c()
            }

            // Empty parentheses, as in [text](), skip this branch because current already sits on
            // the closing parenthesis. Destination stays null, the title test finds no opening
            // character, and the link is accepted.
            val destination: bb3? = if (current.n() != whitespace && current.n() != closeParen) {
                val destinationStart = current.b
                // An angle-bracketed destination runs to its closing bracket; a bare one ends at
                // whitespace, a control character, or an unbalanced parenthesis.
                val bracketed = current.n() == lc1.I
                // The bracketed form starts scanning after the opening bracket, while the bare
                // form starts on current itself.
                var position = if (bracketed) current.c() else current
                var parenOpened = false
                // For the bracketed form, only a missing token or the closing bracket lc1.J stops
                // the scan. The parenthesis and whitespace rules apply to the bare form alone.
                while (position.n() != null && (!bracketed || position.n() != lc1.J)) {
                    if (!bracketed) {
                        if (position.n() == openParen) {
                            // A bare destination allows only one level of nested parentheses; a
                            // second opening one ends it.
                            if (parenOpened) break
                            parenOpened = true
                        }
                        // The bare checks read t() and d(1) rather than the token under position,
                        // so a break leaves position on the last token that belongs to the
                        // destination.
                        val nextType = position.t()
                        val next = position.d(1)
                        if (next == '\u0000' || Character.isSpaceChar(next) || ti3.G(next) || nextType == null) {
                            break
                        }
                        if (nextType == closeParen) {
                            // A closing parenthesis with no open partner ends the destination; it
                            // belongs to the link.
                            if (!parenOpened) break
                            parenOpened = false
                        }
                    }
                    position = position.c()
                }
                // An unterminated or still-open destination makes the destination absent rather
                // than failing the whole link.
                if (position.n() != null && !parenOpened) {
                    bb3(position, listOf(k76(IntRange(destinationStart, position.b + 1), sw.V0)), emptyList<Any?>())
                } else {
                    null
                }
            } else {
                null
            }

            if (destination != null) {
                // destination.a is the destination's last token (the closing bracket, or the last
                // bare token), so one c() step lands just after it.
                current = destination.a.c()
                if (current.n() == whitespace) {
                    current = current.c()
                }
            }

            // When no destination was accepted, current has not moved, so the title test runs on
            // the same token the destination test saw.
            val title: bb3? = if (current.n() != whitespace) {
                val titleStart = current.b
                val closing = when {
                    // A title is quoted with either quote kind or wrapped in parentheses, and must
                    // close with the matching character.
                    current.n() == lc1.C || current.n() == lc1.D -> current.n()
                    current.n() == openParen -> closeParen
                    else -> null
                }
                if (closing == null) {
                    null
                } else {
                    var position = current.c()
                    // The scan stops at the first token of the closing kind and has no escape
                    // handling, so a title cannot contain its own closing character.
                    while (position.n() != null && position.n() != closing) {
                        position = position.c()
                    }
                    // If the closing character never appears, title is null and current stays on
                    // the opening character. The final closing-parenthesis check then fails and
                    // the link is rejected.
                    if (position.n() != null) {
                        bb3(position, listOf(k76(IntRange(titleStart, position.b + 1), sw.W0)), emptyList<Any?>())
                    } else {
                        null
                    }
                }
            } else {
                null
            }

            if (title != null) {
                current = title.a.c()
                if (current.n() == whitespace) {
                    current = current.c()
                }
            }

            // The link is accepted only if the sequence ends on a closing parenthesis; its span
            // runs from the opening bracket to that parenthesis inclusive.
            if (current.n() == closeParen) {
                // Nodes are ordered as link text, destination, title, and then the node for the
                // whole link. An absent part adds nothing.
                val withDestination = linkText.b + (destination?.b ?: emptyList<Any?>())
                val withTitle = withDestination + (title?.b ?: emptyList<Any?>())
                val nodes = withTitle + k76(IntRange(startIndex, current.b + 1), sw.Y0)
                // The returned position is the closing parenthesis, and linkText.c is passed
                // through unchanged.
                return bb3(current, nodes, linkText.c)
            }
            return null
        }

        // reads two bytes as a big-endian unsigned 16-bit value
        suspend fun readUnsignedShort(channel: y00): Int {
            // Masking with 0xff turns a negative signed byte into 0 to 255. For example, bytes
            // 0x01 and then 0x02 give 258, and 0xFF and 0xFF give 65535.
            val high = os7.s0(channel).toInt() and 0xff
            val low = os7.s0(channel).toInt() and 0xff
            return (high shl 8) + low
        }

        suspend fun readTlsRecord(channel: y00): iv6 {
            // Fields are read in TLS record-header order: one type byte, a two-byte version, a
            // two-byte length, and then the body.
            val typeCode = os7.s0(channel).toInt() and 0xff
            // The code is already masked to 0..255, so the lookup cannot go out of bounds, but
            // unmapped codes still fail.
            val type = if (typeCode >= 0 && typeCode < 256) kv6.l[typeCode] else null
            // An unmapped type code throws before the version is read, so the channel has consumed
            // only the type byte.
            if (type == null) {
                throw IllegalArgumentException("Invalid TLS record type code: $typeCode")
            }
            // The version is cast to sv6, so a value of another enum type fails with
            // ClassCastException.
            val version = readTlsVersion(channel) as sv6
            val size = readUnsignedShort(channel) and 0xffff
            // 18432 is 2^14 plus 2048, the largest record length TLS permits for a ciphertext
            // fragment; larger sizes are rejected before any body is read.
            if (size > 18432) {
                // A size of exactly 18432 still passes, and 18433 is the smallest size that throws
                // dv6.
                throw dv6("Illegal TLS frame size: $size", null)
            }
            val packet = os7.v0(channel, size)
            return iv6(type, version, packet)
        }

        suspend fun readTlsVersion(channel: y00): Enum<*> {
            // The code ranges from 0 to 65535 and is handed whole to bg4.h.
            val code = readUnsignedShort(channel) and 0xffff
            return bg4.h(code)
        }

        fun removeMultiValue(map: HashMap2<Any?, Any?>, key: Any?, value: Any?): Boolean {
            // A missing key is reported as not removed.
            val current = map.g(key) ?: return false
            if (current is eh4) {
                // For an eh4 entry, the method returns l(value)'s result whether or not the key is
                // then dropped through map.k.
                val removed = current.l(value)
                // A set entry is dropped from the map once its last value is removed.
                if (removed && current.g()) {
                    map.k(key)
                }
                return removed
            }
            // A single value is matched here with == (equals), while removeValueEverywhere matches
            // single values by identity.
            if (current == value) {
                map.k(key)
                return true
            }
            return false
        }

        fun removeValueEverywhere(map: HashMap2<Any?, Any?>, value: Any?) {
            val metadata = map.a
            // metadata.size - 2 is the index of the last group scanned. With fewer than two words,
            // lastIndex is negative and no slot is visited.
            val lastIndex = metadata.size - 2
            if (lastIndex >= 0) {
                var group = 0
                while (true) {
                    var slot = metadata[group]
                    // skip groups whose eight slots are all empty or deleted
                    if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                        // The last group may be partial: the expression yields 8 for every group
                        // before lastIndex and 7 when group equals lastIndex, so the trailing
                        // sentinel slot is never read as an entry.
                        val count = 8 - (group - lastIndex).inv().ushr(31)
                        for (j in 0 until count) {
                            // Only bytes below 128 are occupied slots; empty and deleted markers
                            // have the top bit set and are skipped.
                            if ((slot and 0xffL) < 128L) {
                                // For group 2 and j 5, the index is 21, which is the position read
                                // from map.c and passed to map.l.
                                val index = (group shl 3) + j
                                val existing = map.c[index]
                                // A multi-value set is emptied in place first; the slot itself is
                                // dropped only once that set has no members left, mirroring
                                // removeMultiValue.
                                val remove = if (existing is eh4) {
                                    existing.l(value)
                                    existing.g()
                                } else {
                                    // Single values are matched by identity, not equals, so an
                                    // equal but distinct object under the same key is kept.
                                    existing === value
                                }
                                if (remove) {
                                    // map.l runs during the scan, but later slots of this group
                                    // are still read from the local copy in slot.
                                    map.l(index)
                                }
                            }
                            // Each slot byte is consumed from the low end, so after eight shifts
                            // the word is exhausted and index tracks group * 8 + j.
                            slot = slot shr 8
                        }
                        // A count below 8 means the final, partial group was just scanned, so
                        // nothing remains.
                        if (count != 8) {
                            return
                        }
                    }
                    // Reaching lastIndex ends the scan even when that group was skipped because it
                    // had no occupied slots.
                    if (group == lastIndex) {
                        return
                    }
                    group++
                }
            }
        }

        suspend fun bindModel(
            job: MaintenanceJob,
            settings: JobSettings,
            resolver: ModelResolver,
            binder: JobModelBinder
        ): Any {
            val provider = job.t
            val fields = listOf(job.s, provider, job.u)
            // The model id, provider and third field must be all set or all absent; a mix is
            // rejected.
            if (fields.any { it != null } && fields.any { it == null }) {
                throw IllegalArgumentException("partial memory maintenance job model binding")
            }
            // Because of the check above, a null modelId means provider and u are null too, and a
            // non-null modelId means both are set.
            val modelId = job.s
            val result: ResolveResult = if (modelId != null) {
                // An explicit model id requires a provider, guaranteed by the check above.
                resolver.c(modelId, checkNotNull(provider))
            } else {
                val store = settings.a
                // On the default path, a ModelSelection is read from settings.a through sv1.x and
                // handed to resolver.d. The cast fails if sv1.x yields another type.
                val selection = sv1.x(k96(store.a.data, store, 9)) as ModelSelection
                resolver.d(selection)
            }
            // The when has no else branch, so ResolveFailure and ResolveSuccess cover every
            // ResolveResult. A failure wraps result.a and carries no job.
            return when (result) {
                is ResolveFailure -> BindFailure(result.a)
                is ResolveSuccess -> {
                    var bound = job
                    // The job is rebound to the resolved model only when it had none; an already
                    // bound job is returned unchanged.
                    if (bound.s == null) {
                        // Since s is null exactly when the default path ran, only default-selected
                        // models reach binder.a. With an explicit id, the original job comes back
                        // inside BindSuccess.
                        val model = result.a
                        bound = binder.a(bound, model.b, model.h, binder.B())
                    }
                    BindSuccess(bound, result.a)
                }
            }
        }

        // removes every copy of the top value from a max-heap and returns it
        fun popMax(heap: eg4): Int {
            // The top is read once. Later roots are compared with this saved value, and the same
            // value is returned at the end.
            val top = heap.c(0)
            // Looping while the root still equals the original top removes every duplicate of the
            // maximum, which pushUnique can leave behind.
            while (heap.b != 0 && heap.c(0) == top) {
                // The last element is moved to the root and the size shrunk by one before sifting
                // down.
                heap.f(0, heap.d())
                heap.e(heap.b - 1)
                val count = heap.b
                // Only indices below count / 2 have a child, so the sift-down stops there.
                val half = count ushr 1
                var index = 0
                // For example, with count 2 and index 0, the right child index is 2, which is not
                // below count, so only the left child at 1 is considered.
                while (index < half) {
                    val current = heap.c(index)
                    // Children of index i are 2i + 1 and 2i + 2; right is computed first and left
                    // derived from it.
                    val right = (index + 1) * 2
                    val left = right - 1
                    val leftValue = heap.c(left)
                    // The left child always exists here, because index < count / 2 makes 2 * index
                    // + 1 < count. Only the right child needs this bounds check.
                    if (right < count) {
                        val rightValue = heap.c(right)
                        // The larger child is promoted; on a tie between children the left one is
                        // taken.
                        if (rightValue > leftValue) {
                            if (rightValue > current) {
                                heap.f(index, rightValue)
                                heap.f(right, current)
                                index = right
                                continue
                            }
                            break
                        }
                    }
                    // A parent equal to its larger child stays in place, which ends the sift-down.
                    if (leftValue <= current) {
                        break
                    }
                    heap.f(index, leftValue)
                    heap.f(left, current)
                    index = left
                }
            }
            return top
        }

        fun throwNonFinite(y: JsonWriter, number: Number): Nothing {
            // The value is placed in the message through its toString, so a Double NaN appears as
            // NaN and positive infinity as Infinity.
            JsonWriter.q(
                y,
                "Unexpected special floating-point value " + number +
                    ". By default, non-finite floating point values are prohibited because they do not conform JSON specification",
                0,
                "It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'",
                2
            )
        }

        fun createBuilder(builder: StringBuilder?): SharedUtils {
            // The same builder reference is passed in both branches, and only the second argument,
            // 1 or 0, records whether it was null.
            return if (builder != null) {
                SharedUtilsImpl(builder, 1)
            } else {
                SharedUtilsImpl(builder, 0)
            }
        }

        fun actionButton(
            onClick: () -> Any?,
            modifier: ie4,
            shape: gd6,
            containerColor: Long,
            contentColor: Long,
            elevation: lz1,
            composer: Composer,
            changed: Int
        ) {
            // content is the fixed a54.q. It takes the eighth slot (0xc00000) and, like onClick,
            // is compared through composer.h rather than f.
            val content = a54.q
            composer.Z(748201188)
            // Each parameter takes a two-bit slot in the dirty mask: when the caller left the slot
            // unset, it is filled with 2 for unchanged or 4 for changed from the composer's
            // comparison.
            var dirty = if ((changed and 6) == 0) (if (composer.h(onClick)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(modifier)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.f(shape)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.e(containerColor)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.e(contentColor)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.f(elevation)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                // The literal null is still compared through composer.f and fills slot 0x180000,
                // so later slots keep their positions.
                dirty = dirty or (if (composer.f(null)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                dirty = dirty or (if (composer.h(content)) 8388608 else 4194304)
            }
            // Skipping is allowed only when every parameter is marked unchanged; otherwise the
            // body runs.
            if (composer.P(dirty and 1, (0x492493 and dirty) != 4793490)) {
                composer.U()
                // When only defaults would be recomputed and the composer is not inserting, the
                // default block is skipped.
                if ((changed and 1) != 0 && !composer.z()) {
                    composer.S()
                }
                composer.q()
                val insets = al7.a(ux7.u, composer)
                val size = va.r
                // Shifting by nine moves each parameter's flags into its slot in
                // actionButtonLayout's parameter order.
                val shifted = dirty shl 9
                // After the shift, modifier's bits 0x30 land at 0x6000, while onClick keeps its
                // bits 0xe unshifted. The constant 0xd80 fills the size and 56.0F slots so
                // actionButtonLayout skips comparing them, leaving insets at 0x30 for it to
                // compare. (dirty shr 21) and 0xe moves content's bits 0xc00000 down to 0x6, the
                // first slot of changed1.
                actionButtonLayout(
                    onClick, insets, size, modifier, shape, containerColor, contentColor, elevation, composer,
                    (dirty and 0xe) or 0xd80 or (0xe000 and shifted) or (0x70000 and shifted) or
                        (0x380000 and shifted) or (0x1c00000 and shifted) or (0xe000000 and shifted) or
                        (shifted and 0x70000000),
                    (dirty shr 21) and 0xe
                )
            } else {
                composer.S()
            }
            val scope = composer.s()
            // The restart lambda receives the caller's changed, not dirty, so a restart recomputes
            // every flag from the original input.
            if (scope != null) {
                // Registers a restart lambda so this call can be recomposed alone with the same
                // arguments.
                scope.d = ew6(onClick, modifier, shape, containerColor, contentColor, elevation, changed)
            }
        }

        fun actionButtonLayout(
            onClick: () -> Any?,
            insets: n57,
            size: Float,
            modifier: ie4,
            shape: gd6,
            containerColor: Long,
            contentColor: Long,
            elevation: lz1,
            composer: Composer,
            changed: Int,
            changed1: Int
        ) {
            val content = a54.q
            composer.Z(121669932)
            // This uses the same slot scheme as actionButton, with ten slots in changed (onClick,
            // insets, size, 56.0F, modifier, shape, the two colors, elevation, null) and content
            // alone in changed1.
            var dirty = if ((changed and 6) == 0) (if (composer.h(onClick)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(insets)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.c(size)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.c(56.0F)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.f(modifier)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.f(shape)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composer.e(containerColor)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composer.e(contentColor)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (composer.f(elevation)) 67108864 else 33554432)
            }
            if ((changed and 0x30000000) == 0) {
                dirty = dirty or (if (composer.f(null)) 536870912 else 268435456)
            }
            val dirty1 = if ((changed1 and 6) == 0) changed1 or (if (composer.h(content)) 4 else 2) else changed1
            // Skipping requires all ten slots of changed to be marked unchanged, checked as mask
            // 0x12492493 against 306783378, and content's slot in dirty1 to equal 2.
            if (composer.P(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty1 and 3) != 2)) {
                composer.U()
                if ((changed and 1) != 0 && !composer.z()) {
                    composer.S()
                }
                composer.q()
                composer.Y(-282833393)
                // Every remembered value follows one pattern: read it with M(), rebuild it when a
                // key changed or M() returned the marker fx0.a, then store it with i0.
                val cachedSource = composer.M()
                val empty = fx0.a
                // The interaction source is remembered so it survives recomposition; a new one is
                // made only on first composition.
                val interactionSource = (if (cachedSource == empty) tu4.h(composer) else cachedSource) as hg4
                composer.p(false)
                var semantics = composer.M()
                if (semantics == empty) {
                    // The semantics lambda xe1(8) is built once, and no key is compared that could
                    // force a rebuild.
                    semantics = xe1(8)
                    composer.i0(semantics)
                }
                val semanticModifier = a66.a(modifier, false, semantics as (Any?) -> Any?)
                val baseElevation = elevation.a
                // elevation's slot sits at bits 0x6000000, and shifting right by 21 moves it to
                // 0x30, where the next lines test it.
                val elevationBits = dirty shr 21
                val elevationFlags = elevationBits and 0x70
                val sourceChanged = composer.f(interactionSource)
                var cachedAnimatable = composer.M()
                // The elevation animator is rebuilt whenever the interaction source changes, so it
                // never tracks a stale source.
                if (sourceChanged || cachedAnimatable == empty) {
                    cachedAnimatable = oz1(elevation.a, elevation.b, elevation.d, elevation.c)
                    composer.i0(cachedAnimatable)
                }
                val animatable = cachedAnimatable as oz1
                val elevationChanged = composer.h(animatable) or
                    !((((elevationFlags xor 0x30) <= 32) || !composer.f(elevation)) && (elevationBits and 0x30) != 32)
                var elevationEffect = composer.M()
                if (elevationChanged || elevationEffect == empty) {
                    elevationEffect = bb1(animatable, elevation, null, 6)
                    composer.i0(elevationEffect)
                }
                os7.m(composer, elevationEffect as (Any?, Any?) -> Any?, elevation)
                val interactionChanged = composer.f(interactionSource) or composer.h(animatable)
                var interactionEffect = composer.M()
                if (interactionChanged || interactionEffect == empty) {
                    interactionEffect = c1(interactionSource, animatable, null)
                    composer.i0(interactionEffect)
                }
                os7.m(composer, interactionEffect as (Any?, Any?) -> Any?, interactionSource)
                // The shadow uses the animated elevation value, while the base elevation stays the
                // static one.
                val shadowElevation = (animatable.e.c.k.value as dl1).b
                val body = ux7.C(-1779603465, sz1(contentColor, insets, size), composer)
                // Shifting dirty right by 6 moves shape from 0x30000 to 0xc00, containerColor from
                // 0x180000 to 0x6000, and contentColor from 0xc00000 to 0x30000, inside the masks
                // of the ys6.b call.
                val shiftedDirty = dirty shr 6
                ys6.b(
                    onClick, semanticModifier, false, shape, containerColor, contentColor, baseElevation,
                    shadowElevation, null, interactionSource, body, composer,
                    (dirty and 0xe) or (shiftedDirty and 0x1c00) or (0xe000 and shiftedDirty) or (shiftedDirty and 0x70000),
                    260
                )
            } else {
                composer.S()
            }
            val scope = composer.s()
            if (scope != null) {
                // Both changed and changed1 go into the restart lambda, so content's flags come
                // back on a restart along with the rest.
                scope.d = qz1(onClick, insets, size, modifier, shape, containerColor, contentColor, elevation, changed, changed1)
            }
        }

        fun nonFiniteException(s: String, number: Number): hw2 {
          // Unlike throwNonFinite, this message also carries the output produced so far, passed
          // through abbreviate with offset -1.
          val message = "Unexpected special floating-point value ".plus(number)
              .plus(
                  ". By default, non-finite floating point values are prohibited because they do not " +
              "conform JSON specification. It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'\n" +
              "Current output: " + abbreviate(s, -1)
              )
          return hw2(message)
        }

        fun mapKeyException(m: SerialDescriptor): hw2 {
          // m.b() fills the type name and m.c() fills the kind in the message. No kind is checked
          // here; the caller decides when this applies.
          return hw2(
              "Value of type '" + m.b() + "' can't be used in JSON as a key in the map. " +
            "It should have either primitive or enum kind, but its kind is '" + m.c() + "'.\n" +
            "Use 'allowStructuredMapKeys = true' in 'Json {}' builder to convert such maps to [key1, value1, key2, value2,...] arrays."
          )
        }

        fun unexpectedTokenWithInput(i: Int, sequence: CharSequence, s: String): zv2 {
          val e = abbreviate(sequence, i)
          return unexpectedTokenException(i, s + "\nJSON input: $e")
        }

        fun unexpectedTokenException(i: Int, s: String): zv2 {
          // Offset 5 with s "x" gives "Unexpected JSON token at offset 5: x", while any negative
          // offset returns s alone.
          return zv2(if (i >= 0) "Unexpected JSON token at offset " + i + ": " + s else s)
        }

        fun pinnableItem(key: Any?, index: Int, pinnedItems: l33, content: vu0, composer: Composer, changed: Int) {
            composer.Z(872548579)
            // There are four slots: key, index, pinnedItems and content. Skipping needs all four
            // unchanged, checked as mask 0x493 against 1170.
            var dirty = if ((changed and 6) == 0) (if (composer.h(key)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.d(index)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(pinnedItems)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.h(content)) 2048 else 1024)
            }
            if (composer.P(dirty and 1, (dirty and 0x493) != 1170)) {
                // A new k33 is made when key or pinnedItems changes, so one item object stays tied
                // to one key within one pinnedItems.
                val keyChanged = composer.f(key) or composer.f(pinnedItems)
                var cachedItem = composer.M()
                val empty = fx0.a
                if (keyChanged || cachedItem == empty) {
                    cachedItem = k33(key, pinnedItems)
                    composer.i0(cachedItem)
                }
                val item = cachedItem as k33
                // index is written on every run, including when the cached item is reused, so an
                // item that moved reports its new position.
                item.c = index
                val parentState = item.g
                val local = r35.a
                val parent = composer.j(local) as k33?
                val snapshot = androidx.compose.runtime.snapshots.Snapshot.currentThreadSnapshot
                val observer = snapshot?.e()
                val previous = androidx.compose.runtime.snapshots.Snapshot.makeCurrentNonObservable(snapshot)
                try {
                    // The parent pin link is updated without observation; if the item is currently
                    // pinned, the old parent is released and the new one pinned.
                    if (parent !== parentState.value as k33?) {
                        parentState.value = parent
                        // Pins move only while item.d is above zero: the old item.e gets b(), the
                        // new parent gets a(), and item.e then points to parent.
                        if (item.d > 0) {
                            item.e?.b()
                            parent?.a()
                            item.e = parent
                        }
                    }
                } finally {
                    // Restores the previous snapshot even if the update throws.
                    androidx.compose.runtime.snapshots.Snapshot.restoreNonObservable(snapshot, previous, observer)
                }
                val itemChanged = composer.f(item)
                var disposable = composer.M()
                if (itemChanged || disposable == empty) {
                    // The disposable is rebuilt only when item changes, which happens after a
                    // change of key or pinnedItems.
                    disposable = m1(28, item)
                    composer.i0(disposable)
                }
                os7.j(item, disposable as (Any?) -> Any?, composer)
                // (dirty shr 6) and 0x70 moves content's slot from 0xc00 to 0x30 for zy2.b, and
                // the or 8 also sets bit 3.
                zy2.b(local.a(item), content, composer, ((dirty shr 6) and 0x70) or 8)
            } else {
                composer.S()
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = cc0(key, index, pinnedItems, content, changed)
            }
        }

        fun actionButtonWithDefaults(
            onClick: () -> Any?,
            modifier: ie4,
            shape: gd6,
            containerColor: Long,
            contentColor: Long,
            elevation: lz1,
            composer: Composer,
            changed: Int
        ) {
            composer.Z(26608441)
            // onClick, shape and both colors are compared on every call, even when changed already
            // carries flags for them.
            val dirty = changed or (if (composer.h(onClick)) 4 else 2) or (if (composer.f(shape)) 256 else 128) or
                (if (composer.e(containerColor)) 2048 else 1024) or (if (composer.e(contentColor)) 16384 else 8192) or
                // The modifier and elevation slots are forced to a fixed state so this wrapper
                // does not compare them.
                0x190000
            val resolvedElevation: lz1
            if (composer.P(dirty and 1, (0x492493 and dirty) != 4793490)) {
                composer.U()
                val masked: Int
                if ((changed and 1) != 0 && !composer.z()) {
                    composer.S()
                    // The elevation flags are cleared because the value passed on may be a freshly
                    // built default.
                    masked = dirty and 0x70000.inv()
                    resolvedElevation = elevation
                } else {
                    // A fresh default elevation is built here when defaults must be recomputed.
                    resolvedElevation = lz1(sw.R, sw.U, sw.S, sw.T)
                    masked = dirty and 0x70000.inv()
                }
                composer.q()
                // The mask 0x1ffff8e clears bit 0 and the modifier slot 0x70, because ze6.n builds
                // a new modifier on each call and actionButton must compare it itself.
                actionButton(
                    onClick, ze6.n(modifier, lc1.w, 40.0F, 0.0F, 12), shape, containerColor, contentColor,
                    resolvedElevation, composer, 0x1ffff8e and masked
                )
            } else {
                composer.S()
                resolvedElevation = elevation
            }
            val scope = composer.s()
            if (scope != null) {
                // The restart lambda captures resolvedElevation, so after a run that built a
                // default, a restart passes that default back as elevation.
                scope.d = pz1(onClick, modifier, shape, containerColor, contentColor, resolvedElevation, changed)
            }
        }

        fun findNext(matcher: Matcher, from: Int, input: CharSequence): ji3? {
            // Matcher.find(int) resets the matcher before searching from from. It throws
            // IndexOutOfBoundsException when from is negative or beyond the input length.
            if (!matcher.find(from)) {
                return null
            }
            // ji3 receives the matcher right after a successful find, so the matcher's state
            // describes this match.
            return ji3(matcher, input)
        }

        // inserts into a max-heap unless the value is already at the top or at the end
        fun pushUnique(heap: eg4, value: Int) {
            // Only the top and the last element are checked, so a duplicate sitting elsewhere in
            // the heap is still inserted.
            if (heap.b != 0 && (heap.c(0) == value || heap.c(heap.b - 1) == value)) {
                return
            }
            // index starts at the size the heap had before heap.a is called.
            var index = heap.b
            heap.a(value)
            // For example, with 7 at index 0 and 5 at index 1, pushing 6 passes the duplicate test
            // and starts at index 2 with parent 0. Since 6 <= 7 the climb stops, and 6 is written
            // at index 2.
            while (index > 0) {
                // Parent of index i is (i + 1) / 2 - 1, the usual (i - 1) / 2 for a zero-based
                // heap; index 4 gives parent 1.
                val parent = ((index + 1) ushr 1) - 1
                val parentValue = heap.c(parent)
                // Sift up stops at the first parent that is not smaller, so equal values never
                // swap and the new value lands below its equals.
                if (value <= parentValue) {
                    break
                }
                // During the climb, parents move down one level, and value is written once at its
                // final index after the loop.
                heap.f(index, parentValue)
                index = parent
            }
            heap.f(index, value)
        }

        fun addMultiValue(map: HashMap2<Any?, Any?>, key: Any?, value: Any?) {
            val index = map.f(key)
            val absent = index < 0
            val existing = if (absent) null else map.c[index]
            var stored = value
            // A key present with a null value is handled like a fresh entry: stored stays value
            // and replaces the null.
            if (existing != null) {
                if (existing is eh4) {
                    existing.a(value)
                    stored = existing
                } else if (existing !== value) {
                    val set = eh4()
                    set.a(existing)
                    set.a(value)
                    stored = set
                } else {
                    stored = existing
                }
            }
            if (absent) {
                // A negative lookup result encodes the insertion slot as its bitwise inverse; for
                // example -4 becomes slot 3.
                val slot = index.inv()
                // On the absent path, the key goes into map.b and stored goes into map.c at that
                // slot directly.
                map.b[slot] = key
                map.c[slot] = stored
                return
            }
            map.c[index] = stored
        }

        fun relativeTo(first: si1, second: si1, range: j56, time: Long, marker: m46?): si1 {
            if (marker != null) {
                // Only marker.c is compared with time through range.f. Whenever a marker is given,
                // first and second are ignored.
                val compare = range.f.compare(marker.c, time)
                if (compare < 0) {
                    return si1.BEFORE
                }
                if (compare > 0) {
                    return si1.AFTER
                }
                return si1.ON
            }
            return pu1.P(first, second)
        }

        fun describeType(m: SerialDescriptor): String {
          val castMode = m.d()
          val suffix = ")"
          val prefix = m.b() + "("
          // Produces name(e0, e1, ...) with one entry per element.
          val elements = 0 until castMode
          val separator = ", "
          // If m.b() is "P" and m.d() is 0, the result is "P()", since joinToString still emits
          // the prefix and suffix for an empty range.
          return elements.joinToString(separator, prefix, suffix, transform = h43(16, m))
        }

        fun newEmptyMap(): HashMap2<Any?, Any?> {
          return HashMap2()
        }

        fun rootOfContext(
            gr: ValueProvider?,
            qx: Composer
        ): ViewModelFactory? {
          // Only a pc2 provider can lead to a factory. Any other value, including null, closes an
          // empty group and yields null.
          if (gr is pc2) {
            qx.Y(-1968186822)
            var context = qx.j(db.b) as Context
            val owner = gr.e()
            // Unwraps context wrappers until the activity-type context is found; if none, an error
            // is reported and null returned.
            while (context is ContextWrapper) {
              if (context is ou0) {
                val component = ux7.p(context, sd2::class.java) as sd2
                val entryPoint = component as ra1
                val factory = ViewModelFactory(entryPoint.a(), owner, gq2(entryPoint.a, entryPoint.b, 18))
                qx.p(false)
                return factory
              }
              // Each step replaces context with its baseContext, unwinding the wrappers until an
              // ou0 is met or a non-wrapper context is reached.
              context = context.baseContext
            }
            jv4.t("Expected an activity context for creating a HiltViewModelFactory but instead found: ", context)
            return null
          }
          qx.Y(-1968008324)
          qx.p(false)
          return null
        }

        fun useSession(mu: Client, s: String) {
            // use closes the value returned by V(s) after the block, also when S() throws, and
            // then rethrows that exception.
            mu.V(s).use { ou ->
                ou.S()
            }
        }

        fun createDispatcher(executor: Executor): CoroutineDispatcher2 {
            return AvDispatcher(executor)
        }

        fun offsetForPoint(l: Long, s: TextLayoutResult): Int {
            // The low 32 bits of the packed point hold a float coordinate; at or below 0 maps to
            // offset 0, at or beyond the width maps to the text length.
            val floatLeft = l.and(0xFFFFFFFF).toInt()
            // A NaN coordinate fails both comparisons and falls through to s.b.g.
            if (java.lang.Float.intBitsToFloat(floatLeft) <= 0.0f) {
                return 0
            } else {
                if (java.lang.Float.intBitsToFloat(floatLeft) >= s.b.e) {
                    return s.a.a.k.length
                } else {
                    // Between the edges, the full packed value l, not just its low half, is handed
                    // to s.b.g, and its result is returned as it is.
                    val lineIndex = s.b.g(l)
                    return lineIndex
                }
            }
        }

        fun getOrNull(y: ElementContext, l: AccessibilityKey): Any? {
          return y.b.g(l)
        }
}
