/*
 * Converts collections into persistent forms, encodes text and bytes over buffers and channels,
 * runs a store repair, renders composables, builds serial descriptors and writes a byte trie into
 * an int buffer. Most render functions follow one protocol. Each opens a restart group and folds
 * every parameter's change state into a dirty mask, with three bits per parameter. It skips when
 * the mask shows nothing changed; otherwise it reads remembered values in a fixed order and emits
 * nodes. Finally it hands the restart scope a recomposer holding its arguments. doWork runs
 * executeWorkerResult and maps the outcome's ordinal to a worker result.
 */
@file:JvmName("ChatUtilsKt")

package unnamed

import unnamed.ModelType as ModelInfo

import android.graphics.Bitmap
import android.view.View
import androidx.work.CoroutineWorker
import java.io.ByteArrayOutputStream
import java.io.EOFException
import java.net.URI
import java.net.URLDecoder
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.util.UUID
import java.util.concurrent.CancellationException

/**
 * putAllPairs fills the builder, and a map the builder already finished is returned as is.
 * Otherwise its hash map is built and wrapped with the first and last keys, which carry insertion
 * order. The result is cached in builder.built, so later reads of the builder return the same
 * instance.
 */
fun mergeInputs(vararg pairs: KeyValuePair): ImmutableMap {
    val empty = ImmutableOrderedMap.EMPTY
    val builder = ImmutableOrderedMapBuilder(empty)
    putAllPairs(builder, pairs)
    val built = builder.built
    val hashMapBuilder = builder.hashMapBuilder
    if (built != null) {
        return built
    }
    val hashMap = hashMapBuilder.build()
    val map = ImmutableOrderedMap(builder.firstKey, builder.lastKey, hashMap)
    builder.built = map
    return map
}

/**
 * Rebuilds the index for name, then removes orphans, purges stale records for name and purges all
 * records against the store's cutoff. Each step that does work is recorded in repair stats, and a
 * sync is scheduled at the end. The rebuild result is returned. A failure inside rebuild itself is
 * outside the try and always propagates.
 */
suspend fun invokeWithName(
    context: RepairContext,
    name: String,
): RebuildResult {
    val component = context as RepairComponent
    val result = component.indexRebuilder().rebuild(name, 1, null)
    // Set by any cleanup step that did work, so the catch can tell whether the repair achieved
    // anything before failing.
    val changed = ChangedFlag(0)
    try {
        val store = component.recordStore.get()
        if (RecordStore.removeOrphans(store, name)) {
            RepairStats.recordRemoval(component.repairStats.get(), name)
            changed.value = true
        }
        val staleStore = component.recordStore.get()
        val purgedStale = staleStore.purgeStale(name, staleStore.cutoff())
        if (purgedStale != null) {
            component.repairStats.get().recordPurged(name, purgedStale)
            changed.value = true
        }
        val allStore = component.recordStore.get()
        val purgedAll = allStore.purgeAll(allStore.cutoff())
        if (purgedAll != null) {
            val stats = component.repairStats.get()
            storeLong(stats.store, "repair", purgedAll)
            changed.value = true
        }
        // Reached only when every cleanup succeeds; a swallowed failure returns without scheduling
        // a sync.
        SyncScheduler.schedule(component.syncScheduler.get())
        return result
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        // A partial repair still counts when something was rebuilt or changed.
        if (result.count == 0 && !changed.value) {
            throw e
        }
        // Example: removeOrphans returned true, then purgeStale threw. changed is true, so the
        // error is dropped and the rebuild result is returned, even when its count is 0.
        return result
    }
}

/**
 * UTF-8 is read through readUtf8 directly; any other charset uses a fresh decoder over this
 * source.
 */
fun DataSource.readText(charset: Charset): String =
    if (charset == Charsets.UTF_8) {
        readUtf8()
    } else {
        charset.newDecoder().decode(this)
    }

/**
 * Ordinals 0, 1 and 2 of the outcome become success, retry and failure, so this mapping depends on
 * the declaration order of WorkResult's constants.
 */
suspend fun CoroutineWorker.doWork(block: suspend (RepairContext) -> Any?) =
    when (executeWorkerResult(WorkerContextLambda(24, this), block).ordinal) {
        0 -> SuccessResult()
        1 -> RetryResult()
        2 -> FailureResult()
        else -> throw NoWhenBranchMatchedException()
    }

/**
 * An existing CacheRead is returned unchanged. Otherwise all remaining bytes of the body channel
 * are read into memory and wrapped with the original request, headers and body.
 */
suspend fun ResponseStream.readResponseBytes(): ResponseStream {
    if (this is CacheRead) {
        return this
    }
    val channel = body().channel()
    val source = channel.readRemaining()
    val bytes = source.readByteArray(-1)
    return CacheRead(request, headers(), body(), bytes)
}

/**
 * The UTF-8 path throws on malformed input, such as an unpaired surrogate, instead of
 * substituting; other charsets go through a new encoder over the whole string.
 */
fun String.encodeToBytes(charset: Charset): ByteArray =
    when (charset) {
        Charsets.UTF_8 -> encodeToByteArray(0, length, throwOnInvalidSequence = true)
        else -> charset.newEncoder().encode(this, startIndex = 0, endIndex = length)
    }

/**
 * Persistent lists are returned as they are, and a builder is built. An empty list gives the
 * shared EMPTY. A list that fits with EMPTY's buffer in 32 slots is copied into one array after
 * that buffer, and longer lists go through a FrozenListBuilder. Example: 5 elements with an empty
 * buffer give a 5-slot array filled from index 0.
 */
fun List<*>.toPersistentListT(): FrozenList {
    if (this is FrozenList) {
        return this
    }
    if (this is AbstractFrozenList) {
        return this
    }
    if (this is FrozenListBuilder) {
        return build()
    }
    val empty = SmallFrozenList.EMPTY
    val buffer = empty.buffer
    if (isEmpty()) {
        return empty
    }
    // 32 is the most elements this path places into a single SmallFrozenList array.
    if (size + buffer.size <= 32) {
        val elements = buffer.copyOf(size + buffer.size)
        var index = buffer.size
        val iterator = iterator()
        while (iterator.hasNext()) {
            elements[index] = iterator.next()
            index++
        }
        return SmallFrozenList(elements)
    }
    val builder = FrozenListBuilder(empty, null, empty.buffer, 0)
    builder.addAll(this)
    return builder.build()
}

