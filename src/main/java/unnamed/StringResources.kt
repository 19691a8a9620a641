/*
 * Collects static helpers for Compose UI code in one companion object. It reads string resources
 * through the Composer's resource local, builds and opens the chat room route, converts text and
 * accessibility data, writes TLS and EC point bytes, checks indices and ranges, converts byte and
 * short arrays, and resolves navigation argument types. The aliases string, getString,
 * stringResource, get and K all call getStringResource, and formatted and stringWithArgs call
 * format, so a change to those two methods reaches every alias. The two nullable SharedState
 * fields are the only mutable shared state, and no code here reads or writes them.
 * renderInputField and emitNodeWithProperties start and end groups and nodes on the Composer they
 * are given, so they must run inside an active composition.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavController
import androidx.navigation.NavType
import androidx.navigation.NavType.EnumType
import androidx.navigation.NavType.ParcelableArrayType
import androidx.navigation.NavType.ParcelableType
import androidx.navigation.NavType.SerializableArrayType
import androidx.navigation.NavType.SerializableType
import androidx.navigation.navArgument
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Spacer
import io.ktor.network.tls.TLSException
import io.ktor.network.tls.TLSHandshakeType
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.core.writeFully
import io.ktor.utils.io.core.writePacket
import io.ktor.utils.io.writeByte
import io.ktor.utils.io.writePacket
import io.ktor.utils.io.writeShort
import kotlinx.io.Buffer
import kotlinx.io.Sink
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.Modifier as Modifier2
import android.content.Context
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import android.content.pm.ResolveInfo
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Parcelable
import android.os.ext.SdkExtensions
import android.provider.MediaStore
import android.text.Layout
import android.view.inputmethod.ExtractedText
import java.io.Serializable
import java.security.spec.ECPoint
import java.util.ArrayList
import java.util.Objects

/**
 * Subclasses must supply handleEvent; accepts returns true for every ConfigFilter unless a
 * subclass overrides it.
 */
abstract class StringResources {
    open fun accepts(filter: ConfigFilter): Boolean = true

    abstract fun handleEvent(text: String)