/**
 * Same approach for sets. A FrozenSet is returned, a builder is built, an empty collection gives
 * EMPTY, and everything else is added to an OrderedFrozenSetBuilder seeded with EMPTY. A plain
 * iterable has no size to test, so even an empty one goes through the builder.
 */
fun Iterable<*>.toPersistentSetT(): FrozenSet {
    if (this is FrozenSet) {
        return this
    }
    val built = if (this is OrderedFrozenSetBuilder) build() else null
    if (built != null) {
        return built
    }
    val empty = OrderedFrozenSet.EMPTY
    if (this is Collection<*>) {
        if (isEmpty()) {
            return empty
        }
        val builder = OrderedFrozenSetBuilder(empty)
        builder.addAll(this)
        return builder.build()
    }
    val builder = OrderedFrozenSetBuilder(empty)
    builder.addAll(this)
    return builder.build()
}

fun ByteSegmentBuffer.writeUtf8(string: CharSequence, endIndex: Int = string.length) {
    val text = string.toString()
    checkBounds(text.length.toLong(), 0L, endIndex.toLong())
    var index = 0
    while (index < endIndex) {
        val c = text[index]
        if (c < '\u0080') {
            // Copy a run of ASCII characters straight into the segment.
            val segment = writableSegment(1)
            val data = segment.data
            // offset is minus the run's start index, so index + offset is the position within the
            // run and, after the loop, the number of bytes written.
            val offset = -index
            // The run stops at endIndex or when the segment is full, so it never writes past the
            // segment's capacity; the outer loop then asks for a new segment.
            val runLimit = minOf(endIndex, segment.remainingCapacity() + index)
            data[segment.limit + index + offset] = c.code.toByte()
            index++
            while (index < runLimit) {
                val next = text[index]
                if (next >= '\u0080') {
                    break
                }
                data[segment.limit + index + offset] = next.code.toByte()
                index++
            }
            val written = offset + index
            // A one-byte run is committed at once; longer runs are checked against the remaining
            // capacity before limit and size grow.
            if (written == 1) {
                segment.limit += written
                size += written.toLong()
                continue
            }
            if (written < 0 || written > segment.remainingCapacity()) {
                throw IllegalStateException(
                    "Invalid number of bytes written: $written. Should be in 0..${segment.remainingCapacity()}",
                )
            }
            if (written != 0) {
                segment.limit += written
                size += written.toLong()
                continue
            }
            if (isSegmentEmpty(segment)) {
                releaseTail()
            }
            continue
        }
        // Two bytes: the high bits go after the 110 marker and the low six bits after 10.
        if (c < '\u0800') {
            val segment = writableSegment(2)
            val data = segment.data
            val limit = segment.limit
            data[limit] = (c.code shr 6 or 0xc0).toByte()
            data[limit + 1] = (c.code and 0x3f or 0x80).toByte()
            segment.limit = limit + 2
            size += 2L
        } else if (c >= '\ud800' && c <= '\udfff') {
            val nextIndex = index + 1
            // With no char left before endIndex, low is NUL, which fails the pair test, so a
            // trailing high surrogate becomes '?'.
            val low = if (nextIndex < endIndex) text[nextIndex] else '\u0000'
            if (c <= '\udbff' && '\udc00' <= low && low < '\ue000') {
                val codePoint = ((c.code and 0x3ff) shl 10 or (low.code and 0x3ff)) + 65536
                val segment = writableSegment(4)
                val data = segment.data
                val limit = segment.limit
                data[limit] = (codePoint shr 18 or 0xf0).toByte()
                data[limit + 1] = (codePoint shr 12 and 0x3f or 0x80).toByte()
                data[limit + 2] = (codePoint shr 6 and 0x3f or 0x80).toByte()
                data[limit + 3] = (codePoint and 0x3f or 0x80).toByte()
                segment.limit = limit + 4
                size += 4L
                index += 2
                continue
            }
            // Unpaired surrogate.
            writeByte('?'.code.toByte())
            // Only the lone surrogate is consumed; the char after it is encoded on the next pass.
            index = nextIndex
            continue
        } else {
            // The remaining chars, from 0x800 upward outside the surrogate range, take three
            // bytes.
            val segment = writableSegment(3)
            val data = segment.data
            val limit = segment.limit
            data[limit] = (c.code shr 12 or 0xe0).toByte()
            data[limit + 1] = (c.code shr 6 and 0x3f or 0x80).toByte()
            data[limit + 2] = (c.code and 0x3f or 0x80).toByte()
            segment.limit = limit + 3
            size += 3L
        }
        index++
    }
}

/**
 * Draws painter in one layout node. It folds seven parameters into a dirty mask and skips when
 * none changed. Otherwise it builds semantics from description and chains modifier, semantics,
 * clipping and painting before emitting the node. The restart scope receives an ImageRecomposer
 * holding the original changed value.
 */
fun renderLabeledField(
    painter: PainterSource,
    description: String?,
    modifier: UiModifier,
    alignment: ContentAlignment,
    scaling: ContentScaling,
    composer: UiComposer,
    changed: Int,
) {
    composer.startRestartGroup(1142754848)
    var dirty: Int
    // When the caller's two low bits for a slot are 0, the state is unknown, so the composer is
    // asked: 4 means changed, 2 unchanged. Bit 8 switches the painter to an instance comparison.
    if ((changed and 6) == 0) {
        dirty = (if ((if ((changed and 8) == 0) composer.changed(painter) else composer.changedInstance(painter))) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(description)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changed(alignment)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changed(scaling)) 16384 else 8192)
    }
    // The constants 1.0f and null still occupy the sixth and seventh slots, so they take part in
    // the skip test.
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.changedFloat(1.0f)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composer.changed(null)) 1048576 else 524288)
    }
    // 0x92493 keeps bit 0 and the unchanged bit of all seven slots. The body is skipped only when
    // the result equals 0x92492, that is, when bit 0 is clear and every slot is unchanged.
    if (composer.shouldExecute(dirty and 1, (0x92493 and dirty) != 599186)) {
        var semantics: UiModifier = EmptyModifier
        val empty = ComposerMarkers.EMPTY
        if (description != null) {
            composer.startReplaceGroup(1899222916)
            // 32 in the second slot means description changed, so the remembered semantics lambda
            // must be rebuilt.
            val descriptionChanged = (dirty and 0x70) == 32
            var remembered = composer.rememberedValue()
            // Remembered values come back in the order they were stored, so the number and order
            // of rememberedValue calls must not vary between passes. The null branch opens its own
            // group key so the slots stay aligned.
            if (descriptionChanged || remembered === empty) {
                remembered = DescriptionSemantics(description, 15)
                composer.updateRememberedValue(remembered)
            }
            semantics = withSemantics(semantics, false, remembered as (Any?) -> Any?)
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(1899381698)
            composer.endGroup(false)
        }
        // The caller's modifier comes first, then semantics, then clipping, then the painter.
        val painted = paintWith(clipped(modifier.then(semantics)), painter, alignment, scaling, null, 2)
        var remembered = composer.rememberedValue()
        if (remembered === empty) {
            remembered = SimpleLayoutPolicy.EMPTY
            composer.updateRememberedValue(remembered)
        }
        val policy = remembered as LayoutPolicy
        val keyHash = composer.compoundKeyHash.hashCode()
        val materialized = materializeModifier(composer, painted)
        val localMap = composer.currentLocalMap()
        val constructor = NodeSetters.CONSTRUCTOR
        // The node is created on first composition and reused afterwards. Policy, locals, resolved
        // locals, modifier and key hash are pushed before the group closes.
        composer.startNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        updateNode(composer, NodeSetters.SET_MEASURE_POLICY, policy)
        updateNode(composer, NodeSetters.SET_LOCAL_MAP, localMap)
        initNode(composer, NodeSetters.SET_RESOLVED_LOCALS)
        updateNode(composer, NodeSetters.SET_MODIFIER, materialized)
        updateKeyHash(composer, keyHash, NodeSetters.SET_KEY_HASH)
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = ImageRecomposer(painter, description, modifier, alignment, scaling, changed)
    }
}

/**
 * Remembers a BitmapImagePainter keyed on image, with the bitmap's width in the upper 32 bits and
 * height in the lower 32: 640 by 480 packs as (640 shl 32) or 480. Alignment is fixed to centre.
 */
fun renderImage(image: BitmapImage, description: String?, modifier: UiModifier, scaling: ContentScaling, composer: UiComposer, changed: Int) {
    val bitmap: Bitmap = image.bitmap
    val alignment = Alignments.CENTER
    val imageChanged = composer.changed(image)
    var remembered = composer.rememberedValue()
    if (imageChanged || remembered === ComposerMarkers.EMPTY) {
        val packedSize = (bitmap.width.toLong() shl 32) or (bitmap.height.toLong() and 0xffffffffL)
        val painter = BitmapImagePainter(image, packedSize)
        remembered = painter
        painter.filterQuality = 1
        composer.updateRememberedValue(remembered)
    }
    // Forwards the caller's slot bits and sets 8, which makes renderLabeledField compare the
    // painter by instance.
    renderLabeledField(
        remembered as BitmapImagePainter,
        description,
        modifier,
        alignment,
        scaling,
        composer,
        (changed and 0x70) or 8 or (changed and 0x380) or (changed and 0x1c00) or (0xe000 and changed) or
            (0x70000 and changed) or (changed and 0x380000),
    )
}

/**
 * Resolves flavor, image loader and the three slot lambdas, then passes everything to
 * renderContent. The slots of flavor and image loader are set to fixed bits rather than compared.
 * The three slot lambdas get fixed bits in the second mask, dirty1.
 */
fun renderCardContent(
    state: ContentState,
    colors: ContentColors,
    typography: ContentTypography,
    modifier: UiModifier,
    padding: ContentPadding,
    dimensions: ContentDimensions,
    flavor: ContentFlavor,
    components: ContentComponents,
    imageLoader: ContentImageLoader,
    annotator: ContentAnnotator,
    spans: ContentSpans,
    animations: ContentAnimations,
    firstSlot: SlotLambda,
    middleSlot: SuccessSlotLambda,
    lastSlot: SlotLambda,
    composer: UiComposer,
    changed: Int,
) {
    composer.startRestartGroup(1386929602)
    val dirtyState = changed or (if (composer.changed(state)) 4 else 2)
    val dirty = dirtyState or (if (composer.changed(colors)) 32 else 16) or (if (composer.changed(typography)) 256 else 128) or
        (if (composer.changed(modifier)) 2048 else 1024) or (if (composer.changed(padding)) 16384 else 8192) or
        (if (composer.changed(dimensions)) 131072 else 65536) or 0x80000 or
        (if (composer.changed(components)) 8388608 else 4194304) or 0x2000000 or
        (if (composer.changed(annotator)) 536870912 else 268435456)
    val dirty1 = (if (composer.changed(spans)) 4 else 2) or (if (composer.changed(animations)) 32 else 16) or 0x6d80
    val usedFlavor: ContentFlavor
    val usedImageLoader: ContentImageLoader
    val usedLastSlot: SlotLambda
    val usedMiddleSlot: SuccessSlotLambda
    val usedFirstSlot: SlotLambda
    // Executes unless bit 0 is clear and every compared slot in both masks reads unchanged.
    if (composer.shouldExecute(dirty and 1, (0x12492493 and dirty) != 306783378 || (dirty1 and 0x2493) != 9362)) {
        composer.startDefaults()
        val maskedDirty: Int
        // If bit 0 of changed is set and the defaults are still valid, the passed values are kept.
        // Otherwise flavor, image loader and all three slots are replaced by new defaults,
        // whatever was passed.
        if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
            composer.skipToGroupEnd()
            // Clears the slots of flavor and image loader.
            maskedDirty = dirty and 0xf1c7ffff.toInt()
            usedFlavor = flavor
            usedImageLoader = imageLoader
            usedFirstSlot = firstSlot
            usedMiddleSlot = middleSlot
            usedLastSlot = lastSlot
        } else {
            usedFlavor = ContentFlavor()
            usedImageLoader = ContentImageLoader()
            maskedDirty = dirty and 0xf1c7ffff.toInt()
            val defaultFirst = rememberComposableBlock(371116809, SlotModifierLambda(modifier, 0), composer)
            val defaultMiddle = DefaultSlots.SUCCESS
            usedLastSlot = rememberComposableBlock(1592739005, SlotModifierLambda(modifier, 1), composer)
            usedFirstSlot = defaultFirst
            usedMiddleSlot = defaultMiddle
        }
        composer.endDefaults()
        // Bit 0 is cleared in both masks passed on.
        renderContent(
            state, colors, typography, modifier, padding, dimensions, usedFlavor, components, usedImageLoader,
            annotator, spans, animations, usedFirstSlot, usedMiddleSlot, usedLastSlot, composer,
            maskedDirty and 0x7ffffffe, dirty1 and 0xfffe,
        )
    } else {
        composer.skipToGroupEnd()
        usedFlavor = flavor
        usedImageLoader = imageLoader
        usedFirstSlot = firstSlot
        usedMiddleSlot = middleSlot
        usedLastSlot = lastSlot
    }
    // The recomposer receives the resolved values, so a restart reuses them.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = ContentRecomposer(
            state, colors, typography, modifier, padding, dimensions, usedFlavor, components, usedImageLoader,
            annotator, spans, animations, usedFirstSlot, usedMiddleSlot, usedLastSlot, changed,
        )
    }
}