    companion object {
        // A plain mutable static field for Java callers through @JvmField; nothing here
        // synchronizes access to it.
        @JvmField
        var primaryState: SharedState? = null

        const val ZERO_VALUE = 0
        const val ZERO_FLAG = 0

        @JvmField
        var secondaryState: SharedState? = null

        // Fills the route template by literal string replacement, then navigates. Question, model,
        // attachments and text skills are URI-encoded. Platform names are joined with commas and
        // inserted without encoding. For example, chatRoomId 5, platforms [a, b] and requestId 0
        // produce "chat_room/5?enabled=a,b&...&initialRequestId=0&...".
        @JvmStatic
        fun buildChatRoomRoute(
            navController: NavController,
            chatRoomId: Int,
            enabledPlatforms: List<String>,
            initialQuestion: String?,
            initialModel: String?,
            attachments: List<String>,
            requestId: Int,
            textSkills: List<Any>,
        ) {
            val platformPart = enabledPlatforms.joinToString(",")
            val encodedQuestion = Uri.encode(initialQuestion ?: "")
            val encodedModel = Uri.encode(initialModel ?: "")
            // Attachments are joined with newline separators before encoding, so the receiving
            // side sees one attachment per line.
            val encodedAttachments = Uri.encode(attachments.joinToString("\n"))
            val encodedTextSkills = Uri.encode(EntryListCodec.encodeEntries(textSkills))
            // The braces here are placeholders that the replace calls below fill in. Each
            // placeholder must match one replace call exactly, or it stays in the route as literal
            // text.
            val route =
                "chat_room/{chatRoomId}?enabled={enabledPlatforms}&initialQuestion={initialQuestion}&initialModel={initialModel}&initialAttachments={initialAttachments}&initialRequestId={initialRequestId}&initialTextSkills={initialTextSkills}"
            val newRoute =
                route
                    .replace("{chatRoomId}", chatRoomId.toString())
                    .replace("{enabledPlatforms}", platformPart)
                    .replace("{initialQuestion}", encodedQuestion)
                    .replace("{initialModel}", encodedModel)
                    .replace("{initialAttachments}", encodedAttachments)
                    .replace("{initialRequestId}", requestId.toString())
                    .replace("{initialTextSkills}", encodedTextSkills)
            // The navigation options builder comes from RouteTransitionSpecs and is applied to
            // this navigate call only.
            navController.navigate(newRoute) { RouteTransitionSpecs(24).invoke(this) }
        }

        // Opens the room with no initial question or model, no attachments, request id 0 and no
        // text skills.
        @JvmStatic
        fun openChatRoomRoute(
            navController: NavController,
            chatRoomId: Int,
            enabledPlatforms: List<String>,
        ) {
            buildChatRoomRoute(navController, chatRoomId, enabledPlatforms, null, null, emptyList(), 0, emptyList())
        }

        // Closes the cursor's groups one at a time until the offset lies strictly between the
        // cursor position and its limit, or until position and offset are both zero. Each pass
        // skips to the group end, exits the channel if a node sits at the new position, and then
        // ends the group. The loop ends only when endGroup moves the cursor into a group that
        // holds the offset.
        @JvmStatic
        fun drainUntilOffset(
            cursor: GroupCursor,
            channel: ValueChannel,
            offset: Int,
        ) {
            while (true) {
                val position = cursor.position
                // With position 10 and limit 20, offset 15 stops the loop. Offset 10 does not stop
                // it, because the test is strictly greater, so another group is closed.
                if (offset > position && offset < cursor.limit || position == 0 && offset == 0) {
                    return
                }
                cursor.skipToEnd()
                // channel.exit() is called only for groups that leave a node at the position
                // reached after skipping.
                if (cursor.isNodeAt(cursor.position)) {
                    channel.exit()
                }
                cursor.endGroup()
            }
        }

        // Combines two neighbouring chars into one Int: the first char's code shifted left 7 bits,
        // plus the second char's code. 'A' (65) and 'B' (66) give 65*128 + 66 = 8386. index + 1
        // must be a valid index.
        fun decodeCharPair(
            index: Int,
            text: String,
        ): Int = (text[index].code shl 7) + text[index + 1].code

        // Runs job on the given dispatcher while a sibling coroutine calls clock.beat(interval).
        // If the interval is not positive, the failure goes to Logger2.failArgument, and if that
        // call returns, null is returned and job never runs.
        suspend fun runMemoryMaintenance(
            job: suspend () -> Any?,
            dispatcher: kotlinx.coroutines.CoroutineDispatcher,
            interval: Long,
            clock: HeartbeatClock,
        ): Any? {
            if (interval <= 0L) {
                Logger2.failArgument("Memory maintenance heartbeat interval must be positive")
                return null
            }
            return kotlinx.coroutines.withContext(dispatcher) {
                // The beat coroutine is a child of the withContext scope, and withContext waits
                // for its children. The finally block cancels the beat so the call returns once
                // job finishes or throws.
                val beat = launch { clock.beat(interval) }; try { job() } finally { beat.cancel() } }
        }

        // Scans the layout-node map linearly for the first node whose semanticsId matches.
        // ComposeFallback.onHolderFound is called only when that entry's holder is not null, and
        // the holder itself is not passed on.
        fun dispatchHolderMatch(
            registry: HolderRegistry,
            semanticsId: Int,
        ) {
            val entry = registry.getLayoutNodeToHolder().entries.find { (node, _) -> node.semanticsId == semanticsId }
            if (entry != null && entry.value != null) {
                ComposeFallback.onHolderFound()
            }
        }

        // Only a ContentData with no items that is neither loading nor refreshing counts as empty.
        // Any other ContentState gives false.
        fun isEmptyContent(state: ContentState): Boolean =
            state is ContentData && state.items.isEmpty() && !state.loading && !state.refreshing

        // Builds a "Name@hash" label from the identity hash as lowercase hex, zero-padded to at
        // least 7 digits, so hash 255 gives "Foo@00000ff". Anonymous classes have an empty simple
        // name, so for them the full binary name is used.
        fun describeIdentity(value: Any): String {
            val className =
                if (value.javaClass.isAnonymousClass) {
                    value.javaClass.name
                } else {
                    value.javaClass.simpleName
                }
            return "$className@${java.lang.String.format("%07x", System.identityHashCode(value))}"
        }

        // Splits on '|' unless the char just before it is a backslash, and keeps the backslashes
        // in the segments. "a|b\|c|" gives ["a", "b\|c", ""]. The final segment is always added,
        // so the result has one more entry than there are split points. Only one preceding char is
        // checked, so "\\|" also counts as escaped.
        fun splitUnescapedPipes(sequence: CharSequence): ArrayList<String> {
            val result = ArrayList<String>()
            var segmentStart = 0
            var index = 0
            while (index < sequence.length) {
                // At index 0 the coerced index points at the pipe itself, so a leading '|' always
                // splits, and "|x" gives ["", "x"].
                if (sequence[index] == '|' && sequence[(index - 1).coerceAtLeast(0)] != '\\') {
                    result.add(sequence.subSequence(segmentStart, index).toString())
                    segmentStart = index + 1
                }
                index++
            }
            result.add(sequence.subSequence(segmentStart, sequence.length).toString())
            return result
        }

        // Reads Resources from the ResourceLocals.resources composition local through the
        // Composer, so it works only during composition. The cast fails if that local holds any
        // other type.
        @JvmStatic
        fun getStringResource(
            resId: Int,
            composer: Composer,
        ): String {
            val stringValue = (composer.consume(ResourceLocals.resources) as Resources).getString(resId)
            return stringValue
        }

        // Same lookup as getStringResource, but the format arguments are spread into
        // Resources.getString for formatting.
        @JvmStatic
        fun getFormattedStringResource(
            resId: Int,
            formatArgs: Array<out Any>,
            composer: Composer,
        ): String {
            val formattedString = (composer.consume(ResourceLocals.resources) as Resources).getString(resId, *formatArgs)
            return formattedString
        }

        // The forms the Java composables call: a string resource read with the composer they hold
        // (string / getString / stringResource / get / K), a formatted one (format / formatted /
        // stringWithArgs), a Spacer, a material3 Text, and the room route helpers.
        @JvmStatic
        fun string(resId: Int, composer: Composer): String = getStringResource(resId, composer)

        @JvmStatic
        fun getString(resId: Int, composer: Composer): String = getStringResource(resId, composer)

        @JvmStatic
        fun stringResource(resId: Int, composer: Composer): String = getStringResource(resId, composer)

        @JvmStatic
        fun get(resId: Int, composer: Composer): String = getStringResource(resId, composer)

        @JvmStatic
        fun K(resId: Int, composer: Composer): String = getStringResource(resId, composer)

        // Unlike getFormattedStringResource, this version accepts null elements in formatArgs.
        @JvmStatic
        fun format(resId: Int, formatArgs: Array<out Any?>, composer: Composer): String =
            (composer.consume(ResourceLocals.resources) as Resources).getString(resId, *formatArgs)

        @JvmStatic
        fun formatted(resId: Int, formatArgs: Array<out Any?>, composer: Composer): String =
            format(resId, formatArgs, composer)

        @JvmStatic
        fun stringWithArgs(resId: Int, formatArgs: Array<out Any?>, composer: Composer): String =
            format(resId, formatArgs, composer)

        // Emits a Spacer with the given modifier through ShapeProvider.invokeComposable, using the
        // caller's Composer.
        @JvmStatic
        fun spacer(composer: Composer, modifier: Modifier) {
            ShapeProvider.invokeComposable(composer) { Spacer(modifier) }
        }

        // Passes all eighteen arguments unchanged and in order to ShapeProvider.text. Several
        // neighbouring parameters share the types Long or Any?, so a reordering would still
        // compile but pass wrong values.
        @JvmStatic
        fun text(
            text: String?, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: Any?, fontFamily: Any?,
            letterSpacing: Long, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
            minLines: Int, style: Any?, composer: Composer, changed: Int, changed1: Int, default: Int,
        ) = ShapeProvider.text(
            text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow,
            softWrap, maxLines, minLines, style, composer, changed, changed1, default,
        )

        // Alias of openChatRoomRoute for Java callers.
        @JvmStatic
        fun openChatRoom(
            navController: NavController,
            chatRoomId: Int,
            enabledPlatforms: List<String>,
        ) = openChatRoomRoute(navController, chatRoomId, enabledPlatforms)

        // Alias of getContentListOrEmpty.
        @JvmStatic
        fun contentListOrEmpty(state: ContentState): List<Any>? = getContentListOrEmpty(state)

        /** A route argument: the real navArgument, configured by the given builder lambda (type, default value). */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun namedArgument(name: String, configure: Any): NamedNavArgument =
            navArgument(name) { (configure as (Any?) -> Any?).invoke(this) }

        // Builds an ExtractedText that reports the whole current text, not a partial change.
        // startOffset is 0, partialStartOffset is -1 and partialEndOffset is the text length. The
        // selection start and end are copied as they are.
        fun toExtractedText(value: TextFieldValue): ExtractedText {
            val event = ExtractedText()
            val text = value.annotatedString
            val snapshot = text.text
            event.text = snapshot
            event.startOffset = 0
            event.partialEndOffset = snapshot.length
            event.partialStartOffset = -1
            val selection = value.selection
            event.selectionStart = selection.start
            event.selectionEnd = selection.end
            // FLAG_SINGLE_LINE is set only when the text has no newline. Any '\n' leaves the flags
            // at 0.
            event.flags =
                if (!value.text.contains('\n')) {
                    ExtractedText.FLAG_SINGLE_LINE
                } else {
                    0
                }
            return event
        }

        // Maps role numbers to Android widget class names. Roles 2 and 4 and any value outside the
        // listed ones return null.
        fun widgetClassName(role: Int): String? =
            when (role) {
                0 -> "android.widget.Button"
                1 -> "android.widget.CheckBox"
                3 -> "android.widget.RadioButton"
                5 -> "android.widget.ImageView"
                6 -> "android.widget.Spinner"
                7 -> "android.widget.NumberPicker"
                else -> null
            }

        @JvmStatic
        fun pointerIdToString(value: Long): String = "PointerId(value=$value)"

        // Gives the integer mean of the visible item sizes plus the main-axis spacing. Sizes 100,
        // 120 and 130 with spacing 8 give 350/3 = 116 (truncated), then 124. With no visible items
        // it returns 0 and the spacing is not added.
        fun averageWithOffset(query: LazyListLayoutInfo): Int {
            if (query.visibleItemsInfo.isEmpty()) return 0
            var itemSum = 0
            for (item in query.visibleItemsInfo) {
                itemSum += item.size
            }
            return itemSum / query.visibleItemsInfo.size + query.mainAxisItemSpacing
        }

        // Writes a big-endian magnitude left-padded with zero bytes to ceil(bitLength/8) bytes.
        // Leading zero bytes, such as the sign byte that BigInteger.toByteArray adds, are dropped
        // first. For bitLength 256 and a 33-byte array starting with 0, firstNonZero is 1 and 32
        // bytes are written with no padding. A 31-byte value gets one zero byte in front.
        fun writePaddedBytes(
            writer: Sink,
            bytes: ByteArray,
            bitLength: Int,
        ) {
            // ushr binds more loosely than +, so this is (bitLength + 7) ushr 3, the number of
            // whole bytes rounded up.
            val paddedLen = bitLength + 7 ushr 3
            // -1 when every byte is zero
            val firstNonZero = bytes.indexOfFirst { it != 0.toByte() }
            val nonZeroLen = bytes.size - firstNonZero
            // If the magnitude is longer than paddedLen, padding is negative and nothing is
            // prepended.
            val padding = paddedLen - nonZeroLen
            if (padding > 0) {
                writer.writeFully(ByteArray(padding), 0, padding)
            }
            writer.writeFully(bytes, firstNonZero, bytes.size - firstNonZero)
        }

        // Writes the uncompressed point form: byte 4, then X, then Y, each padded to the field
        // length, with the whole thing prefixed by a one-byte length. For a 256-bit curve the
        // content is 1 + 32 + 32 = 65 bytes, so the prefix byte is 65.
        fun writeEcPoint(
            writer: Sink,
            point: ECPoint,
            bitLength: Int,
        ) {
            // The content goes into a separate Buffer first, so its size is known before the
            // length byte is written.
            val content = Buffer()
            content.writeByte(4)
            writePaddedBytes(content, point.affineX.toByteArray(), bitLength)
            writePaddedBytes(content, point.affineY.toByteArray(), bitLength)
            writer.writeByte(content.size.toInt().toByte())
            writer.writePacket(content)
        }

        // Writes a TLS record header, then the payload: the content type byte, major version 3,
        // the configured minor version, and the payload length as a 16-bit value. The flush after
        // the header sends it before the packet is written, and the flush after the packet pushes
        // the payload out.
        suspend fun runPipelineSteps(
            step: ByteWriteChannel,
            config: PipelineConfig,
        ) {
            step.writeByte(config.type.code.toByte())
            step.writeByte(3.toByte())
            step.writeByte(config.version.minor.toByte())
            val encodedLength = CoreKt.remainingSize(config.packet).toInt().toShort()
            step.writeShort(encodedLength)
            step.flush()
            step.writePacket(config.packet)
            step.flush()
        }

        // Packs the handshake type into the high byte and a 24-bit length into the low three bytes
        // of one Int. Type 1 with length 512 gives 0x01000200. A length above 0xFFFFFF throws
        // TLSException before anything is written.
        fun writeHandshakeHeader(
            writer: Sink,
            header: TLSHandshakeType,
            length: Int,
        ) {
            if (length > 16777215) {
                throw TLSException(StringFormatter.concatIntSuffix(length, "TLS handshake size limit exceeded: "), null)
            }
            val packed = length or (header.code shl 24)
            writer.writeInt(packed)
        }

        // A restartable composable body. It works out change bits for each parameter and skips
        // when nothing changed. Otherwise it resolves the listener default, remembers one pointer
        // callback, renders through FieldRenderer, and registers InputFieldRerun so it can
        // recompose itself with the same arguments.
        fun renderInputField(
            text: String,
            range: TextRange,
            shape: Shape,
            listener: EventListener,
            composer: Composer,
            changed: Int,
            defaultMask: Int,
        ) {
            composer.startRestartGroup(346510580)
            var updated = changed
            // Each parameter has a 3-bit slot: text uses mask 6, range 48, shape 384 and listener
            // 3072. A zero slot means its state is unknown, so composer.changed decides between
            // the changed bit (4, 32, 256, 2048) and the same bit (2, 16, 128, 1024).
            if (updated and 6 == 0) {
                updated = updated or if (composer.changed(text)) 4 else 2
            }
            if (updated and 48 == 0) {
                updated = updated or if (composer.changed(range)) 32 else 16
            }
            if (updated and 384 == 0) {
                updated = updated or if (composer.changed(shape)) 256 else 128
            }
            if (updated and 3072 == 0) {
                // When bit 8 of defaultMask is set, the caller's listener will be replaced by the
                // default, so it is marked as the same value (1024) without comparing it.
                updated = updated or if (defaultMask and 8 != 0 || !composer.changed(listener)) 1024 else 2048
            }
            val mergedValue =
                if (composer.shouldExecute(updated and 1171 != 1170, updated and 1)) {
                    composer.startDefaults()
                    val defaultValue =
                        if (updated and 1 == 0 || composer.defaultsInvalid) {
                            if (defaultMask and 8 != 0) {
                                // Clears the listener slot (bits 10 to 12), because the listener
                                // is now the default and not the caller's argument.
                                updated = updated and 7168.inv()
                                Tokens.defaultListener
                            } else {
                                listener
                            }
                        } else {
                            composer.skipToGroupEnd()
                            if (defaultMask and 8 != 0) {
                                updated = updated and 7168.inv()
                            }
                            listener
                        }
                    composer.endDefaults()
                    val fallValue =
                        composer.rememberedValue().let {
                            if (it !== ComposerConstants.Empty) {
                                it
                            } else {
                                Callback2(29).also { created -> composer.updateRememberedValue(created) }
                            }
                        } as Callback
                    // The mask keeps the text, range and shape slots (bits 1 to 9) and shifts the
                    // listener slot up 3 bits to bits 13 to 15. This matches render taking a
                    // modifier before the listener.
                    FieldRenderer.render(
                        text,
                        range,
                        shape,
                        ModifierMerge.withPointerInput(AlignmentConstants.base, false, fallValue),
                        defaultValue,
                        null,
                        composer,
                        updated and 1022 or (updated shl 3 and 57344),
                    )
                    defaultValue
                } else {
                    composer.skipToGroupEnd()
                    listener
                }
            // endRestartGroup returns null when there is no scope to restart. Otherwise
            // InputFieldRerun receives the original changed and defaultMask values so the call can
            // be replayed.
            val recomposeScope = composer.endRestartGroup()
            if (recomposeScope != null) {
                recomposeScope.updateScope(
                    InputFieldRerun(text, range, shape, mergedValue, changed, defaultMask, 1))
            }
        }

        // Builds a photo picker request that starts on the photos tab. Because setMediaType is
        // called a second time, the final media type is ImageOnly. The item limit comes from
        // MediaStore.getPickImagesMaxLimit when available, otherwise Int.MAX_VALUE.
        @JvmStatic
        fun getPickImagesMaxLimitConfig(): PickVisualMediaRequest {
            val sdkInt = Build.VERSION.SDK_INT
            // The limit API exists on API 33 and later, or on API 30 and later with R extension
            // version 2 or higher. Because && short-circuits, SdkExtensions.getExtensionVersion is
            // only reached on API 30 and later.
            val maxLimit =
                if (sdkInt >= Build.VERSION_CODES.TIRAMISU ||
                    sdkInt >= Build.VERSION_CODES.R && SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R) >= 2
                ) {
                    MediaStore.getPickImagesMaxLimit()
                } else {
                    Int.MAX_VALUE
                }
            val option = ActivityResultContracts.PickVisualMedia.DefaultTab.PhotosTab
            if (sdkInt >= Build.VERSION_CODES.TIRAMISU ||
                sdkInt >= Build.VERSION_CODES.R && SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R) >= 2
            ) {
                MediaStore.getPickImagesMaxLimit()
            }
            val state = PickVisualMediaRequest.Builder()
            state.setMediaType(ActivityResultContracts.PickVisualMedia.ImageAndVideo)
            if (sdkInt >= Build.VERSION_CODES.TIRAMISU ||
                sdkInt >= Build.VERSION_CODES.R && SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R) >= 2
            ) {
                MediaStore.getPickImagesMaxLimit()
            }
            state.setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly)
            state.setMaxItems(maxLimit)
            state.setDefaultTab(option)
            return state.build()
        }

        // Emits a new layout node or reuses the existing one at this position. The policy,
        // compound key hash, materialized modifier and composition locals are all captured before
        // startReusableNode. The node is created when the composer is inserting; otherwise the
        // existing node is used. Then the setters run, and endNode closes the startReusableNode
        // group, so the two calls must stay paired.
        fun emitNodeWithProperties(
            composer: Composer,
            modifier: Modifier2,
        ) {
            val policy = NodeFactory.policy
            val hashCode = composer.compoundKeyHash.hashCode()
            val materialized = Coroutines.materialize(composer, modifier)
            val locals = composer.currentCompositionLocalMap
            val constructor = NodeLayout.create
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            TextUtilsKt.set(composer, NodeLayout.setPolicy, policy)
            TextUtilsKt.set(composer, NodeLayout.setLocals, locals)
            // The onAttach init runs between the policy and locals setters and the modifier
            // setter, in the order listed here.
            TextUtilsKt.init(composer, NodeLayout.onAttach)
            TextUtilsKt.set(composer, NodeLayout.setModifier, materialized)
            TextUtilsKt.setKeyHash(composer, hashCode, NodeLayout.setKeyHash)
            composer.endNode()
        }

        // Adds one menu entry per activity returned by EffectRunner.activityQuery, placed between
        // two dividers. This happens only when the selection is not collapsed and the text is not
        // empty. An empty activity list adds nothing, not even dividers.
        fun populateResolveMenu(
            menu: ResolveMenu,
            context: Context,
            enabled: Boolean,
            text: CharSequence,
            selection: Long,
        ) {
            if (!SelectionConstants.isCollapsed(selection) && text.isNotEmpty()) {
                val packageManager = context.getPackageManager()
                val resolveInfoList = EffectRunner.activityQuery.invoke(context) as List<ResolveInfo>
                if (resolveInfoList.isNotEmpty()) {
                    menu.addDivider()
                    for (idx in resolveInfoList.indices) {
                        val resolveInfo = resolveInfoList[idx]
                        // Each item carries its list index and an action that captures the
                        // context, the ResolveInfo, the enabled flag, the text and the selection.
                        // The label comes from the activity's loaded label.
                        menu.items.add(
                            ResolveMenuItem(
                                ResolveIndexFn(idx),
                                resolveInfo.loadLabel(packageManager).toString(),
                                0,
                                ResolveActionFn(context, resolveInfo, enabled, text, selection),
                            ),
                        )
                    }
                    menu.addDivider()
                }
            }
        }

        // Joins the request fields with '|' in a fixed order. Alpha, density and font scale are
        // multiplied by 1000 and rounded, so density 2.625 gives 2625 and smaller differences
        // merge into one key. tex goes last, so a '|' inside it cannot shift the earlier fields.
        fun serializeKey(request: MathRenderRequest): String {
            val sb = StringBuilder(request.tex.length + 64)
            sb.append(request.displayMode)
            sb.append('|')
            sb.append(request.fontSizePx)
            sb.append('|')
            sb.append(request.textColorCss)
            sb.append('|')
            sb.append(ListUtils.roundToInt(request.textAlpha * 1000.0f))
            sb.append('|')
            sb.append(ListUtils.roundToInt(request.density * 1000.0f))
            sb.append('|')
            sb.append(ListUtils.roundToInt(request.fontScale * 1000.0f))
            sb.append('|')
            sb.append(request.tex)
            return sb.toString()
        }

        // Accepts 0 until size. An index outside that range goes to Logger2.failIndex, with both
        // numbers labelled in the message.
        @JvmStatic
        fun checkIndex(
            index: Int,
            size: Int,
        ) {
            if (index < 0 || index >= size) Logger2.failIndex(
                StringFormatter.concatWithInts(
                    index,
                    size,
                    "index: ",
                    ", size: ",
                ),
            )
        }

        // Like checkIndex, but index equal to size also passes, so size 3 allows 0 to 3.
        fun checkIndexInclusive(
            index: Int,
            size: Int,
        ) {
            if (index < 0 || index > size) Logger2.failIndex(
                StringFormatter.concatWithInts(
                    index,
                    size,
                    "index: ",
                    ", size: ",
                ),
            )
        }

        // Bounds are checked before order. from 2 and to 5 with size 4 reports an index failure.
        // from 3 and to 1 with size 4 reports an argument failure. from equal to to is a valid
        // empty range.
        @JvmStatic
        fun checkRangeBounds(
            fromIndex: Int,
            toIndex: Int,
            size: Int,
        ) {
            if (fromIndex < 0 || toIndex > size) {
                Preconditions.failIndexWithBuilder(
                    size,
                    StringFormatter.buildIntStrings(fromIndex, toIndex, "fromIndex: ", ", toIndex: ", ", size: "),
                )
            } else if (fromIndex > toIndex) {
                Logger2.failArgument(
                    StringFormatter.concatWithInts(
                        fromIndex,
                        toIndex,
                        "fromIndex: ",
                        " > toIndex: ",
                    ),
                )
            }
        }

        // Fails when size or step is not positive. If the two values differ, the message names
        // both. If they are equal, for example both 0, the message names only size.
        fun checkWindowSizeStep(
            size: Int,
            step: Int,
        ) {
            if (size <= 0 || step <= 0) Logger2.failRequirement(
                if (size != step) {
                    "Both size $size and step $step must be greater than zero."
                } else {
                    ComposeErrors.concatWithInt("size ", size, " must be greater than zero.")
                },
            )
        }

        // Keeps the low 8 bits of each short, so 200 becomes -56. bytesToShorts reads bytes as
        // unsigned, so a round trip restores only values from 0 to 255.
        @JvmStatic
        fun shortsToBytes(values: ShortArray): ByteArray =
            ByteArray(values.size) { values[it].toByte() }

        fun bytesToShorts(values: ByteArray): ShortArray =
            ShortArray(values.size) { (values[it].toInt() and 0xff).toShort() }

        // The column count comes from the first row, so values must be non-empty, and each row
        // must be at least that long. Extra elements in a longer row are dropped.
        @JvmStatic
        fun shortMatrixToBytes(values: Array<ShortArray>): Array<ByteArray> {
            val columnCount = values[0].size
            return Array(values.size) {
                ByteArray(columnCount) { j -> values[it][j].toByte() }
            }
        }

        fun byteMatrixToShorts(values: Array<ByteArray>): Array<ShortArray> {
            val columnCount = values[0].size
            return Array(values.size) {
                ShortArray(columnCount) { j -> (values[it][j].toInt() and 0xff).toShort() }
            }
        }

        // The inner sizes come from values[0] and values[0][0], so every row and column must be at
        // least that long.
        fun shortCubeToBytes(values: Array<Array<ShortArray>>): Array<Array<ByteArray>> {
            val columnCount = values[0].size
            val depthCount = values[0][0].size
            return Array(values.size) { rows ->
                Array(columnCount) { columns ->
                    ByteArray(depthCount) { depths ->
                        values[rows][columns][depths].toByte()
                    }
                }
            }
        }

        // The inverse of shortCubeToBytes. Each byte is read as unsigned, so -1 becomes 255.
        fun byteCubeToShorts(values: Array<Array<ByteArray>>): Array<Array<ShortArray>> {
            val columnCount = values[0].size
            val depthCount = values[0][0].size
            return Array(values.size) { rows ->
                Array(columnCount) { columns ->
                    ShortArray(depthCount) { depths ->
                        (values[rows][columns][depths].toInt() and 0xff).toShort()
                    }
                }
            }
        }

        // Emits every element until the channel closes. A ThrowingHandler collector rethrows its
        // stored error before the channel is touched. When consume is true, a failure cancels the
        // channel with that cause before rethrowing, and normal completion cancels it with no
        // cause. When consume is false, the channel is left open.
        suspend fun collectAllSuspending(
            collector: FlowCollector<Any?>,
            channel: ReceiveChannel<Any?>,
            consume: Boolean,
        ) {
            if (collector is ThrowingHandler) {
                throw collector.error
            }
            try {
                val iterator = channel.iterator()
                while (iterator.hasNext()) {
                    val currentElement = iterator.next()
                    collector.emit(currentElement)
                }
            } catch (e: Throwable) {
                if (consume) {
                    CoreKt.cancelConsumed(channel, e)
                }
                throw e
            }
            if (consume) {
                channel.cancel(null)
            }
        }

        // Visits every element from last to first and combines the results with a
        // non-short-circuit and, so the work depends only on the length and not on where a
        // mismatch occurs.
        @JvmStatic
        fun shortArraysEqual(
            first: ShortArray,
            second: ShortArray,
        ): Boolean {
            if (first.size != second.size) return false
            var equal = true
            var idx = first.size - 1
            while (idx >= 0) {
                equal = equal and (first[idx] == second[idx])
                idx--
            }
            return equal
        }

        // Compares rows with shortArraysEqual in the same way. A difference in row count or in any
        // row length gives false.
        @JvmStatic
        fun shortMatricesEqual(
            first: Array<ShortArray>,
            second: Array<ShortArray>,
        ): Boolean {
            if (first.size != second.size) return false
            var equal = true
            var idx = first.size - 1
            while (idx >= 0) {
                equal = equal and shortArraysEqual(first[idx], second[idx])
                idx--
            }
            return equal
        }

        @JvmStatic
        fun pointerIdsEqual(
            first: Long,
            second: Long,
        ): Boolean = first == second

        fun getLineForOffsetAdjusted(
            layout: Layout,
            offset: Int,
            upstream: Boolean,
        ): Int {
            if (offset <= 0) return 0
            if (offset >= layout.text.length) return layout.lineCount - 1
            val lineForOffset = layout.getLineForOffset(offset)
            val lineStart = layout.getLineStart(lineForOffset)
            val lineEnd = layout.getLineEnd(lineForOffset)
            val resultLine =
                if (lineStart == offset || lineEnd == offset) {
                    if (lineStart == offset && upstream) {
                        lineForOffset - 1
                    } else if (lineStart != offset && !upstream) {
                        lineForOffset + 1
                    } else {
                        lineForOffset
                    }
                } else {
                    lineForOffset
                }
            return resultLine
        }

        // Invokes the node's GetTextLayoutResult action with an empty list for it to fill. The
        // first entry is returned only when the action returns true. A missing action or a false
        // result gives null.
        fun findTargetSemanticsNode(node: SemanticsNode): TextLayoutResult? {
            val list = ArrayList<TextLayoutResult>()
            val key = SemanticsActions.GetTextLayoutResult
            val entry = node.config.getOrNull(key) as AccessibilityAction<*>?
            if (entry != null) {
                val action = entry.action as ((Any?) -> Any?)?
                if (action != null && action.invoke(list) as Boolean) {
                    return list[0]
                }
            }
            return null
        }

        // The EmptyContentState instance maps to an empty list and ContentData maps to its items.
        // Any other state goes to ComposeFallback.noWhenBranchMatched, and null is returned if
        // that call returns.
        @JvmStatic
        fun getContentListOrEmpty(state: ContentState): List<Any>? {
            if (state == EmptyContentState.instance) {
                return emptyList()
            }
            if (state is ContentData) {
                return state.items
            }
            ComposeFallback.noWhenBranchMatched()
            return null
        }

        // Runs configure on a new SemanticsBuilder and uses the explicit type from the builder if
        // one is set. Otherwise it infers a NavType from the default value: primitives and their
        // arrays first, then String or null as StringType, then String arrays, Parcelable arrays,
        // Serializable arrays, Parcelable, Enum, and finally Serializable. Default 5 gives
        // IntType, and an enum constant gives EnumType of its class.
        fun createNamedSemanticsValue(
            name: String,
            configure: Callback,
        ): SemanticsProperty {
            val semanticsBuilder = SemanticsBuilder()
            configure.invoke(semanticsBuilder)
            val builderState = semanticsBuilder.builder
            var effectiveType = builderState.selection as NavType<*>?
            if (effectiveType == null) {
                val rawValue = builderState.editor
                effectiveType =
                    if (rawValue is Int) {
                        NavType.IntType
                    } else if (rawValue is IntArray) {
                        NavType.IntArrayType
                    } else if (rawValue is Long) {
                        NavType.LongType
                    } else if (rawValue is LongArray) {
                        NavType.LongArrayType
                    } else if (rawValue is Float) {
                        NavType.FloatType
                    } else if (rawValue is FloatArray) {
                        NavType.FloatArrayType
                    } else if (rawValue is Boolean) {
                        NavType.BoolType
                    } else if (rawValue is BooleanArray) {
                        NavType.BoolArrayType
                    } else if (rawValue is String || rawValue == null) {
                        NavType.StringType
                    } else {
                        null
                    }
                if (effectiveType == null) {
                    effectiveType =
                        if (rawValue is Array<*> && rawValue.isArrayOf<String>()) {
                            NavType.StringArrayType
                        } else {
                            // rawValue cannot be null here, because null was already mapped to
                            // StringType above.
                            val valueClass = rawValue!!.javaClass
                            // Parcelable arrays are tested before Serializable arrays, so a
                            // component class that implements both gets ParcelableArrayType.
                            if (valueClass.isArray &&
                                Parcelable::class.java.isAssignableFrom(valueClass.componentType!!)
                            ) {
                                ParcelableArrayType(Objects.requireNonNull(valueClass.componentType) as Class<Parcelable>)
                            } else if (valueClass.isArray &&
                                Serializable::class.java.isAssignableFrom(valueClass.componentType!!)
                            ) {
                                SerializableArrayType(Objects.requireNonNull(valueClass.componentType) as Class<Serializable>)
                            } else if (rawValue is Parcelable) {
                                // Parcelable is tested before Enum, and Enum before the
                                // Serializable fallback, so an enum always gets EnumType.
                                ParcelableType(valueClass as Class<Any>)
                            } else if (rawValue is Enum<*>) {
                                EnumType(valueClass as Class<Enum<*>>)
                            } else {
                                SerializableType(valueClass as Class<Serializable>)
                            }
                        }
                }
            }
            // Pairs the resolved type with the builder's default value and dirty flag before the
            // property is named.
            val semanticsValue =
                SemanticsValue(
                    effectiveType,
                    builderState.editor,
                    builderState.dirty,
                )
            return SemanticsProperty(name, semanticsValue)
        }
    }
}