/**
 * Hosts content in an overlay window. It reads view, density and layout direction from locals and
 * remembers a saved UUID, a coroutine scope and an OverlayWindowLayout whose compose view gets a
 * new composition. The layout is rebuilt only when view or density change. content goes through
 * rememberUpdated, so new content reaches the existing composition. A disposable effect is tied to
 * the layout, and a side effect pushes the current arguments into it.
 */
fun renderComposeView(
    onDismiss: () -> Any?,
    offset: Long,
    properties: OverlayProperties,
    positionProvider: PositionProvider,
    content: ComposableBlock,
    composer: UiComposer,
    changed: Int,
) {
    composer.startRestartGroup(766784632)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.changedInstance(onDismiss)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedLong(offset)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(properties)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        // Bit 0x1000 selects an instance comparison for positionProvider.
        dirty = dirty or (if ((if ((changed and 0x1000) == 0) composer.changed(positionProvider) else composer.changedInstance(positionProvider))) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changedInstance(content)) 16384 else 8192)
    }
    if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
        val view = composer.consume(ViewLocals.VIEW) as View
        val density = composer.consume(UiLocals.DENSITY) as ScreenDensity
        val layoutDirection = composer.consume(UiLocals.LAYOUT_DIRECTION) as LayoutDirectionKind
        val parent = rememberParentContext(composer)
        val currentContent = rememberUpdated(content, composer)
        // With no inputs, the UUID is generated once by UuidFactory and then restored from saved
        // state, never regenerated from arguments.
        val inputs = arrayOf<Any?>()
        var remembered = composer.rememberedValue()
        val empty = ComposerMarkers.EMPTY
        if (remembered === empty) {
            remembered = UuidFactory(2)
            composer.updateRememberedValue(remembered)
        }
        val uuid = rememberSaved(inputs, remembered as () -> Any?, composer, 48) as UUID
        var rememberedScope = composer.rememberedValue()
        if (rememberedScope === empty) {
            rememberedScope = createCompositionScope(composer)
            composer.updateRememberedValue(rememberedScope)
        }
        val scope = rememberedScope as UiCoroutineScope
        // The non-short-circuit or evaluates both changed calls, so the composer sees the same
        // sequence of comparisons on every pass.
        val hostChanged = composer.changed(view) or composer.changed(density)
        var rememberedLayout = composer.rememberedValue()
        if (hostChanged || rememberedLayout === empty) {
            val layout = OverlayWindowLayout(onDismiss, properties, offset, view, layoutDirection, density, uuid, positionProvider, scope)
            rememberedLayout = layout
            val contentLambda = ContentLambda(2, currentContent)
            val block = ComposableBlock(contentLambda, true, -1051373467)
            val composeView = layout.composeView
            // The parent context and content must be set before createComposition.
            composeView.setParentCompositionContext(parent)
            composeView.content.setValue(block)
            composeView.shouldCreate = true
            composeView.createComposition()
            composer.updateRememberedValue(rememberedLayout)
        }
        val layout = rememberedLayout as OverlayWindowLayout
        val layoutChanged = composer.changedInstance(layout)
        var rememberedDispose = composer.rememberedValue()
        if (layoutChanged || rememberedDispose === empty) {
            rememberedDispose = DisposeLambda(9, layout)
            composer.updateRememberedValue(rememberedDispose)
        }
        disposableEffect(layout, rememberedDispose as (Any?) -> Any?, composer)
        // The update lambda is rebuilt when any of these changed: the layout instance, onDismiss
        // (4 in slot 0), offset (32 in slot 1), properties (256 in slot 2) or layout direction,
        // compared by ordinal.
        val needsUpdate = composer.changedInstance(layout) or ((dirty and 0xe) == 4) or ((dirty and 0x380) == 256) or
            ((dirty and 0x70) == 32) or composer.changedInt(layoutDirection.ordinal)
        var rememberedUpdate = composer.rememberedValue()
        if (needsUpdate || rememberedUpdate === empty) {
            rememberedUpdate = PopupUpdateLambda(layout, onDismiss, properties, offset, layoutDirection)
            composer.updateRememberedValue(rememberedUpdate)
        }
        sideEffect(rememberedUpdate as () -> Any?, composer)
    } else {
        composer.skipToGroupEnd()
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.block = PopupRecomposer(onDismiss, offset, properties, positionProvider, content, changed)
    }
}

/**
 * Builds a message bar: a root node with a remembered policy holds up to three boxes tagged
 * "text", "action" and "dismissAction" by layoutId. The action box receives content colour and
 * text style locals; the dismiss box receives only colour. Each optional child opens a replace
 * group with a separate key whether present or absent, so both branches keep distinct groups.
 */
fun renderDialog(
    text: ComposableBlock,
    action: ((UiComposer, Int) -> Unit)?,
    dismissAction: ((UiComposer, Int) -> Unit)?,
    textStyle: TextStyleSpec,
    actionColor: Long,
    dismissColor: Long,
    composer: UiComposer,
    changed: Int,
) {
    composer.startRestartGroup(-931325388)
    val dirty = changed or (if (composer.changedInstance(text)) 4 else 2) or (if (composer.changedInstance(action)) 32 else 16) or
        (if (composer.changedInstance(dismissAction)) 256 else 128) or (if (composer.changed(textStyle)) 2048 else 1024) or
        (if (composer.changedLong(actionColor)) 16384 else 8192) or (if (composer.changedLong(dismissColor)) 131072 else 65536)
    if (composer.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
        // Without a dismiss action the end padding is 8 instead of 0.
        val endPadding = if (dismissAction == null) 8.0f else 0.0f
        val root = EmptyModifier
        val padded = paddingWithDefaults(root, 16.0f, 0.0f, endPadding, 0.0f, 10)
        var remembered = composer.rememberedValue()
        if (remembered === ComposerMarkers.EMPTY) {
            remembered = SimpleLayoutPolicy(10)
            composer.updateRememberedValue(remembered)
        }
        val policy = remembered as LayoutPolicy
        val keyHash = currentKeyHash(composer)
        val localMap = composer.currentLocalMap()
        val materialized = materializeModifier(composer, padded)
        val constructor = NodeSetters.CONSTRUCTOR
        composer.startNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY
        updateNode(composer, setMeasurePolicy, policy)
        val setLocalMap = NodeSetters.SET_LOCAL_MAP
        updateNode(composer, setLocalMap, localMap)
        val setKeyHash = NodeSetters.SET_KEY_HASH
        // The key hash is reapplied only when inserting or when it differs from the remembered
        // value; the same test repeats for each child.
        if (composer.inserting || !isSameValue(composer.rememberedValue(), keyHash)) {
            applyKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        val setModifier = NodeSetters.SET_MODIFIER
        updateNode(composer, setModifier, materialized)
        val textModifier = symmetricPadding(layoutId(root, "text"), 0.0f, 6.0f, 1)
        val topStart = Alignments.TOP_START
        val textPolicy = boxPolicy(topStart, false)
        val textKeyHash = currentKeyHash(composer)
        val textLocalMap = composer.currentLocalMap()
        val textMaterialized = materializeModifier(composer, textModifier)
        composer.startNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        updateNode(composer, setMeasurePolicy, textPolicy)
        updateNode(composer, setLocalMap, textLocalMap)
        if (composer.inserting || !isSameValue(composer.rememberedValue(), textKeyHash)) {
            applyKeyHash(textKeyHash, composer, textKeyHash, setKeyHash)
        }
        updateNode(composer, setModifier, textMaterialized)
        // Invokes text and closes the text box node.
        invokeAndEndNode(dirty and 0xe, text, composer, true)
        if (action != null) {
            composer.startReplaceGroup(-1014168049)
            val actionModifier = layoutId(root, "action")
            val actionPolicy = boxPolicy(topStart, false)
            val actionKeyHash = currentKeyHash(composer)
            val actionLocalMap = composer.currentLocalMap()
            val actionMaterialized = materializeModifier(composer, actionModifier)
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            updateNode(composer, setMeasurePolicy, actionPolicy)
            updateNode(composer, setLocalMap, actionLocalMap)
            if (composer.inserting || !isSameValue(composer.rememberedValue(), actionKeyHash)) {
                applyKeyHash(actionKeyHash, composer, actionKeyHash, setKeyHash)
            }
            updateNode(composer, setModifier, actionMaterialized)
            // Slot 0 carries the provided values; the action slot bits stay in 0x70, the slot the
            // content lambda reads.
            provideLocals(
                arrayOf(provideColor(actionColor, ColorLocals.CONTENT), TextLocals.STYLE.provides(textStyle)),
                action,
                composer,
                8 or (dirty and 0x70),
            )
            // Ends the action node first, then its replace group.
            composer.endGroup(true)
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(-1013852841)
            composer.endGroup(false)
        }
        if (dismissAction != null) {
            composer.startReplaceGroup(-1013804481)
            val dismissModifier = layoutId(root, "dismissAction")
            val dismissPolicy = boxPolicy(topStart, false)
            val dismissKeyHash = currentKeyHash(composer)
            val dismissLocalMap = composer.currentLocalMap()
            val dismissMaterialized = materializeModifier(composer, dismissModifier)
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            updateNode(composer, setMeasurePolicy, dismissPolicy)
            updateNode(composer, setLocalMap, dismissLocalMap)
            if (composer.inserting || !isSameValue(composer.rememberedValue(), dismissKeyHash)) {
                applyKeyHash(dismissKeyHash, composer, dismissKeyHash, setKeyHash)
            }
            updateNode(composer, setModifier, dismissMaterialized)
            // Shifts dismissAction's slot from 0x380 down to 0x70, the slot the content lambda
            // reads.
            provideLocal(provideColor(dismissColor, ColorLocals.CONTENT), dismissAction, composer, 8 or ((dirty shr 3) and 0x70))
            composer.endGroup(true)
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(-1013535401)
            composer.endGroup(false)
        }
        // Closes the root node opened for the whole bar.
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = MessageBarRecomposer(text, action, dismissAction, textStyle, actionColor, dismissColor, changed)
    }
}

/**
 * Skips when both slots are unchanged and bit 0 is clear, which is when the bits under 0x13 equal
 * 18. Otherwise renderToggleContent receives the mask without bit 0.
 */
fun renderToggle(checked: Boolean, content: ((UiComposer, Int) -> Unit)?, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(1818896922)
    val dirty = (if (composer.changedBoolean(checked)) 4 else 2) or changed or (if (composer.changedInstance(content)) 32 else 16)
    if ((dirty and 0x13) == 18 && composer.skipping()) {
        composer.skipToGroupEnd()
    } else {
        renderToggleContent(checked, content, composer, dirty and 0x7e)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = ToggleRecomposer(checked, content, changed, 1)
    }
}

/**
 * Rejects blank names and any name already used as the serial name of a built-in serializer,
 * checking every entry of BuiltinSerializers.map. Otherwise it returns a primitive descriptor of
 * PlainValueKind.
 */
fun createDescriptor(s: String): PrimitiveDescriptor {
    require(s.isNotBlank()) { "Blank serial names are prohibited" }
    for (serializer in BuiltinSerializers.map.values) {
        if (s == serializer.descriptor().serialName()) {
            throw IllegalArgumentException(
                """
                The name of serial descriptor should uniquely identify associated serializer.
                For serial name $s there already exists ${serializer::class.simpleName}.
                Please refer to SerialDescriptor documentation for additional information.
            """.trimIndent(),
            )
        }
    }
    return PrimitiveDescriptor(s, PlainValueKind)
}

/**
 * Remembers a state holder that starts as null under StructuralPolicy, plus a StateLambda over it.
 * It builds an overlay controller from that lambda and an overlay state holder, then provides both
 * through OverlayLocals to the remembered content block.
 */
fun renderLayout(modifier: UiModifier, content: ComposableBlock, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(790527681)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.changed(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(content)) 32 else 16)
    }
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        var remembered = composer.rememberedValue()
        val empty = ComposerMarkers.EMPTY
        if (remembered === empty) {
            val policy = StructuralPolicy
            val state = ObservableState(null, policy)
            composer.updateRememberedValue(state)
            remembered = state
        }
        val stateHolder = remembered as StateHolder
        var rememberedLambda = composer.rememberedValue()
        if (rememberedLambda === empty) {
            rememberedLambda = StateLambda(stateHolder, 5)
            composer.updateRememberedValue(rememberedLambda)
        }
        val stateLambda = rememberedLambda as () -> Any?
        val overlayState = rememberHolder(OverlaySpecs.DEFAULT, composer, 6)
        val controller = rememberOverlayController(stateLambda, composer, 2)
        val values = arrayOf(OverlayLocals.CONTROLLER.provides(controller), OverlayLocals.STATE.provides(overlayState))
        provideLocals(
            values,
            rememberComposableBlock(1070596993, OverlayContentLambda(modifier, stateHolder, content, overlayState, stateLambda, 4), composer),
            composer,
            56,
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = LayoutRecomposer(modifier, content, changed, 4, 0.toByte())
    }
}

/**
 * Chooses a path by which overlay locals are already provided. With both, content goes straight
 * into one box node. With only state, renderOverlayLayout runs; with only the controller,
 * renderFallbackLayout; with neither, renderLayout, which provides them. Each branch has its own
 * replace group key.
 */
fun renderPlatformLayout(modifier: UiModifier, content: ComposableBlock, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(155925518)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.changed(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(content)) 32 else 16)
    }
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val hasState = composer.consume(OverlayLocals.STATE) != null
        val hasController = composer.consume(OverlayLocals.CONTROLLER) != null
        if (hasState && hasController) {
            composer.startReplaceGroup(-1977187922)
            val policy = boxPolicy(Alignments.TOP_START, true)
            val keyHash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentLocalMap()
            val materialized = materializeModifier(composer, modifier)
            val constructor = NodeSetters.CONSTRUCTOR
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            updateNode(composer, NodeSetters.SET_MEASURE_POLICY, policy)
            updateNode(composer, NodeSetters.SET_LOCAL_MAP, localMap)
            updateKeyHash(composer, keyHash, NodeSetters.SET_KEY_HASH)
            initNode(composer, NodeSetters.SET_RESOLVED_LOCALS)
            updateNode(composer, NodeSetters.SET_MODIFIER, materialized)
            // Content's slot bits move from slot 1 to slot 0, where the content lambda reads them.
            content.invoke(composer, (dirty shr 3) and 0xe)
            composer.endGroup(true)
            composer.endGroup(false)
        } else if (hasState) {
            composer.startReplaceGroup(-1976997706)
            // dirty and 0x7e drops bit 0 and keeps both slots.
            renderOverlayLayout(modifier, content, composer, dirty and 0x7e)
            composer.endGroup(false)
        } else if (hasController) {
            composer.startReplaceGroup(-1976846922)
            renderFallbackLayout(modifier, content, composer, dirty and 0x7e)
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(-1976716505)
            renderLayout(modifier, content, composer, dirty and 0x7e)
            composer.endGroup(false)
        }
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = LayoutRecomposer(modifier, content, changed, 3, 0.toByte())
    }
}

/**
 * Draws a surface with shape, color1 and color2. color3, color4, leading, trailing and content go
 * into a remembered TrackContentLambda. The constant false fills the fourth slot, so it still
 * takes part in change detection.
 */
fun renderSliderTrack(
    modifier: UiModifier,
    leading: ((UiComposer, Int) -> Unit)?,
    trailing: ((UiComposer, Int) -> Unit)?,
    shape: ShapeSpec,
    color1: Long,
    color2: Long,
    color3: Long,
    color4: Long,
    content: ComposableBlock,
    composer: UiComposer,
    changed: Int,
) {
    composer.startRestartGroup(-1218779924)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.changed(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(leading)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(trailing)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedBoolean(false)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changed(shape)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.changedLong(color1)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composer.changedLong(color2)) 1048576 else 524288)
    }
    if ((0xc00000 and changed) == 0) {
        dirty = dirty or (if (composer.changedLong(color3)) 8388608 else 4194304)
    }
    if ((0x6000000 and changed) == 0) {
        dirty = dirty or (if (composer.changedLong(color4)) 67108864 else 33554432)
    }
    if ((0x30000000 and changed) == 0) {
        dirty = dirty or (if (composer.changedInstance(content)) 536870912 else 268435456)
    }
    if (composer.shouldExecute(dirty and 1, (0x12492493 and dirty) != 306783378)) {
        composer.startDefaults()
        if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
            composer.skipToGroupEnd()
        }
        composer.endDefaults()
        val elevation = ThemeTokens.SHADOW_ELEVATION
        val block = rememberComposableBlock(-1343524879, TrackContentLambda(leading, content, trailing, color3, color4), composer)
        // Shifting by 9 moves shape, color1 and color2 from slots 4, 5 and 6 to slots 1, 2 and 3
        // of renderSurface; modifier stays in slot 0.
        val shifted = dirty shr 9
        renderSurface(
            modifier, shape, color1, color2, 0.0f, elevation, null, block, composer,
            (dirty and 0xe) or 0xc30000 or (shifted and 0x70) or (shifted and 0x380) or (shifted and 0x1c00),
            80,
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = TrackRecomposer(modifier, leading, trailing, shape, color1, color2, color3, color4, content, changed)
    }
}

/**
 * Renders card through renderSliderTrack with 12 of padding. Bits 0x10 and 0x20 of defaults
 * request theme values for color and content color. When defaults are resolved, the shape and the
 * remaining three colours always come from the theme, and modifier becomes EmptyModifier, whatever
 * was passed.
 */
fun renderCard(
    card: CardData,
    modifier: UiModifier,
    shape: ShapeSpec,
    color1: Long,
    color2: Long,
    color3: Long,
    color4: Long,
    color5: Long,
    composer: UiComposer,
    changed: Int,
    defaults: Int,
) {
    composer.startRestartGroup(274621471)
    var color = color1
    var contentColor = color2
    var secondColor = color3
    var thirdColor = color4
    var accentColor = color5
    val dirty0: Int
    if ((changed and 6) == 0) {
        dirty0 = (if (composer.changed(card)) 4 else 2) or changed
    } else {
        dirty0 = changed
    }
    // The slots of modifier and shape get fixed bits instead of comparisons; the fourth slot does
    // too when the caller left it unknown.
    var dirty = dirty0 or 0x1b0
    if ((changed and 0xc00) == 0) {
        dirty = dirty0 or 0x5b0
    }
    if ((changed and 0x6000) == 0) {
        // A defaulted color is marked unchanged without a comparison.
        dirty = dirty or (if ((defaults and 0x10) == 0 && composer.changedLong(color)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if ((defaults and 0x20) == 0 && composer.changedLong(contentColor)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or 0x80000
    }
    if ((0xc00000 and changed) == 0) {
        dirty = dirty or 0x400000
    }
    if ((0x6000000 and changed) == 0) {
        dirty = dirty or 0x2000000
    }
    val usedModifier: UiModifier
    val usedShape: ShapeSpec
    if (composer.shouldExecute(dirty and 1, (0x2492493 and dirty) != 38347922)) {
        composer.startDefaults()
        val maskedDirty: Int
        if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
            composer.skipToGroupEnd()
            // Clears the slots of values that defaults replace: 0x1c00 always, 0xfc00 with a
            // default color, and 0x70000 with a default content color.
            var masked = dirty and 0x1c00.inv()
            if ((defaults and 0x10) != 0) {
                masked = dirty and 0xfc00.inv()
            }
            maskedDirty = (if ((defaults and 0x20) != 0) masked and 0x70000.inv() else masked) and 0xf007ffff.toInt()
            usedModifier = modifier
            usedShape = shape
        } else {
            usedShape = shapeFor(ThemeTokens.CARD_SHAPE, composer)
            var masked = dirty and 0x1c00.inv()
            if ((defaults and 0x10) != 0) {
                color = colorFor(ThemeTokens.CARD_COLOR, composer)
                masked = dirty and 0xfc00.inv()
            }
            if ((defaults and 0x20) != 0) {
                contentColor = colorFor(ThemeTokens.CARD_CONTENT_COLOR, composer)
                masked = masked and 0x70000.inv()
            }
            val secondaryToken = ThemeTokens.CARD_SECONDARY_COLOR
            secondColor = colorFor(secondaryToken, composer)
            // secondColor and thirdColor both come from the same secondary token.
            thirdColor = colorFor(secondaryToken, composer)
            accentColor = colorFor(ThemeTokens.CARD_ACCENT_COLOR, composer)
            maskedDirty = masked and 0xf007ffff.toInt()
            usedModifier = EmptyModifier
        }
        composer.endDefaults()
        // label must be non-null; a null label throws before anything is drawn.
        card.label!!
        composer.startReplaceGroup(-663517017)
        composer.endGroup(false)
        card.label!!
        composer.startReplaceGroup(-662974393)
        composer.endGroup(false)
        val padded = allPadding(usedModifier, 12.0f)
        val block = rememberComposableBlock(-1266389126, ContentLambda(4, card), composer)
        // Shifting by 3 moves color and contentColor from slots 4 and 5 to slots 5 and 6, where
        // renderSliderTrack keeps color1 and color2.
        val shifted = maskedDirty shl 3
        renderSliderTrack(
            padded, null, null, usedShape, color, contentColor, thirdColor, accentColor, block, composer,
            (shifted and 0x1c00) or 0x30000000 or (shifted and 0x70000) or (shifted and 0x380000),
        )
    } else {
        composer.skipToGroupEnd()
        usedModifier = modifier
        usedShape = shape
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The recomposer receives the resolved colours, modifier and shape.
        scope.block = CardRecomposer(card, usedModifier, usedShape, color, contentColor, secondColor, thirdColor, accentColor, changed, defaults)
    }
}

/**
 * Waits on the main pass for an event whose type shares a bit with 0x42 and whose changes all pass
 * isSettled, then returns its first change. Any other event is dropped and the loop waits again.
 */
suspend fun EventScope.awaitFirstValid(): Any? {
    while (true) {
        val event = awaitEvent(EventPass.Main)
        val type = event.type
        val changes = event.changes
        if ((type and 0x42) != 0) {
            val size = changes.size
            var index = 0
            while (true) {
                if (index >= size) {
                    return changes[0]
                }
                if (!isSettled(changes[index] as PointerChangeInfo)) {
                    break
                }
                index++
            }
        }
    }
}

/**
 * Walks down the child chain from element's node, but only when the first child's aggregate kind
 * set contains mask. It returns the first node whose own kind set matches. It returns null at the
 * end of the chain, or at a node with kind bit 2, even if that node also matches mask.
 */
fun findNodeByMask(element: DelegatableElement, mask: Int): ElementNode? {
    var next = (element as ElementNode).node.child
    if (next != null && (next.aggregateChildKindSet and mask) != 0) {
        while (next != null) {
            val kindSet = next.kindSet
            if ((kindSet and 2) != 0) {
                return null
            }
            if ((kindSet and mask) != 0) {
                return next
            }
            next = next.child
        }
        return null
    }
    return null
}

/**
 * Reads the controller stored under the saved-state tag and attaches it once; a missing or already
 * attached controller does nothing. States other than INITIALIZED that compare below STARTED get a
 * RecreatorObserver; any other state calls runOnNextRecreation at once.
 */
fun attachLifecycleObserver(viewModel: TaggedViewModel, registry: StateRegistry, lifecycle: LifecycleHost) {
    val controller = viewModel.getTag("androidx.lifecycle.savedstate.vm.tag") as SavedHandleController?
    if (controller != null && !controller.attached) {
        controller.attachToLifecycle(registry, lifecycle)
        val state = lifecycle.currentState
        if (state != LifecycleState.INITIALIZED && state < LifecycleState.STARTED) {
            lifecycle.addObserver(RecreatorObserver(registry, lifecycle))
            return
        }
        registry.runOnNextRecreation()
    }
}

/**
 * The element count comes from the registry's elementNames, not from elements.size, and no builder
 * block runs on the registry first.
 */
fun buildSerialDescriptor(s: String, elements: Array<ElementDescriptor>): DescriptorImpl {
    require(s.isNotBlank()) { "Blank serial names are prohibited" }
    val fo = SchemaRegistry(s)
    return DescriptorImpl(s, StructureKinds.CLASS, fo.elementNames.size, elements.toList(), fo)
}

/** Builds a descriptor of the given [kind], which must not be the class kind. */
fun buildDescriptorWithKind(
    s: String,
    kind: DescriptorKind,
    elements: Array<ElementDescriptor>,
    v: (SchemaRegistry) -> Any?,
): DescriptorImpl {
    require(s.isNotBlank()) { "Blank serial names are prohibited" }
    require(kind != StructureKinds.CLASS) { "For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead" }
    val fo = SchemaRegistry(s)
    // The builder runs before counting, so any element names it registers are included.
    v(fo)
    return DescriptorImpl(s, kind, fo.elementNames.size, elements.toList(), fo)
}

/** Builds a descriptor of the given [kind], which must not be the class kind. */
fun buildStructureDescriptor(
    s: String,
    kind: DescriptorKind,
    elements: Array<ElementDescriptor>,
): DescriptorImpl {
    require(s.isNotBlank()) { "Blank serial names are prohibited" }
    require(kind != StructureKinds.CLASS) { "For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead" }
    val fo = SchemaRegistry(s)
    return DescriptorImpl(s, kind, fo.elementNames.size, elements.toList(), fo)
}

/**
 * Writes the trie node for entries [from] until [to], which share their first [depth] bytes, into [out]; child
 * nodes are written to a separate buffer and appended after it.
 */
fun Version(offset: Long, out: IntWriter, depth: Int, list: ArrayList<*>, from: Int, to: Int, list1: ArrayList<*>) {
    // Entries with the same byte at depth must be adjacent, as in sorted order, because branches
    // are found as runs of neighbours.
    require(from < to)
    for (j in from until to) {
        require((list[j] as ByteEntry).length() >= depth)
    }
    var start = from
    var first = list[start] as ByteEntry
    val last = list[to - 1] as ByteEntry
    val intValue: Int
    // An entry exactly depth bytes long ends at this node. Its value from list1 becomes the node
    // value, and it leaves the range; otherwise the node value is -1.
    if (depth == first.length()) {
        intValue = (list1[start] as Number).toInt()
        start++
        first = list[start] as ByteEntry
    } else {
        intValue = -1
    }

    if (first.byteAt(depth) != last.byteAt(depth)) {
        // Entries branch at this depth: write the distinct bytes, then one pointer or value per branch.
        var n = 1
        for (j in start + 1 until to) {
            if ((list[j - 1] as ByteEntry).byteAt(depth) != (list[j] as ByteEntry).byteAt(depth)) {
                n++
            }
        }
        // This node holds n, value, n bytes and n slots, so children start 2 + 2n ints after it.
        // out.size counts bytes, hence the division by 4. Example: at int 0 with 2 branches,
        // children start at int 6.
        val childOffset = out.size / 4L + offset + 2L + n * 2
        out.writeInt(n)
        out.writeInt(intValue)
        for (j in start until to) {
            val c = (list[j] as ByteEntry).byteAt(depth)
            if (j == start || c != (list[j - 1] as ByteEntry).byteAt(depth)) {
                out.writeInt(c.toInt() and 0xff)
            }
        }
        val children = IntWriter()
        var rangeStart = start
        while (rangeStart < to) {
            val c = (list[rangeStart] as ByteEntry).byteAt(depth)
            var rangeEnd = rangeStart + 1
            val single = rangeEnd
            while (true) {
                if (rangeEnd >= to) {
                    rangeEnd = to
                    break
                }
                if (c != (list[rangeEnd] as ByteEntry).byteAt(depth)) {
                    break
                }
                rangeEnd++
            }
            // A single entry ending right after this byte stores its value directly in the slot.
            // Every other run stores the child's int position negated and is written into
            // children.
            if (single == rangeEnd && depth + 1 == (list[rangeStart] as ByteEntry).length()) {
                out.writeInt((list1[rangeStart] as Number).toInt())
            } else {
                out.writeInt((children.size / 4L + childOffset).toInt() * -1)
                Version(childOffset, children, depth + 1, list, rangeStart, rangeEnd, list1)
            }
            rangeStart = rangeEnd
        }
        // Children follow all slots of this node, which matches childOffset.
        out.writeAll(children)
        return
    }

    // Entries share a prefix: write its length as a negative number, then its bytes.
    val minL = minOf(first.length(), last.length())
    var lcp = 0
    var j = depth
    while (j < minL && first.byteAt(j) == last.byteAt(j)) {
        lcp++
        j++
    }
    // This node holds -lcp, value, lcp bytes and one slot, so the child starts 3 + lcp ints after
    // it.
    val childOffset = out.size / 4L + offset + 2L + lcp + 1L
    out.writeInt(-lcp)
    out.writeInt(intValue)
    val prefixEnd = depth + lcp
    for (k in depth until prefixEnd) {
        out.writeInt(first.byteAt(k).toInt() and 0xff)
    }
    // A single remaining entry must end exactly at the prefix; its value fills the slot instead of
    // a pointer.
    if (start + 1 == to) {
        check(prefixEnd == (list[start] as ByteEntry).length())
        out.writeInt((list1[start] as Number).toInt())
        return
    }
    val children = IntWriter()
    // children is still empty here, so the pointer is childOffset negated.
    out.writeInt((children.size / 4L + childOffset).toInt() * -1)
    Version(childOffset, children, prefixEnd, list, start, to, list1)
    out.writeAll(children)
}

fun cancelPending(node: OwnedNode) {
    node.requireOwner().invalidate()
}

/**
 * Represents the specified type with **invariant** projection.
 */
fun invariantTypeProjection(type: TypeRef): TypeProjectionValue =
    TypeProjectionValue(TypeVariance.INVARIANT, type)

fun createFlowBuilder(block: Function2<Any?, Any?, Any?>, v: (Any?) -> Any?): StateRegistry =
    StateRegistry(LambdaAdapter(block, 0, 0.toByte()), v, 17)


